/*
 * Small View helpers: layout inflation from a ViewGroup and visibility toggling.
 */
package pl.oblatra.kcp.extension

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * With the default attachToRoot false, the group only supplies layout params and the view is
 * returned unattached.
 */
fun ViewGroup.inflate(layoutId: Int, attachToRoot: Boolean = false) =
        LayoutInflater.from(this.context).inflate(layoutId, this, attachToRoot)

fun View.gone() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}
