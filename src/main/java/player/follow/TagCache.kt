package player.follow

import android.util.LruCache

/**
 * The tags of the players last asked for, by player name.
 */
class TagCache(maxSize: Int) : LruCache<String, List<String>>(maxSize)
