/*
 * Reorders a list of any element type, reading each element's id through a caller-supplied
 * function, so that a single dead-bush entry sits just before the earliest entry whose id is in
 * the follower set.
 */
package com.melbezo.worldgencompat;

import java.util.List;
import java.util.Set;
import java.util.function.Function;

/** Only moves the dead-bush feature ahead of the first feature that must follow it; removes and adds nothing. */
public final class FeatureOrderFix {
    public static final String DEAD_BUSH = "minecraft:patch_dead_bush_2";
    private static final Set<String> AFTER_DEAD_BUSH = Set.of(
        "minecraft:brown_mushroom_normal", "minecraft:red_mushroom_normal",
        "minecraft:patch_sugar_cane", "minecraft:patch_sugar_cane_desert",
        "minecraft:patch_pumpkin", "minecraft:patch_cactus_desert");
    private FeatureOrderFix() {
    }
    /**
     * Returns true only when it moved something; false means the list is unchanged.
     */
    public static <T> boolean normalize(List<T> features, Function<T, String> identifier) {
        int target = -1;
        int anchor = -1;
        for (int i = 0; i < features.size(); i++) {
            String id = identifier.apply(features.get(i));
            if (DEAD_BUSH.equals(id)) {
                // If a second dead-bush entry turns up, the list is left as it is.
                if (target >= 0)
                    return false;
                target = i;
            } else if (id != null && anchor < 0 && AFTER_DEAD_BUSH.contains(id)) {
                anchor = i;
            }
        }
        // There is nothing to do when either entry is missing or the dead bush already comes
        // first.
        if (target < 0 || anchor < 0 || target < anchor)
            return false;
        // Since target is past anchor, removing it first keeps anchor's index valid: [mushroom, x,
        // bush] gives target 2 and anchor 0, and becomes [bush, mushroom, x].
        features.add(anchor, features.remove(target));
        return true;
    }
}
