/*
 * A block that creates an UncratingBenchBlockEntity at its position and, on use, opens that entity
 * as the player's menu only when method_8608 is false and a bench entity is there; either way it
 * returns the same result.
 */
package com.mirero.block;

import com.mirero.block.entity.UncratingBenchBlockEntity;

import net.minecraft.*;

public class UncratingBenchBlock extends class_2248 implements class_2343 {

    public UncratingBenchBlock(class_2251 settings) {
        super(settings);
    }

    @Override
    public UncratingBenchBlockEntity method_10123(class_2338 pos, class_2680 state) {
        return new UncratingBenchBlockEntity(pos, state);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!world.method_8608() && world.method_8321(pos) instanceof UncratingBenchBlockEntity bench) {
            player.method_17355(bench);
        }
        return class_1269.field_5812;
    }
}
