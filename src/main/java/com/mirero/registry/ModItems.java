/*
 * Registers a class_1747 item for the bench block under the same id. The empty register() exists
 * so that calling it loads this class and runs the registration.
 */
package com.mirero.registry;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {

    public static final class_1792 UNCRAFTING_BENCH = class_2378.method_10230(class_7923.field_41178,
            class_2960.method_60655("codys_uncrafting", "uncrafting_bench"),
            new class_1747(ModBlocks.UNCRAFTING_BENCH, new class_1792.class_1793()));

    public static void register() {}
}
