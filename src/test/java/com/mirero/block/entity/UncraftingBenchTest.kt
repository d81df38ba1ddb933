package com.mirero.block.entity

import com.mirero.registry.*
import com.mirero.screen.*
import net.fabricmc.fabric.api.itemgroup.v1.*
import net.minecraft.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class UncraftingBenchTest {
    val pos = class_2338(0, 0, 0)
    val player = class_1657()
    val world = world()
    val bench = place(world, pos) as UncratingBenchBlockEntity

    fun slots(inventory: class_1277 = bench.inventory) = (0..9).joinToString { "${inventory.method_5438(it)}" }.replace(Regex("(, 0 air)+$"), "")
    fun uncraft(item: String, count: Int): String {
        use(world, player, pos)
        player.field_7512!!.field_7761[0].method_7673(stack(item, count))
        return slots()
    }

    @Test
    fun loadingRegistersTheBench() {
        val id = class_2960("codys_uncrafting", "uncrafting_bench")
        assertTrue(listOf(class_7923.field_41175, class_7923.field_41178, class_7923.field_41181, class_7923.field_41187).all { id in it })
        val entries = FabricItemGroupEntries()
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).forEach { it.modifyEntries(entries) }
        assertEquals(listOf(ModItems.UNCRAFTING_BENCH), entries)
    }

    @Test
    fun clientScreenDrawsTheCraftingTable() {
        val screen = class_3929.method_17541(ModScreenHandlers.UNCRAFTING_BENCH, class_1661(), 1, bench.method_5476()) as UncratingBenchScreen
        val context = class_332().also { screen.method_25394(it, 0, 0, 0f) }
        assertEquals("[[minecraft:textures/gui/container/crafting_table.png, 0, 0, 0, 0, 176, 166]]", "$context")
    }

    @Test
    fun usingTheBenchOpensItsMenu() {
        assertEquals("3 dirt", uncraft("dirt", 3))
        assertInstanceOf(UncratingBenchScreenHandler::class.java, player.field_7512)
    }

    @Test
    fun uncraftsOneAtATimeIntoTheGrid() {
        assertEquals("1 crafting_table, 1 oak_planks, 1 oak_planks, 0 air, 1 oak_planks, 1 oak_planks", uncraft("crafting_table", 2))
    }

    @Test
    fun narrowRecipesFitTheGridAndClientWorldsDoNothing() {
        assertEquals("0 air, 1 oak_planks, 0 air, 0 air, 1 oak_planks", uncraft("stick", 1))
        val client = place(class_1937(true), pos) as UncratingBenchBlockEntity
        client.inventory.method_5447(0, stack("book"))
        assertEquals("1 book", slots(client.inventory))
    }

    @Test
    fun shiftClickMovesStacks() {
        use(world, player, pos)
        player.field_7514.method_5447(0, stack("book", 2))
        for (slot in listOf(37, 1, 2, 3, 4)) player.field_7512!!.method_7601(player, slot)
        assertEquals("0 air, 1 paper, 1 paper, 1 paper, 1 leather", slots())
        assertEquals("3 paper", "${player.field_7514.method_5438(8)}")
    }

    @Test
    fun savingKeepsAndSyncsTheSlots() {
        val saved = uncraft("crafting_table", 2)
        val nbt = bench.method_38244(world.method_30349())
        val copy = UncratingBenchBlockEntity(pos, bench.method_11010())
        copy.method_11014(nbt, world.method_30349())
        assertEquals(saved, slots(copy.inventory))
        assertEquals(nbt, (bench.method_38235() as class_2622).method_11290())
    }
}
