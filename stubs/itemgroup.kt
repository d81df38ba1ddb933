// Stand-in for Fabric API's item group events.
package net.fabricmc.fabric.api.itemgroup.v1

import net.minecraft.*

object ItemGroupEvents {
    private val events = HashMap<String, Event>()
    @JvmStatic fun modifyEntriesEvent(group: String) = events.getOrPut(group) { Event() }
    // Listeners are only stored here; Fabric API's event calls them through its invoker.
    class Event : ArrayList<ModifyEntries>() { fun register(listener: ModifyEntries) = add(listener) }
    interface ModifyEntries { fun modifyEntries(entries: FabricItemGroupEntries) }
}
class FabricItemGroupEntries : ArrayList<class_1792>() { fun method_45421(item: class_1792) = add(item) }
