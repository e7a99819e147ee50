package com.quavaren.hubbard.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * For a horizontal grid of [spanCount] rows holding [itemCount] items, filled column by column:
 * [margin] pixels before every column and after the last one, and between the rows.
 */
class HorizontalGridMarginItemDecoration(
    private val margin: Int,
    private val spanCount: Int,
    private val itemCount: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.left = margin
        if (position / spanCount == (itemCount - 1) / spanCount) {
            outRect.right = margin
        }
        if (position % spanCount > 0) {
            outRect.top = margin
        }
    }
}
