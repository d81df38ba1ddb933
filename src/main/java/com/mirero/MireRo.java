/*
 * Registers the mod's blocks, items, block entities and screen handlers at initialisation, in that
 * order, and shares one logger named codys_uncrafting.
 */
package com.mirero;

import com.mirero.registry.*;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MireRo implements ModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("codys_uncrafting");

    @Override
    public void onInitialize() {
        ModBlocks.register();
        ModItems.register();
        ModBlockEntities.register();
        ModScreenHandlers.register();
    }
}
