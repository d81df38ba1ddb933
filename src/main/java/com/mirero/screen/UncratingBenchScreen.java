/*
 * Draws the menu background from the minecraft crafting table texture, from texture origin 0,0,
 * with its corner at field_2776, field_2800 and a size of field_2792 by field_2779.
 */
package com.mirero.screen;

import net.minecraft.*;

public class UncratingBenchScreen extends class_465<UncratingBenchScreenHandler> {
    public UncratingBenchScreen(UncratingBenchScreenHandler handler, class_1661 playerInventory, class_2561 title) {
        super(handler, playerInventory, title);
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        context.method_25302(class_2960.method_60655("minecraft", "textures/gui/container/crafting_table.png"),
                field_2776, field_2800, 0, 0, field_2792, field_2779);
    }
}
