/*
 * Keeps the set of followed player names and per-player tag lists, both backed by
 * SharedPreferences. The followed set is read from prefs once into memory; toggleFollow flips one
 * name, writes the whole set back and then calls the push notifier's pruneUnmatched. Tags live as
 * a '|' separated string under the key name + "_tags", are parsed on read and are memoized in
 * tagCache.
 */
package player.follow

import android.content.SharedPreferences
import android.util.LruCache
import androidx.collection.ArraySet
import app.core.AppHolder
import app.push.PushNotifier
import model.Duel
import lanmetor.tool.mycard.R

object FollowStore {
    val tagPrefs: SharedPreferences by lazy { AppHolder.app.getPreferences("tags") }
    val followPrefs: SharedPreferences by lazy { AppHolder.app.getPreferences("followed") }
    val tagCache: LruCache<String, List<String>> by lazy {
        TagCache(50)
    }
    /**
     * Starts empty when no set was saved; later edits go to this in-memory copy, which
     * toggleFollow writes back in full.
     */
    val followed: MutableSet<String> by lazy {
        val stringSet = followPrefs.getStringSet("followed", null)
        ArraySet<String>(0).apply {
            if (stringSet != null) {
                addAll(stringSet)
            }
        }
    }

    fun isFollowing(name: String): Boolean {
        return name in followed
    }

    fun toggleFollow(name: String) {
        if (isFollowing(name)) {
            followed.remove(name)
        } else {
            followed.add(name)
        }
        followPrefs.edit().putStringSet("followed", followed).apply()
        PushNotifier.INSTANCE.pruneUnmatched()
    }

    fun getAllTags(): List<String> {
        val set = ArraySet<String>(0)
        // Reads every stored value as a tag string and merges them, so duplicates across players
        // collapse: "a|b|" and "b|c" give a, b and c.
        tagPrefs.all.forEach { (_, v) ->
            (v as String).split('|').filterNot { it.isBlank() }.let {
                if (it.isNotEmpty()) {
                    set.addAll(it)
                }
            }
        }
        return set.toList()
    }

    fun getTagsOf(name: String?): List<String> {
        if (name == null) return emptyList()
        var tags: List<String>? = tagCache[name]
        if (tags == null) {
            val tagKey = "${name}_tags"
            if (tagPrefs.contains(tagKey)) {
                // A value like "x||y" splits to x, "" and y, and the blank entry is dropped; a
                // value holding only blanks leaves an empty list, so its key is removed instead of
                // cached.
                tags = tagPrefs.getString(tagKey, null)!!.split('|').filterNot { it.isBlank() }
                if (tags.isEmpty()) {
                    tagPrefs.edit().remove(tagKey).apply()
                } else {
                    tagCache.put(name, tags)
                }
            }
        }
        if (tags == null) tags = emptyList()
        if (name == "") {
            // The developer tag is always listed first for this name
            val dev = AppHolder.app.getString(R.string.developer)
            if (tags.isEmpty()) {
                tags = listOf(dev)
            } else if (!tags.contains(dev)) {
                (tags as MutableList<String>).add(0, dev)
            }
        }
        return tags
    }

    fun Duel.isFollowingPlayer(): Boolean {
        return isFollowing(firstPlayer) || isFollowing(secondPlayer)
    }
}
