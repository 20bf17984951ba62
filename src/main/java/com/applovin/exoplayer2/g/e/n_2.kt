/*
 * One class implements many unrelated callback interfaces, and the constructor value c picks which
 * branch each method runs, so each instance acts as a different callback depending on the c it was
 * built with. c is the only state and is fixed at construction. f starts feature setup when a flag
 * is enabled. b reads one JSON object into a built record. fromBundle and apply route a Bundle, a
 * database or a cursor to the matching reader. The remaining overrides ignore c and forward
 * straight to a single call.
 */
package com.applovin.exoplayer2.g.e

import android.content.Context
import android.content.pm.ApplicationInfo
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.JsonReader

import com.applovin.exoplayer2.e.i.a0_2
import com.applovin.exoplayer2.g.f.e_2
import com.applovin.exoplayer2.h.ad_2
import com.applovin.exoplayer2.x_2
import com.facebook.internal.e0_2
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar

import d8.b0_2
import d8.l0_2
import d8.r_2
import d8.u_2

import gun0912.tedimagepicker.base.FastScroller

import java.io.File

import org.json.JSONArray
import org.json.JSONException

import z9.o_2

/**
 * Values of c that change behaviour: 7 to 10 and any other in f, 19 or any other in b, 1 to 5 or
 * any other in fromBundle, and 12 to 14 or any other in apply; evaluate, e, accept and a ignore c.
 */
