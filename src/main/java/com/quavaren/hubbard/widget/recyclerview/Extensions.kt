package com.quavaren.hubbard.widget.recyclerview

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Lets a drag scroll this list only when it runs mostly along the list's own direction, so a
 * sideways drag on a nested list of the other direction does not scroll both at once.
 */
fun RecyclerView.enforceSingleScrollDirection() {
    val enforcer = SingleScrollDirectionEnforcer()
    addOnItemTouchListener(enforcer)
    addOnScrollListener(enforcer)
}

private class SingleScrollDirectionEnforcer : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    private var downX = 0f
    private var downY = 0f
    private var dx = 0f
    private var dy = 0f

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                dx = 0f
                dy = 0f
            }
            MotionEvent.ACTION_MOVE -> if (scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                dx = e.x - downX
                dy = e.y - downY
            }
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val oldState = scrollState
        scrollState = newState
        if (oldState == RecyclerView.SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            val layoutManager = recyclerView.layoutManager ?: return
            val vertical = layoutManager.canScrollVertically()
            val horizontal = layoutManager.canScrollHorizontally()
            // A drag mostly across the list's direction belongs to a nested list, not this one.
            if ((vertical && !horizontal && abs(dx) > abs(dy)) || (horizontal && !vertical && abs(dy) > abs(dx))) {
                recyclerView.stopScroll()
            }
        }
    }
}
