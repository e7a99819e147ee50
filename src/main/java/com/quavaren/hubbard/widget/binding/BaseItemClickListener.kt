/*
 * Single-method callback that receives an item position as an Int.
 */
package com.quavaren.hubbard.widget.binding

interface BaseItemClickListener {
    fun onItemClick(position: Int)
}
