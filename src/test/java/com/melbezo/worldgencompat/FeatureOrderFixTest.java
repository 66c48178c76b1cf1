/*
 * Runs FeatureOrderFix.normalize on string lists, mapping each with Function.identity(), and
 * checks that it reorders in place and returns true only when something moves.
 */
package com.melbezo.worldgencompat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;

public class FeatureOrderFixTest {
    private static final String BUSH = FeatureOrderFix.DEAD_BUSH, CANE = "minecraft:patch_sugar_cane";

    @Test
    public void movesDeadBushAheadOfFirstFollower() {
        List<String> features = new ArrayList<>(List.of("x", CANE, "minecraft:patch_pumpkin", BUSH));
        assertTrue(FeatureOrderFix.normalize(features, Function.identity()));
        // The bush lands at index 1, before the cane, and the entries it passes keep their order.
        assertEquals(List.of("x", BUSH, CANE, "minecraft:patch_pumpkin"), features);
    }

    @Test
    public void leavesListAsItWasWhenNothingMoves() {
        // Nothing moves with no bush, two bushes, no follower, the bush already first, or a null
        // entry.
        for (List<String> given : List.of(List.of(CANE), List.of(CANE, BUSH, BUSH), List.of("x", BUSH),
                List.of(BUSH, CANE), Arrays.asList(null, BUSH))) {
            List<String> features = new ArrayList<>(given);
            assertFalse(FeatureOrderFix.normalize(features, Function.identity()));
            assertEquals(given, features);
        }
    }
}
