/*
 * Keeps a ten-slot inventory for the bench block: slot 0 is the input and slots 1 to 9 form a 3x3
 * output grid. Each inventory change runs onInventoryChanged, which guards against nesting and, on
 * the server only, calls processInput. processInput picks the first crafting recipe whose result
 * matches the slot 0 item and hands it to fillOutputs, which places one of each ingredient into
 * the grid. createMenu passes this same inventory to the screen handler. The slots are saved and
 * loaded as an "Items" list of Slot/Item compounds.
 */
package com.mirero.block.entity;

import com.mirero.registry.ModBlockEntities;
import com.mirero.screen.UncratingBenchScreenHandler;

import java.util.Collection;

import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1869;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2520;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3908;
import net.minecraft.class_3955;
import net.minecraft.class_3956;
import net.minecraft.class_7225;
import net.minecraft.class_8786;

public class UncratingBenchBlockEntity extends class_2586 implements class_3908 {
    /**
     * Public, so the menu and other code work on this exact instance rather than a separate one.
     */
    public final class_1277 inventory;
    private boolean isUpdating = false;

    public UncratingBenchBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.UNCRAFTING_BENCH, pos, state);
        // This anonymous subclass hooks method_5431 so that each call runs the normal behavior
        // first and then the bench logic.
        this.inventory = new class_1277(10) {
            @Override
            public void method_5431() {
                super.method_5431();
                onInventoryChanged();
            }
        };
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("block.codys_uncrafting.uncrafting_bench");
    }

    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        return new UncratingBenchScreenHandler(syncId, playerInventory, this.inventory);
    }

    // Called whenever the inventory changes - auto-generate outputs when input is placed
    private void onInventoryChanged() {
        // While a call is in progress, any nested call returns at once, so filling the outputs
        // cannot recurse; finally clears the flag even if processing throws.
        if (isUpdating) return;
        isUpdating = true;
        
        try {
            // This calls the block entity's own inherited method_5431, not the inventory's, which
            // has already run by this point.
            super.method_5431();
            // processInput casts field_11863 to class_3218, so it only runs once field_11863 is
            // set and method_8608 returns false.
            if (field_11863 != null && !field_11863.method_8608()) {
                processInput();
            }
        } finally {
            isUpdating = false;
        }
    }

    private void processInput() {
        class_3218 serverWorld = (class_3218) field_11863;
        class_1799 inputStack = inventory.method_5438(0);
        
        if (inputStack.method_7960()) return;

        // Check if output slots are empty
        boolean outputsEmpty = true;
        for (int i = 1; i < inventory.method_5439(); i++) {
            if (!inventory.method_5438(i).method_7960()) {
                outputsEmpty = false;
                break;
            }
        }
        // Outputs go only into a fully empty grid; if any of slots 1 to 9 still holds an item,
        // slot 0 is left untouched.
        if (!outputsEmpty) return;

        // Find a recipe that produces this item
        Collection<class_8786<class_3955>> recipes = serverWorld.method_8433().method_30027(class_3956.field_17545);
        
        // The first matching recipe in the collection's order wins, so an item made by several
        // recipes is always handled by the earliest one.
        for (class_8786<class_3955> entry : recipes) {
            class_3955 recipe = entry.comp_1933();
            class_1799 result = recipe.method_8110(serverWorld.method_30349());
            
            // A recipe applies only if its result has the input's item and the input count is at
            // least the result count; with a result count of 4, an input of 3 is skipped and an
            // input of 10 passes 4 to method_7934.
            if (result.method_31574(inputStack.method_7909()) && inputStack.method_7947() >= result.method_7947()) {
                inputStack.method_7934(result.method_7947());
                inventory.method_5447(0, inputStack);
                fillOutputs(recipe);
                return;
            }
        }
    }

    private void fillOutputs(class_3955 recipe) {
        class_2371<class_1856> ingredients = recipe.method_8117();
        
        // Shaped recipes keep their layout: ingredient index row*width+col maps to grid cell
        // row*3+col, then +1 for the slot. In a 2x2 recipe, ingredient 3 (row 1, col 1) lands in
        // cell 4, which is inventory slot 5.
        if (recipe instanceof class_1869 shaped) {
            int width = shaped.method_8150();
            int height = shaped.method_8158();
            
            for (int row = 0; row < height; row++) {
                for (int col = 0; col < width; col++) {
                    int ingIdx = row * width + col;
                    int outSlot = row * 3 + col;
                    
                    if (ingIdx < ingredients.size()) {
                        class_1856 ing = ingredients.get(ingIdx);
                        // Empty ingredients leave their slot empty; otherwise a copy of the first
                        // stack from method_8105 is placed with its count set to 1.
                        if (!ing.method_8103()) {
                            class_1799[] matching = ing.method_8105();
                            if (matching.length > 0) {
                                class_1799 out = matching[0].method_7972();
                                out.method_7939(1);
                                inventory.method_5447(outSlot + 1, out);
                            }
                        }
                    }
                }
            }
        } else {
            // Other recipe types fill slots 1 to 9 in list order, and ingredients past the ninth
            // are dropped.
            for (int i = 0; i < Math.min(ingredients.size(), 9); i++) {
                class_1856 ing = ingredients.get(i);
                if (!ing.method_8103()) {
                    class_1799[] matching = ing.method_8105();
                    if (matching.length > 0) {
                        class_1799 out = matching[0].method_7972();
                        out.method_7939(1);
                        inventory.method_5447(i + 1, out);
                    }
                }
            }
        }
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);
        
        class_2499 list = new class_2499();
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            class_2487 stackNbt = new class_2487();
            // Every slot gets an entry, and an empty slot's entry holds only the Slot byte;
            // indices 0 to 9 fit in a byte.
            stackNbt.method_10567("Slot", (byte) i);
            if (!stack.method_7960()) {
                stackNbt.method_10566("Item", stack.method_57358(registryLookup));
            }
            list.add(stackNbt);
        }
        nbt.method_10566("Items", list);
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        
        class_2499 list = nbt.method_10554("Items", class_2520.field_33260);
        for (int i = 0; i < list.size(); i++) {
            class_2487 stackNbt = list.method_10602(i);
            // The & 255 mask turns the stored byte back into an unsigned index. Entries past the
            // inventory size, without an Item tag, or whose stack fails to parse are skipped, and
            // those slots keep their current contents.
            int slot = stackNbt.method_10571("Slot") & 255;
            if (slot < inventory.method_5439() && stackNbt.method_10545("Item")) {
                class_1799.method_57360(registryLookup, stackNbt.method_10562("Item")).ifPresent(s -> inventory.method_5447(slot, s));
            }
        }
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registryLookup) {
        return method_38244(registryLookup);
    }

    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }
}
