// Stands in for the Facebook SDK's file-name filter (role 1: error reports, error_report_*.json).
package s8

import java.io.File
import java.io.FilenameFilter

class d_2(@JvmField val c: Int) : FilenameFilter {
    override fun accept(dir: File, name: String) = name.startsWith("error_report_") && name.endsWith(".json")
}
