/*
 * Exercises the bench in the stubbed game: a server world with three recipes, the bench at the
 * origin, and a player who opens its menu and fills output slot 0. The tests expect the bench to
 * be registered and listed in its item group, and the crafting table texture to be drawn. They
 * also expect one item uncrafted at a time into its recipe's grid cells, none below the output
 * count or on a client world, and slots kept through the update packet.
 */
package com.mirero.block.entity

import com.mirero.registry.*
import net.fabricmc.fabric.api.itemgroup.v1.*
import net.minecraft.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class UncraftingBenchTest {
    val pos = class_2338(0, 0, 0)
    val player = class_1657()
    val world = world()
    val bench = place(world, pos) as UncratingBenchBlockEntity

    /**
     * Joins slots 0-9 and trims the trailing ", 0 air" run, so three sticks alone in slot 0 print
     * "3 stick".
     */
    fun slots(inventory: class_1277 = bench.inventory) = (0..9).map(inventory::method_5438).joinToString().replace(Regex("(, 0 air)+$"), "")
    fun uncraft(item: String, count: Int): String {
        use(world, player, pos)
        player.field_7512!!.field_7761[0].method_7673(stack(item, count))
        return slots()
    }

    @Test
    fun loadingRegistersTheBench() {
        assertTrue(with(class_7923) { listOf(field_41175, field_41178, field_41181, field_41187) }.all { class_2960("codys_uncrafting", "uncrafting_bench") in it })
        val entries = FabricItemGroupEntries()
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).forEach { it.modifyEntries(entries) }
        assertEquals(listOf(ModItems.UNCRAFTING_BENCH), entries)
    }

    @Test
    fun clientScreenDrawsTheCraftingTable() {
        val screen = class_3929.method_17541(ModScreenHandlers.UNCRAFTING_BENCH, class_1661(), 1, bench.method_5476())
        val context = class_332().also { screen.method_25394(it, 0, 0, 0f) }
        assertEquals("[[minecraft:textures/gui/container/crafting_table.png, 0, 0, 0, 0, 176, 166]]", "$context")
    }

    @Test
    fun usingTheBenchOpensAMenuOverItsInventory() = assertEquals("1 stick, 1 oak_planks, 0 air, 0 air, 1 oak_planks", uncraft("stick", 5))

    @Test
    fun uncraftsOneAtATimeIntoTheGridOnTheServerOnly() {
        assertEquals("3 stick", uncraft("stick", 3))
        assertEquals("1 crafting_table, 1 oak_planks, 1 oak_planks, 0 air, 1 oak_planks, 1 oak_planks", uncraft("crafting_table", 2))
        val client = place(class_1937(true), pos) as UncratingBenchBlockEntity
        assertEquals("1 book", slots(client.inventory.apply { method_5447(0, stack("book")) }))
    }

    @Test
    fun shiftClickMovesStacks() {
        use(world, player, pos)
        player.field_7514.method_5447(0, stack("book", 2))
        // Slot 37 is inventory index 0 ((27+9)%36), so both books go to slot 0 and one uncrafts.
        // The papers then stack at index 8 (slot 45) and the leather lands at index 7, and the
        // test expects the emptied grid to take the second book.
        for (slot in listOf(37, 1, 2, 3, 4)) player.field_7512!!.method_7601(player, slot)
        assertEquals("0 air, 1 paper, 1 paper, 1 paper, 1 leather", slots())
        assertEquals("3 paper", "${player.field_7514.method_5438(8)}")
    }

    @Test
    fun savingKeepsAndSyncsTheSlots() {
        uncraft("crafting_table", 2)
        val copy = UncratingBenchBlockEntity(pos, bench.method_11010())
        copy.method_11014((bench.method_38235() as class_2622).method_11290(), world.method_30349())
        assertEquals(slots(), slots(copy.inventory))
    }
}
