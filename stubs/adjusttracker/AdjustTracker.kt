// Stand-in for the in-house ads library's Adjust switch.
package adjusttracker

object AdjustTracker {
    var enabled = false
}
