package com.quavaren.hubbard.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * For a vertical grid of [spanCount] columns: [margin] pixels between the columns and between the
 * rows, none at the edges. The margins between columns are shared out so every cell keeps the same
 * width.
 */
class GridMarginItemDecoration(private val margin: Int, private val spanCount: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        outRect.left = column * margin / spanCount
        outRect.right = margin - (column + 1) * margin / spanCount
        if (position >= spanCount) {
            outRect.top = margin
        }
    }
}
