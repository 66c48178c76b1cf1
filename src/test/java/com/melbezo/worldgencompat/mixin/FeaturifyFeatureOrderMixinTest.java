/*
 * Drives the mixin through StandInLoader: main checks that loading logs to standard error, and
 * addFeatures checks the order each step ends with.
 */
package com.melbezo.worldgencompat.mixin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.neoforged.fml.loading.StandInLoader;

import org.junit.Test;

public class FeaturifyFeatureOrderMixinTest {
    private static final String[] ADDS = {"x", "minecraft:patch_pumpkin", "minecraft:patch_dead_bush_2"};

    @Test
    public void startLoadsMod() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream logged = new ByteArrayOutputStream();
        System.setErr(new PrintStream(logged, true));
        // With only a step name, main adds no features, so the redirect is never called.
        StandInLoader.main(new String[] {"VEGETAL_DECORATION"});
        System.setErr(err);
        assertTrue(logged.toString().contains("compatibility loaded"));
    }

    @Test
    public void redirectMovesDeadBushOnlyInVegetalDecoration() throws Exception {
        // In the vegetal step the dead bush, added last, ends up just ahead of the pumpkin, while
        // the underground step keeps the order of adding.
        assertEquals(List.of("x", ADDS[2], ADDS[1]), StandInLoader.addFeatures("VEGETAL_DECORATION", ADDS));
        assertEquals(List.of(ADDS), StandInLoader.addFeatures("UNDERGROUND_DECORATION", ADDS));
    }
}
