// Stand-in for NeoForge's type.
package net.neoforged.neoforge.common.world;

import net.minecraft.world.level.biome.BiomeGenerationSettings;

/**
 * Starts empty, unlike NeoForge's, which copies a biome's existing settings.
 */
public class BiomeGenerationSettingsBuilder extends BiomeGenerationSettings.PlainBuilder {
}
