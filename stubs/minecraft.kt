// Stand-in for Minecraft 1.21.1 and its start as Fabric Loader; not the game.
package net.minecraft

import net.fabricmc.api.*
import net.minecraft.class_7225.class_7874

data class class_2960(val namespace: String, val path: String) {
    override fun toString() = "$namespace:$path"
    companion object { @JvmStatic fun method_60655(n: String, p: String) = class_2960(n, p) }
}
data class class_2338(val x: Int, val y: Int, val z: Int)
class class_2561(key: String) { companion object { @JvmStatic fun method_43471(k: String) = class_2561(k) } }
enum class class_1269 { field_5812, field_5811 }
class class_7225 { class class_7874 }

class class_2378<T> : HashMap<class_2960, T>() {
    /**
     * An unregistered value throws here, whereas the game's registries give null or their default
     * id.
     */
    fun method_10221(v: T) = entries.first { it.value == v }.key
    companion object { @JvmStatic fun <V, T : V> method_10230(r: class_2378<V>, id: class_2960, e: T) = e.also { r[id] = it } }
}
object class_7923 {
    @JvmField val field_41175 = class_2378<class_2248>(); @JvmField val field_41178 = class_2378<class_1792>()
    @JvmField val field_41181 = class_2378<class_2591<*>>(); @JvmField val field_41187 = class_2378<class_3917<*>>()
}
object class_7706 { @JvmField val field_40197 = "functional_blocks" }
object class_7701 { @JvmField val field_40182 = Any() }

open class class_1792(s: class_1793) { class class_1793 }
class class_1747(b: class_2248, s: class_1792.class_1793) : class_1792(s)
class class_1799(private val i: class_1792?, private var c: Int) {
    fun method_7909() = i; fun method_7947() = c; fun method_7939(n: Int) { c = n }; fun method_7934(n: Int) { c -= n }
    fun method_7960() = i == null || c <= 0; fun method_7972() = class_1799(i, c); fun method_31574(x: class_1792) = i == x
    override fun toString() = if (method_7960()) "0 air" else "$c ${class_7923.field_41178.method_10221(i!!).path}"
    fun method_57358(l: class_7874) = class_2487().apply { put("id", class_7923.field_41178.method_10221(i!!)); put("count", c) }
    companion object {
        @JvmField val field_8037 = class_1799(null, 0)
        @JvmStatic fun method_57360(l: class_7874, n: class_2520) = (n as class_2487).let { java.util.Optional.of(class_1799(class_7923.field_41178[it["id"]], it["count"] as Int)) }
    }
}

class class_1856(private vararg val s: class_1799) { fun method_8103() = s.isEmpty(); fun method_8105() = s }
class class_2371<E>(vararg e: E) : ArrayList<E>(e.asList())
open class class_3955(private val g: class_2371<class_1856>, private val r: class_1799) { fun method_8117() = g; fun method_8110(l: class_7874) = r.method_7972() }
class class_1869(private val w: Int, private val h: Int, g: class_2371<class_1856>, r: class_1799) : class_3955(g, r) { fun method_8150() = w; fun method_8158() = h }
class class_1867(r: class_1799, g: class_2371<class_1856>) : class_3955(g, r)
class class_3956<T> { companion object { @JvmField val field_17545 = class_3956<class_3955>() } }
class class_8786<T>(private val v: T) { fun comp_1933() = v }
/**
 * The type is ignored and every recipe is returned, while the game lists only recipes of that
 * type.
 */
class class_1863 : ArrayList<class_8786<class_3955>>() { fun method_30027(t: class_3956<class_3955>) = this }

interface class_2520 { companion object { const val field_33260 = 10 } }
class class_2487 : HashMap<String, Any>(), class_2520 {
    fun method_10567(k: String, b: Byte) = put(k, b); fun method_10566(k: String, e: class_2520) = put(k, e)
    /**
     * method_10554 skips the type check, and a missing key makes method_10571 or method_10562
     * throw; the game gives an empty list, 0 or an empty compound.
     */
    fun method_10554(k: String, t: Int) = get(k) as? class_2499 ?: class_2499(); fun method_10571(k: String) = get(k) as Byte
    fun method_10545(k: String) = containsKey(k); fun method_10562(k: String) = get(k) as class_2487
}
class class_2499 : ArrayList<class_2520>(), class_2520 { fun method_10602(i: Int) = get(i) as class_2487 }

