// Stand-in for Minecraft's type: location is namespace:path.
package net.minecraft.resources;

public record ResourceKey<T>(String location) {
}
