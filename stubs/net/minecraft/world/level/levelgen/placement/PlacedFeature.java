// Stand-in for Minecraft's type.
package net.minecraft.world.level.levelgen.placement;

public class PlacedFeature {
}
