// Stand-in for Minecraft's type.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
    public enum Decoration {
        UNDERGROUND_DECORATION, VEGETAL_DECORATION
    }
}
