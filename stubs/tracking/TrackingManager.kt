// Stand-in for the in-house analytics tracker: nothing is sent anywhere.
package tracking

object TrackingManager {
    fun getInstance() = this
}
