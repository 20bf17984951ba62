/*
 * Runs one Robolectric example that prints what a series of library calls return on small
 * fixtures, without asserting anything. Android log output is routed to standard out. n_2
 * instances are then fed report files in a cache directory, JSON text, bundles, an in-memory
 * SQLite database and cursors. Finally the fixtures are sorted with e_2 comparators and three
 * RewardTask instances are run. Order matters where state is shared: the report directory is
 * assigned before n_2(0).f is called, and the same directory is listed again for the sorts.
 */
package example

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.util.Base64
import android.util.JsonReader
import android.util.Log
import com.applovin.exoplayer2.g.e.n_2
import com.applovin.exoplayer2.g.f.c_2
import com.applovin.exoplayer2.g.f.e_2
import com.applovin.exoplayer2.v_2
import com.applovin.impl.sdk.b.c_2 as PendingReward
import com.applovin.impl.sdk.e.z_2
import com.applovin.impl.sdk.network.b.d_2
import com.applovin.impl.sdk.o_2
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import java.io.File
import java.io.StringReader
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** A z_2 task; with a server function it answers the request in-process, without one the stand-in reaches no server. */
class RewardTask(private val reward: PendingReward?, private val server: ((JSONObject) -> JSONObject)? = null) :
    z_2("RewardTask", o_2(emptyMap<String, Any>())) {
    /**
     * Starts empty, and each override below overwrites it with its own text, so after run() it
     * names the last hook reached.
     */
    var outcome = ""
    override fun b() = reward
    override fun b(response: JSONObject) { outcome = "reported: $response" }
    override fun c() { outcome = "no pending reward" }
    override fun a(code: Int) { outcome = "failed: $code" }
    /**
     * With a server function the body is answered in-process with status 200; without one the call
     * is passed to the superclass.
     */
    override fun a(body: JSONObject, callback: d_2<JSONObject>) {
        if (server == null) super.a(body, callback) else callback.a(server.invoke(body), 200)
    }
}

/** Writes an error-report file; a null value leaves its key out. */
fun report(dir: File, name: String, error: String?, timestamp: Long?): File =
    File(dir, name).apply { writeText(JSONObject().put("error", error).put("timestamp", timestamp).toString()) }

/**
 * Builds an in-memory database (null path) with three transport contexts and three events; two
 * events reference context 1, one references context 3 and none references context 2.
 */
