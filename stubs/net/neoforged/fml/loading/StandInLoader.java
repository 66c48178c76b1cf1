// Stand-in for NeoForge's loader and Mixin service: builds the mod, finds the mixin through its config and
// sends each addFeature through the redirect, as the woven call would.
package net.neoforged.fml.loading;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melbezo.worldgencompat.WorldgenCompat;
import com.melbezo.worldgencompat.mixin.FeaturifyFeatureOrderMixin;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.neoforged.neoforge.common.world.BiomeGenerationSettingsBuilder;

import org.spongepowered.asm.mixin.injection.Redirect;

public final class StandInLoader {
    public static void main(String[] args) throws Exception {
        new WorldgenCompat();
        addFeatures(args[0], Arrays.copyOfRange(args, 1, args.length)).forEach(System.out::println);
    }

    public static List<String> addFeatures(String step, String... ids) throws Exception {
        JsonObject config = new JsonParser().parse(new InputStreamReader(StandInLoader.class
            .getResourceAsStream("/" + WorldgenCompat.MOD_ID + ".mixins.json"))).getAsJsonObject();
        // Only the first class in the config's mixins array is used, and its first @Redirect
        // method is called by reflection on an empty subclass, whereas the Mixin library applies
        // every listed mixin to its target classes as they load.
        Class<?> type = Class.forName(config.get("package").getAsString() + "."
            + config.getAsJsonArray("mixins").get(0).getAsString());
        Method redirect = Arrays.stream(type.getDeclaredMethods())
            .filter(method -> method.isAnnotationPresent(Redirect.class)).findFirst().orElseThrow();
        redirect.setAccessible(true);
        Object mixin = new FeaturifyFeatureOrderMixin() {
        };
        BiomeGenerationSettingsBuilder builder = new BiomeGenerationSettingsBuilder();
        GenerationStep.Decoration decoration = GenerationStep.Decoration.valueOf(step);
        for (String id : ids) {
            Holder<PlacedFeature> feature = () -> Optional.of(new ResourceKey<>(id));
            redirect.invoke(mixin, builder, decoration, feature);
        }
        return builder.getFeatures(decoration).stream().map(feature -> feature.unwrapKey().get().location()).toList();
    }
}
