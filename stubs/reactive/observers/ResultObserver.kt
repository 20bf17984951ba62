// Stand-in for the image picker library's observer: granted-or-not on success, the throwable on error.
package reactive.observers

class ResultObserver(val onSuccess: (Boolean) -> Unit, val onError: (Throwable) -> Unit)
