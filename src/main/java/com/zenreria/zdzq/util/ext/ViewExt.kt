/*
 * Shows the view, or removes it from layout so it takes no space.
 */
package com.zenreria.zdzq.util.ext

import android.view.View

fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
