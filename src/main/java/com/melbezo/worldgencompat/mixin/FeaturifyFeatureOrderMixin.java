/*
 * Redirects the addFeature call inside the targeted biome modifier's AddPlacedFeature method. The
 * original call still runs first. Then, if the added feature is the dead-bush entry in the
 * vegetal-decoration step, that step's feature list is reordered with FeatureOrderFix and a change
 * is logged.
 */
package com.melbezo.worldgencompat.mixin;

import com.melbezo.worldgencompat.FeatureOrderFix;
import com.melbezo.worldgencompat.WorldgenCompat;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.neoforged.neoforge.common.world.BiomeGenerationSettingsBuilder;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(targets = "com.faboslav.featurify.neoforge.worldgen.PlacedFeaturesBiomeModifier", remap = false)
public abstract class FeaturifyFeatureOrderMixin {
    /**
     * With require = 1, mixin application fails when no matching addFeature call is found in
     * AddPlacedFeature.
     */
    @Redirect(
        method = "AddPlacedFeature",
        remap = false,
        require = 1,
        expect = 1,
        at = @At(
            value = "INVOKE",
            remap = false,
            target = "Lnet/neoforged/neoforge/common/world/BiomeGenerationSettingsBuilder;addFeature(Lnet/minecraft/world/level/levelgen/GenerationStep$Decoration;Lnet/minecraft/core/Holder;)Lnet/minecraft/world/level/biome/BiomeGenerationSettings$PlainBuilder;"
        )
    )
    private BiomeGenerationSettings.PlainBuilder steamsteel$normalizeAddedDeadBush(BiomeGenerationSettingsBuilder builder,
                GenerationStep.Decoration step, Holder<PlacedFeature> addedFeature) {
        // The feature is added before any reordering, so the dead-bush entry is already in the
        // list that normalize scans.
        BiomeGenerationSettings.PlainBuilder result = builder.addFeature(step, addedFeature);
        // A holder with no registry key maps to null, which never matches the dead-bush id.
        String addedId = addedFeature.unwrapKey().map(key -> key.location().toString()).orElse(null);
        if (step == GenerationStep.Decoration.VEGETAL_DECORATION && FeatureOrderFix.DEAD_BUSH.equals(addedId)) {
            // normalize edits this returned list in place, using the same key-to-string mapping as
            // above.
            List<Holder<PlacedFeature>> features = builder.getFeatures(step);
            if (FeatureOrderFix.normalize(features,
                    feature -> feature.unwrapKey().map(key -> key.location().toString()).orElse(null))) {
                WorldgenCompat.LOGGER.info("Normalized an additional dead-bush feature order (no features added or removed by the fix)");
            }
        }
        // The original builder result is passed back so the redirected call returns what it would
        // have without the redirect.
        return result;
    }
}