fun db(): SQLiteDatabase = SQLiteDatabase.create(null).apply {
    execSQL("CREATE TABLE transport_contexts(_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)")
    execSQL("CREATE TABLE events(_id INTEGER PRIMARY KEY, context_id INTEGER)")
    execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 0, NULL), (2, 'cct', 1, 'e30='), (3, 'fb', 2, NULL)")
    execSQL("INSERT INTO events(context_id) VALUES (1), (1), (3)")
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShardsExample {
    private fun say(what: String, value: Any?) = println("$what -> $value")

    @Test
    fun runExample() {
        // Robolectric's log shadow writes to stdout, and DEBUG is enabled for the AppLovinSdk tag
        // so its messages appear too.
        ShadowLog.stream = System.out
        ShadowLog.setLoggable("AppLovinSdk", Log.DEBUG)
        val app = RuntimeEnvironment.getApplication()
        d8.r_2.k(app)

        println("== n_2.f: feature callbacks")
        for (code in 7..10) n_2(code).f(true)
        say("7 r_2.m", d8.r_2.m)
        say("8 o8.a_2.b / started", "${o8.a_2.b} / ${o8.a_2.a.started}")
        say("9 j8.h.b_3 / started", "${j8.h.b_3} / ${j8.h.started}")
        println("== n_2.f: error-report upload (code 0)")
        // Three files named error_report_N.json plus notes.json go in one directory; report 3 has
        // no error key because JSONObject.put with a null value removes the key.
        val dir = File(app.cacheDir, "reports").apply { mkdirs() }
        report(dir, "error_report_1.json", "IllegalStateException", 1_700_000_000_000)
        report(dir, "error_report_2.json", "NullPointerException", 1_700_000_500_000)
        report(dir, "error_report_3.json", null, 1_700_000_900_000)
        report(dir, "notes.json", "not a report", 1)
        // Assigned before n_2(0).f runs; the same directory is listed again for the e_2 sorts
        // further down.
        z8.b.reportDir = dir
        n_2(0).f(true)

        println("== n_2.b: JSON readers")
        // The uuid field holds Base64 text encoded without line breaks.
        val uuid = Base64.encodeToString("0f1e2d3c".toByteArray(), Base64.NO_WRAP)
        val image = """{"name":"libapp.so","arch":"arm64","size":4096,"uuid":"$uuid","baseAddress":65536}"""
        say("b", n_2(0).b(JsonReader(StringReader(image))))
        say("b 19", n_2(19).b(JsonReader(StringReader("""{"a":[1,2.5,true,null],"b":{"c":"d"}}"""))))

        println("== n_2.fromBundle")
        // Six bundles, each passed to n_2 whose code is its list position plus one, so codes 1
        // through 6.
        val bundles = listOf(
            Bundle().apply { putLong("0", 5_000); putInt("1", 2) },
            Bundle().apply { putInt("0", 3) },
            Bundle().apply { putCharSequence("0", "cue") },
            Bundle().apply { putIntArray("0", intArrayOf(1, 2)) },
            Bundle().apply { putInt("0", 1920); putInt("1", 1080) },
            Bundle().apply { putString("0", "id"); putLong("1", 9) },
        )
        bundles.forEachIndexed { i, bundle -> say("fromBundle ${i + 1}", n_2(i + 1).fromBundle(bundle)) }

        println("== n_2.apply on a database")
        val db = db()
        say("apply 12", n_2(12).apply(db))
        // use closes each cursor after its result prints; the queries give one count row, no rows
        // from WHERE 0, no rows for context 2, and all three events.
        for ((code, sql) in listOf(
            13 to "SELECT count(*) FROM events", 13 to "SELECT _id FROM events WHERE 0",
            14 to "SELECT * FROM events WHERE context_id = 2", 11 to "SELECT * FROM events",
        )) db.rawQuery(sql, null).use { say("apply $code ($sql)", n_2(code).apply(it)) }
        // Closed only after every cursor from it is done.
        db.close()

        println("== n_2: evaluate, e, accept, a")
        // The same four characters are passed with version 3 in upper and then lower case, so the
        // two results can be compared.
        say("evaluate TIT2 v3", n_2(0).evaluate(3, 'T'.code, 'I'.code, 'T'.code, '2'.code))
        say("evaluate tit2 v3", n_2(0).evaluate(3, 't'.code, 'i'.code, 't'.code, '2'.code))
        say("e", n_2(0).e(app))
        n_2(0).accept(IllegalStateException("consumer error"))
        say("a", n_2(0).a(ComponentRegistrar { listOf<Component<*>>(Component(String::class.java)) }))

        println("== e_2 orders")
        // Each e_2 variant gets fixtures of a different type: c_2.a_2 objects built from two ints,
        // v_2 objects, w8.a_2 objects built from the report files, and the plain File array.
        say("e_2(0)", listOf(c_2.a_2(5, 1), c_2.a_2(1, 9), c_2.a_2(1, 2)).sortedWith(e_2(0)))
        say("e_2(1)", listOf(v_2(720), v_2(1080), v_2(480)).sortedWith(e_2(1)))
        say("e_2(2)", dir.listFiles()!!.map { w8.a_2(it) }.sortedWith(e_2(2)))
        say("e_2(3)", dir.listFiles()!!.sortedWith(e_2(3)).map { it.name })

        println("== z_2.run")
        // Three tasks run directly on this thread: one has a pending reward and a server that
        // echoes the body under received, one has no reward, and one has a reward with a null map.
        for (task in listOf(
            RewardTask(PendingReward("accepted", mapOf("amount" to "10"))) { body -> JSONObject().put("received", body) },
            RewardTask(null),
            RewardTask(PendingReward("accepted", null)),
        )) {
            task.run()
            say("z_2", task.outcome)
        }
        // Stops the log shadow from streaming to stdout after the example.
        ShadowLog.stream = null
    }
}
