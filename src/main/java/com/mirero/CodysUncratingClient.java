/*
 * Client-side setup that registers UncratingBenchScreen::new as the screen factory for the
 * ModScreenHandlers.UNCRAFTING_BENCH handler type when the client initializes.
 */
package com.mirero;

import com.mirero.registry.ModScreenHandlers;
import com.mirero.screen.UncratingBenchScreen;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_3929;

public class CodysUncratingClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Register screen factory on client side
        class_3929.method_17542(ModScreenHandlers.UNCRAFTING_BENCH, UncratingBenchScreen::new);
    }
}
