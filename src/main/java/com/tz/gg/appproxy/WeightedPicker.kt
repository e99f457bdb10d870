package com.tz.gg.appproxy

import kotlin.random.Random

/** Picks one of its items at random, each as likely as its weight. */
class WeightedPicker<T>(private val random: Random = Random.Default) {
    class Item<T>(val value: T)

    private val items = ArrayList<Pair<Item<T>, Int>>()

    /** Adds [item]; a weight under 1 is never picked. */
    fun add(item: Item<T>, weight: Int) {
        if (weight > 0) items.add(item to weight)
    }

    /** @throws NoSuchElementException when there is nothing to pick. */
    fun pick(): T {
        if (items.isEmpty()) throw NoSuchElementException()
        var r = random.nextInt(items.sumOf { it.second })
        return items.first { (_, w) -> (r < w).also { r -= w } }.first.value
    }
}
