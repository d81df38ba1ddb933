// Stand-in for Fabric Loader's entrypoint interfaces; not Fabric.
package net.fabricmc.api

fun interface ModInitializer { fun onInitialize() }
fun interface ClientModInitializer { fun onInitializeClient() }
