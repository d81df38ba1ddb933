package com.mirero.screen;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

public class UncratingBenchScreen extends class_465<UncratingBenchScreenHandler> {
    public UncratingBenchScreen(UncratingBenchScreenHandler handler, class_1661 playerInventory, class_2561 title) {
        super(handler, playerInventory, title);
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        class_2960 texture = class_2960.method_60655("minecraft", "textures/gui/container/crafting_table.png");
        context.method_25302(texture, field_2776, field_2800, 0, 0, field_2792, field_2779);
    }
}
