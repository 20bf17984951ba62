/*
 * Small View helpers; hide uses GONE, so the view also gives up its layout space.
 */
package extensions

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.setClickListener(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}
