/*
 * Robolectric tests, run with a plain Application, check a JSON field reader, the order and upload
 * of error reports, a database query and a reward task. Report files go into the rule's temporary
 * folder, which is new for each test. The upload test points reportDir at that folder and then
 * reads what was sent back out of the GraphRequest log.
 */
package shards

import android.app.Application
import android.util.Base64
import android.util.JsonReader
import com.applovin.exoplayer2.e.i.a0_2
import com.applovin.exoplayer2.g.e.n_2
import com.applovin.exoplayer2.g.f.e_2
import com.applovin.impl.sdk.b.c_2
import example.RewardTask
import example.db
import example.report
import java.io.StringReader
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShardsTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val dir get() = folder.root

    @Test
    fun jsonReaderReadsFieldsDecodesUuidAndSkipsUnknownKeys() {
        val uuid = Base64.encodeToString("abc-1".toByteArray(), Base64.NO_WRAP)
        // The unknown key x holds a nested object and array, which must be skipped whole, and the
        // fields come out of constructor order.
        val reader = JsonReader(StringReader("""[{"x":{"y":[1]},"name":"a.so","size":10,"uuid":"$uuid","baseAddress":5},7]"""))
        reader.beginArray()
        // Expected arguments are baseAddress 5, size 10, name a.so and the uuid decoded back to
        // abc-1.
        assertEquals(kc.n_2(5, 10, "a.so", "abc-1"), n_2(0).b(reader))
        // Reading 7 next shows the reader stopped right after the object's end.
        assertEquals(7, reader.nextInt())
    }

    @Test
    fun reportOrderIsNewestFirstWithNullKeysFirst() {
        // Timestamps 1, null, 3 and 2 must sort to null first, then newest first: null, 3, 2, 1.
        val entries = listOf(1L, null, 3L, 2L).mapIndexed { i, t -> w8.a_2(report(dir, "r$i", "e$i", t)) }
        assertEquals(listOf(null, 3L, 2L, 1L), entries.sortedWith(e_2(2)).map { it.c })
    }

    @Test
    fun uploadDropsIncompleteReportsAndSendsAtMost1000NewestFirst() {
        for (t in 1L..1002L) report(dir, "error_report_$t.json", "e", t)
        // The three extra files lack a key or the error_report_ prefix, and none of them may be
        // sent: other.json (6000) and report a (5000) would otherwise come before 1002.
        report(dir, "error_report_a.json", null, 5000)
        report(dir, "error_report_b.json", "e", null)
        report(dir, "other.json", "e", 6000)
        d8.r_2.k(RuntimeEnvironment.getApplication())
        z8.b.reportDir = dir
        n_2(0).f(true)
        // The array that was sent is read back from the last GraphRequest log line, after
        // error_reports=.
        val sent = JSONArray(ShadowLog.getLogsForTag("GraphRequest").last().msg.substringAfter("error_reports="))
        assertEquals(1000, sent.length())
        assertEquals(1002L, JSONObject(sent.getString(0)).getLong("timestamp"))
        // Newest first, so index 999 is 1002 - 999 = 3, and the oldest reports, 1 and 2, are the
        // ones left out.
        assertEquals(3L, JSONObject(sent.getString(999)).getLong("timestamp"))
    }

    @Test
    fun queryReturnsOnlyContextsWithEventsEachOnce() {
        val contexts = db().use { n_2(12).apply(it) } as List<*>
        // Only ids 1 and 3 come back, each once.
        assertEquals(listOf(1L, 3L), contexts.map { (it as a0_2.TransportContext).id })
    }

    @Test
    fun rewardTaskHasThreeOutcomes() {
        val echo = RewardTask(c_2("ok", mapOf("k" to "v"))) { it }
        echo.run()
        assertEquals("""reported: {"result":"ok","params":{"k":"v"}}""", echo.outcome)
        // With null parameters the params key is left out, not written as null.
        val noParams = RewardTask(c_2("ok", null)) { it }
        noParams.run()
        assertEquals("""reported: {"result":"ok"}""", noParams.outcome)
        val failed = RewardTask(c_2("ok", null))
        failed.run()
        // A task built without a callback ends in failure code -1.
        assertEquals("failed: -1", failed.outcome)
        val none = RewardTask(null)
        none.run()
        assertEquals("no pending reward", none.outcome)
    }
}
