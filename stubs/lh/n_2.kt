// Stands in for Kotlin's collection helper: sorts a list in place with a comparator.
package lh

object n_2 {
    @JvmStatic
    fun <T> Q(list: MutableList<T>, comparator: Comparator<in T>) = list.sortWith(comparator)
}
