// Stand-in for Minecraft's type.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class BiomeGenerationSettings {
    /**
     * Holds only features per step, unlike Minecraft's builder, which also takes carvers and
     * builds settings.
     */
    public static class PlainBuilder {
        private final Map<GenerationStep.Decoration, List<Holder<PlacedFeature>>> features = new HashMap<>();

        public PlainBuilder addFeature(GenerationStep.Decoration step, Holder<PlacedFeature> feature) {
            getFeatures(step).add(feature);
            return this;
        }

        public List<Holder<PlacedFeature>> getFeatures(GenerationStep.Decoration step) {
            return features.computeIfAbsent(step, s -> new ArrayList<>());
        }
    }
}
