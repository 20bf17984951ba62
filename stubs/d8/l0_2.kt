// Stands in for the Facebook SDK's initialisation state, set by r_2.k.
package d8

object l0_2 {
    @JvmField
    var initialized = false

    @JvmStatic
    fun b(): Boolean = initialized
}