class n_2(@JvmField val c: Int) : g_2.a_2, com.applovin.exoplayer2.g_2.a_2<com.applovin.exoplayer2.g_2>,
    com.facebook.internal.l_2.a_2, o_2.a_2<Any, Any?>,
    TextInputLayout.f_2, hd.f_2.a_2<Context>, dc.f_2, lc.a_2.a_3<Any>, ug.b<Any> {
    /**
     * Every branch does nothing when enabled is false, so turning a flag off never undoes setup
     * done by an earlier call.
     */
    override fun f(enabled: Boolean) {
        when (c) {
            7 -> {
                if (enabled) {
                    r_2.m = true
                }
            }

            8 -> {
                if (enabled) {
                    // Runs only when v8.a_2.b returns false for o8.a_2; a Throwable from the flag
                    // write or from a.b() goes to v8.a_2.a with the same class instead of
                    // propagating.
                    if (!v8.a_2.b(o8.a_2::class.java)) {
                        try {
                            // The flag is set before a.b() runs, so it stays true even if that
                            // call throws.
                            o8.a_2.b = true
                            o8.a_2.a.b()
                        } catch (e: Throwable) {
                            v8.a_2.a(o8.a_2::class.java, e)
                        }
                    }
                }
            }

            9 -> {
                if (enabled) {
                    // Same guard pattern as case 8, keyed on j8.h; b_3 is set atomically before
                    // h.a() runs.
                    if (!v8.a_2.b(j8.h::class.java)) {
                        try {
                            j8.h.b_3.set(true)
                            j8.h.a()
                        } catch (e: Throwable) {
                            v8.a_2.a(j8.h::class.java, e)
                        }
                    }
                }
            }

            10 -> {
                if (enabled) {
                    val behavior = b0_2.APP_EVENTS
                    try {
                        val callback = f8.c_2(0)
                        // Builds a GET request whose path is /cloudbridge_settings followed by
                        // r_2.b(), with f8.c_2(0) as the callback; the remaining arguments are
                        // passed as given.
                        val request = u_2(null, "/cloudbridge_settings" + r_2.b(), null, d8.a0_2.GET, callback, 32)
                        r_2.i(behavior)
                        // r_2.i(behavior) runs before d() sends the request, and the catch calls
                        // it too, so it runs at least once whether or not a JSONException is
                        // thrown.
                        request.d()
                    } catch (e: JSONException) {
                        z8.b.a0(e)
                        r_2.i(behavior)
                    }
                }
            }

            else -> {
                if (enabled) {
                    // Reports are gathered only when l0_2.b() is true and e0_2.x() is false.
                    if (l0_2.b() && !e0_2.x()) {
                        val reportDir = z8.b.q()
                        // A null report directory gives an empty array, so the code below still
                        // reaches W, with an empty array.
                        val files: Array<File> = if (reportDir == null) arrayOf<File>() else reportDir.listFiles(s8.d_2(1))
                        val list = ArrayList<w8.a_2>()
                        files.forEach { file ->
                            val exceptionFileEntry = w8.a_2(file)
                            // Entries lacking b_3 or c are dropped, so the null branches of the
                            // e_2(2) comparator are never reached from here.
                            if (exceptionFileEntry.b_3 != null && exceptionFileEntry.c != null) {
                                list.add(exceptionFileEntry)
                            }
                        }
                        // The list is passed with e_2(2), which orders entries by c with larger
                        // values first; for example, c values 3, 9 and 5 come out as 9, 5 and 3.
                        lh.n_2.Q(list, e_2(2))
                        val reports = JSONArray()
                        val count = list.size
                        // At most 1000 entries are copied, in list order; for example, 1500
                        // entries put indices 0 to 999 into the array.
                        for (index in 0 until minOf(count, 1000)) {
                            reports.put(list[index])
                        }
                        // W receives error_reports, the capped array and a d8.v_2 built from the
                        // full uncapped list.
                        z8.b.W("error_reports", reports, d8.v_2(list, 1))
                    }
                }
            }
        }
    }

    /**
     * With c 19 the whole parse goes to lc.a_2.b. Otherwise one JSON object is read, with name
     * going to builder.c, size to b, uuid to d and baseAddress to a, and any other key skipped
     * together with its value.
     */
    override fun b(jsonReader: JsonReader): Any {
        if (c == 19) {
            return lc.a_2.b(jsonReader)
        }
        val builder = kc.n_2.a_2()
        // beginObject and endObject bracket the loop, so the reader is left just past this object
        // for the caller.
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            val nextName = jsonReader.nextName()
            if (nextName == "name") {
                val name = jsonReader.nextString() ?: throw NullPointerException("Null name")
                builder.c = name
            } else if (nextName == "size") {
                builder.b = jsonReader.nextLong()
            } else if (nextName == "uuid") {
                // uuid arrives Base64 encoded; it is decoded with flag 2 and turned into text with
                // charset kc.a0_2.a, and malformed Base64 makes Base64.decode throw
                // IllegalArgumentException.
                builder.d = String(Base64.decode(jsonReader.nextString(), 2), kc.a0_2.a)
            } else if (nextName == "baseAddress") {
                builder.a = jsonReader.nextLong()
            } else {
                jsonReader.skipValue()
            }
        }
        jsonReader.endObject()
        return builder.a()
    }

    /**
     * Each c from 1 to 5 picks one type's static reader; any other c, including 0, falls back to
     * x_2.c.
     */
    override fun fromBundle(bundle: Bundle): com.applovin.exoplayer2.g_2 = when (c) {
        1 -> com.applovin.exoplayer2.h.a.a_2.a_3.b(bundle)
        2 -> ad_2.b(bundle)
        3 -> com.applovin.exoplayer2.i.a_2.b(bundle)
        4 -> com.applovin.exoplayer2.j.i_2.b(bundle)
        5 -> com.applovin.exoplayer2.m.o_2.b(bundle)
        else -> x_2.c(bundle)
    }

    override fun apply(obj: Any): Any? {
        when (c) {
            12 -> {
                // Selects each transport context that has at least one event, listed once because
                // of distinct; the cursor and a0_2(9) go to o_2.l, and its result is cast to List.
                val database = obj as SQLiteDatabase
                return o_2.l(
                    database.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf<String>()
                    ), a0_2(9)
                ) as List<*>
            }

            13 -> {
                val cursor: Cursor = obj as Cursor
                // Reads column 0 of the next row as a long, or 0 when no row remains, so an empty
                // result reads as zero.
                return if (cursor.moveToNext()) cursor.getLong(0) else 0L
            }

            14 -> {
                val cursor2: Cursor = obj as Cursor
                // True for one or more rows, and the cursor position is left unmoved.
                return cursor2.count > 0
            }

            else -> {
                // Any other c advances the cursor one row and reports whether a row was there.
                return (obj as Cursor).moveToNext()
            }
        }
    }

    override fun evaluate(p0: Int, p1: Int, p2: Int, p3: Int, p4: Int): Boolean {
        return g_2.c(p0, p1, p2, p3, p4)
    }

    override fun e(context: Context): String {
        val applicationInfo: ApplicationInfo? = context.applicationInfo
        // ApplicationInfo.minSdkVersion exists only from API 24, so older devices and a null
        // applicationInfo both yield an empty string.
        return if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) {
            applicationInfo.minSdkVersion.toString()
        } else {
            ""
        }
    }

    override fun accept(obj: Any) {
        // Every argument must be a Throwable, or the cast throws ClassCastException.
        FastScroller.a(obj as Throwable)
    }

    override fun a(componentRegistrar: ComponentRegistrar): List<Component<*>> =
        componentRegistrar.getComponents()
}
