/*
 * Registers the bench block under codys_uncrafting:uncrafting_bench, using settings built from
 * class_2246.field_9980.
 */
package com.mirero.registry;

import com.mirero.block.UncratingBenchBlock;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class ModBlocks {

    public static final class_2248 UNCRAFTING_BENCH = class_2378.method_10230(class_7923.field_41175, 
            class_2960.method_60655("codys_uncrafting", "uncrafting_bench"),
            new UncratingBenchBlock(class_4970.class_2251.method_9630(class_2246.field_9980)));

    public static void register() {
        // Calling register() loads this class and so runs the block registration. The listener
        // reads ModItems.UNCRAFTING_BENCH only when the class_7706.field_40197 event fires, adding
        // the item to that group.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(entries -> {
            entries.method_45421(ModItems.UNCRAFTING_BENCH);
        });
    }
}
