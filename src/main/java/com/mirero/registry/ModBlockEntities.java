/*
 * Registers the block entity type under codys_uncrafting:uncrafting_bench, built from
 * UncratingBenchBlockEntity::new for ModBlocks.UNCRAFTING_BENCH. The registration runs in the
 * static initializer; register() only logs, and calling it forces that initializer to run.
 */
package com.mirero.registry;

import com.mirero.MireRo;
import com.mirero.block.entity.UncratingBenchBlockEntity;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlockEntities {

    public static final class_2591<UncratingBenchBlockEntity> UNCRAFTING_BENCH = class_2378.method_10230(class_7923.field_41181,
            class_2960.method_60655("codys_uncrafting", "uncrafting_bench"),
            FabricBlockEntityTypeBuilder.create(UncratingBenchBlockEntity::new, ModBlocks.UNCRAFTING_BENCH).build());

    public static void register() {
        MireRo.LOGGER.info("Registering block entities for codys_uncrafting");
    }
}
