/*
 * Registers the bench's handler type under codys_uncrafting:uncrafting_bench, built from
 * UncratingBenchScreenHandler::new and class_7701.field_40182. The client pairs this constant with
 * its screen. Calling register() loads the class, which runs the registration, and then logs.
 */
package com.mirero.registry;

import com.mirero.MireRo;
import com.mirero.screen.UncratingBenchScreenHandler;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7701;
import net.minecraft.class_7923;

public class ModScreenHandlers {

    public static final class_3917<UncratingBenchScreenHandler> UNCRAFTING_BENCH = class_2378.method_10230(class_7923.field_41187,
            class_2960.method_60655("codys_uncrafting", "uncrafting_bench"),
            new class_3917<>(UncratingBenchScreenHandler::new, class_7701.field_40182));

    public static void register() {
        MireRo.LOGGER.info("Registering screen handlers for codys_uncrafting");
    }
}
