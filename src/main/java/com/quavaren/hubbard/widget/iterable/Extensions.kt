package com.quavaren.hubbard.widget.iterable

/**
 * Replaces the first element equal to [old] with [new]; does nothing when there is none.
 */
fun <T> MutableList<T>.replace(old: T, new: T) {
    val index = indexOf(old)
    if (index >= 0) this[index] = new
}

/**
 * Replaces each pair's first element with its second.
 */
fun <T> MutableList<T>.replaceAll(pairs: List<Pair<T, T>>) {
    pairs.forEach { (old, new) -> replace(old, new) }
}

/**
 * The first two elements, each null when the list is shorter.
 */
fun <T> List<T>.firstAndSecondOrNull(): Pair<T?, T?> = Pair(getOrNull(0), getOrNull(1))
