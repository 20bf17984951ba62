// Stands in for the Facebook SDK's cloud-bridge settings holder: its log tag b.
package f8

object d_2 {
    @JvmField
    val b: String = "CloudBridgeSettings"
}
