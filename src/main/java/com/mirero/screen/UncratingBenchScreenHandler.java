/*
 * Lays out a menu over a 10-slot inventory, with output slot 0 and then a 3x3 grid, plus the
 * player's 36 slots as menu slots 10-45. method_7601 sends bench items to the player, last slot
 * first, and sends player items only into slot 0.
 */
package com.mirero.screen;

import com.mirero.registry.ModScreenHandlers;

import net.minecraft.*;

public class UncratingBenchScreenHandler extends class_1703 {
    private final class_1277 inventory;

    public UncratingBenchScreenHandler(int syncId, class_1661 playerInventory) {
        this(syncId, playerInventory, new class_1277(10));
    }

    public UncratingBenchScreenHandler(int syncId, class_1661 playerInventory, class_1277 inventory) {
        super(ModScreenHandlers.UNCRAFTING_BENCH, syncId);
        this.inventory = inventory;
        method_7621(new class_1735(inventory, 0, 124, 35));
        for (int i = 0; i < 9; i++) {
            method_7621(new class_1735(inventory, 1 + i, 30 + i % 3 * 18, 17 + i / 3 * 18));
        }
        for (int i = 0; i < 36; i++) {
            // The main rows come first: menu slots 10-36 hold inventory 9-35 and slots 37-45 hold
            // the hotbar 0-8, so i=27 gives index 0 at (8, 142).
            method_7621(new class_1735(playerInventory, (i + 9) % 36, 8 + i % 9 * 18, i < 27 ? 84 + i / 9 * 18 : 142));
        }
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1735 slot = field_7761.get(index);
        class_1799 stack = slot.method_7677();
        class_1799 moved = stack.method_7972();
        if (index < 10 ? method_7616(stack, 10, 46, true) : method_7616(stack, 0, 1, false)) {
            slot.method_7673(stack);
            return moved;
        }
        return class_1799.field_8037;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return inventory.method_5443(player);
    }
}
