// Stand-in for Fabric API's block entity type builder.
package net.fabricmc.fabric.api.`object`.builder.v1.block.entity

import net.minecraft.*

class FabricBlockEntityTypeBuilder<T : class_2586> {
    fun build() = class_2591<T>()
    fun interface Factory<T : class_2586> { fun create(pos: class_2338, state: class_2680): T }
    // Factory and blocks are dropped here; Fabric API's builder makes the built type from them.
    companion object { @JvmStatic fun <T : class_2586> create(factory: Factory<T>, vararg blocks: class_2248) = FabricBlockEntityTypeBuilder<T>() }
}
