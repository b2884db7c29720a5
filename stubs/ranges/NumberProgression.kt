// Stand-in for kotlin.ranges.IntProgression / IntRange under invented names, whose bounds the tree
// reads as the fields first and last.
package ranges

open class NumberProgression(@JvmField val first: Int, @JvmField val last: Int) {
    operator fun contains(value: Int): Boolean = value in first..last
}

open class NumberRange(first: Int, last: Int) : NumberProgression(first, last)

class IntInterval(first: Int, last: Int) : NumberRange(first, last)