open class class_1277(n: Int) {
    private val s = Array(n) { class_1799.field_8037 }
    fun method_5438(i: Int) = s[i]; fun method_5447(i: Int, t: class_1799) { s[i] = t; method_5431() }
    fun method_5439() = s.size; open fun method_5431() {}; fun method_5443(p: class_1657) = true
}
class class_1661 : class_1277(36)
class class_1657 {
    @JvmField val field_7514 = class_1661(); @JvmField var field_7512: class_1703? = null
    /**
     * Any player gets the menu at once with sync id 1; in the game only a server player opens one,
     * with a fresh id.
     */
    fun method_17355(f: class_3908) { field_7512 = f.createMenu(1, field_7514, this) }
}

interface class_3908 { fun method_5476(): class_2561; fun createMenu(i: Int, v: class_1661, p: class_1657): class_1703? }
class class_3917<T : class_1703>(private val f: class_3918<T>, s: Any) {
    fun method_17434(i: Int, v: class_1661) = f.create(i, v)
    fun interface class_3918<T : class_1703> { fun create(i: Int, v: class_1661): T }
}
class class_1735(private val v: class_1277, private val n: Int, x: Int, y: Int) { fun method_7677() = v.method_5438(n); fun method_7673(s: class_1799) = v.method_5447(n, s) }
abstract class class_1703(t: class_3917<*>?, i: Int) {
    @JvmField val field_7761 = class_2371<class_1735>()
    protected fun method_7621(s: class_1735) = s.also { field_7761.add(it) }
    abstract fun method_7601(p: class_1657, i: Int): class_1799; abstract fun method_7597(p: class_1657): Boolean
    protected fun method_7616(s: class_1799, a: Int, b: Int, r: Boolean): Boolean {
        val c = s.method_7947()
        for (i in if (r) b - 1 downTo a else a until b) {
            val t = field_7761[i].method_7677()
            if (s.method_7960() || !t.method_7960() && t.method_7909() != s.method_7909()) continue
            // Each stack caps at 64, and matching and empty slots fill in one pass; the game
            // merges into matching stacks first, then one empty slot, within item and slot limits.
            val m = minOf(s.method_7947(), 64 - t.method_7947())
            field_7761[i].method_7673(class_1799(s.method_7909(), t.method_7947() + m))
            s.method_7934(m)
        }
        return s.method_7947() < c
    }
}

abstract class class_4970(s: class_2251) {
    protected open fun method_55766(s: class_2680, w: class_1937, p: class_2338, l: class_1657, h: class_3965) = class_1269.field_5811
    class class_2251 { companion object { @JvmStatic fun method_9630(b: class_4970) = class_2251() } }
    open class class_4971(private val b: class_4970) {
        fun method_26204() = b
        fun method_55781(w: class_1937, l: class_1657, h: class_3965) = b.method_55766(this as class_2680, w, h.method_17777(), l, h)
    }
}
open class class_2248(s: class_4970.class_2251) : class_4970(s)
class class_2680(b: class_2248) : class_4970.class_4971(b)
object class_2246 { @JvmField val field_9980 = class_2248(class_4970.class_2251()) }
interface class_2343 { fun method_10123(p: class_2338, s: class_2680): class_2586? }
class class_3965(private val p: class_2338) { fun method_17777() = p }

open class class_1937(private val c: Boolean) {
    private val e = HashMap<class_2338, class_2586>()
    fun method_8608() = c; fun method_8321(p: class_2338) = e[p]
    fun method_8501(p: class_2338, s: class_2680) { (s.method_26204() as? class_2343)?.method_10123(p, s)?.let { it.field_11863 = this; e[p] = it } }
    fun method_30349() = class_7874()
}
class class_3218(private val r: class_1863) : class_1937(false) { fun method_8433() = r }

