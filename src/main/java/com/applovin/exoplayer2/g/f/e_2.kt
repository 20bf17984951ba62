/*
 * One Comparator whose constructor value c picks the ordering. Modes 0 and 1 delegate to static
 * comparisons of the cast types. Mode 2 orders w8.a_2 entries by c with larger values first, and
 * any other mode orders File objects by name. Each mode casts both arguments, so mixing types
 * throws ClassCastException.
 */
package com.applovin.exoplayer2.g.f

import com.applovin.exoplayer2.v_2

import java.io.File

class e_2(@JvmField val c: Int) : Comparator<Any?> {
    override fun compare(obj: Any?, obj2: Any?): Int {
        when (c) {
            0 -> {
                return c_2.a_2.b(obj as c_2.a_2, obj2 as c_2.a_2)
            }

            1 -> {
                return com.applovin.exoplayer2.j.b.b(obj as v_2, obj2 as v_2)
            }

            2 -> {
                val first = obj as w8.a_2
                val second = obj2 as w8.a_2
                val firstKey = first.c
                // A null first key returns -1 before the second key is read, so two nulls also
                // give -1. Keys 4 and 7 give 1, putting 7 before 4, and equal keys give 0.
                return if (firstKey == null) {
                    -1
                } else {
                    val secondKey = second.c
                    if (secondKey == null) {
                        1
                    } else if (secondKey >= firstKey) {
                        if (secondKey == firstKey) {
                            0
                        } else {
                            1
                        }
                    } else {
                        -1
                    }
                }
            }

            else -> {
                // Sorts files by name in descending order
                val file: File = obj2 as File
                return file.name.compareTo((obj as File).name)
            }
        }
    }
}
