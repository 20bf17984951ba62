// Stands in for RxJava's Consumer.
package ug

fun interface b<T> {
    fun accept(t: T)
}