class class_2591<T>
open class class_2586(t: class_2591<*>, p: class_2338, private val s: class_2680) {
    @JvmField var field_11863: class_1937? = null
    fun method_11010() = s; open fun method_5431() {}
    protected open fun method_11007(n: class_2487, l: class_7874) {}; protected open fun method_11014(n: class_2487, l: class_7874) {}
    fun method_38244(l: class_7874) = class_2487().also { method_11007(it, l) }
    open fun method_16887(l: class_7874) = class_2487(); open fun method_38235(): class_2596<class_2602>? = null
}
interface class_2596<T>; interface class_2602
class class_2622(private val n: class_2487) : class_2596<class_2602> {
    fun method_11290() = n
    companion object { @JvmStatic fun method_38585(b: class_2586) = class_2622(b.method_16887(b.field_11863!!.method_30349())) }
}

/**
 * Calls are recorded, not drawn, which is what the screen test compares.
 */
class class_332 : ArrayList<List<Any>>() { fun method_25302(t: class_2960, x: Int, y: Int, u: Int, v: Int, w: Int, h: Int) { add(listOf(t, x, y, u, v, w, h)) } }
abstract class class_465<T : class_1703>(h: T, v: class_1661, t: class_2561) {
    /**
     * The corner stays at 0,0 here; the game centres the screen on initialisation.
     */
    @JvmField var field_2776 = 0; @JvmField var field_2800 = 0; @JvmField var field_2792 = 176; @JvmField var field_2779 = 166
    protected abstract fun method_2389(c: class_332, d: Float, x: Int, y: Int)
    fun method_25394(c: class_332, x: Int, y: Int, d: Float) = method_2389(c, d, x, y)
}
object class_3929 {
    private val m = HashMap<class_3917<*>, class_3930<*, *>>()
    @JvmStatic fun <M : class_1703, U : class_465<M>> method_17542(t: class_3917<out M>, p: class_3930<M, U>) { m[t] = p }
    fun <T : class_1703> method_17541(t: class_3917<T>, v: class_1661, i: Int, n: class_2561) =
        (m[t] as class_3930<T, *>).create(t.method_17434(i, v), v, n)
    fun interface class_3930<T : class_1703, U : class_465<T>> { fun create(h: T, v: class_1661, t: class_2561): U }
}

private val recipes by lazy {
    val json = class_2960::class.java.getResource("/fabric.mod.json")!!.readText()
    // Only the first class of each key is found, by regex, while Fabric Loader parses the JSON and
    // runs every listed entrypoint.
    fun entrypoint(key: String) = Class.forName(Regex("\"$key\": \\[\"(.+?)\"").find(json)!!.groupValues[1]).getConstructor().newInstance()
    (entrypoint("main") as ModInitializer).onInitialize()
    (entrypoint("client") as ClientModInitializer).onInitializeClient()
    for (name in "oak_planks crafting_table stick paper leather book".split(" ")) class_7923.field_41178[class_2960("minecraft", name)] = class_1792(class_1792.class_1793())
    val planks = class_1856(stack("oak_planks"))
    val paper = class_1856(stack("paper"))
    class_1863().apply {
        add(class_8786(class_1869(2, 2, class_2371(planks, planks, planks, planks), stack("crafting_table"))))
        add(class_8786(class_1869(1, 2, class_2371(planks, planks), stack("stick", 4))))
        add(class_8786(class_1867(stack("book"), class_2371(paper, paper, paper, class_1856(stack("leather"))))))
    }
}

fun stack(name: String, count: Int = 1) = class_1799(class_7923.field_41178[class_2960("minecraft", name)], count)
fun world() = class_3218(recipes)
fun place(world: class_1937, pos: class_2338): class_2586 {
    world.method_8501(pos, class_2680(class_7923.field_41175[class_2960("codys_uncrafting", "uncrafting_bench")]!!))
    return world.method_8321(pos)!!
}
fun use(world: class_1937, player: class_1657, pos: class_2338) = world.method_8321(pos)!!.method_11010().method_55781(world, player, class_3965(pos))

fun main(args: Array<String>) {
    val world = world()
    val pos = class_2338(0, 64, 0)
    val player = class_1657()
    place(world, pos)
    use(world, player, pos)
    val slots = player.field_7512!!.field_7761
    slots[0].method_7673(stack(args[0], args[1].toInt()))
    for (i in 0..9) println("slot $i: ${slots[i].method_7677()}")
}
