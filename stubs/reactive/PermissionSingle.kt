// Stand-in for the image picker library's one-shot permission stream: it reports the source's answer or its error.
package reactive

import permission.PermissionSource
import reactive.observers.ResultObserver

class PermissionSingle(private val source: PermissionSource) {
    fun subscribe(observer: ResultObserver) {
        try {
            source.request(observer.onSuccess)
        } catch (e: Exception) {
            observer.onError(e)
        }
    }
}
