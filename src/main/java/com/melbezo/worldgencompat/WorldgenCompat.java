/*
 * Mod entry class; its constructor only logs a load message through the shared logger that the
 * mixin also writes to.
 */
package com.melbezo.worldgencompat;

import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("steamsteel_worldgen_compat")
public final class WorldgenCompat {
    public static final String MOD_ID = "steamsteel_worldgen_compat";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    public WorldgenCompat() {
        LOGGER.info("Featurify 1.0.4 dead-bush ordering compatibility loaded; climate and terrain unchanged");
    }
}
