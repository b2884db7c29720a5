package app.tags

import app.core.AppHolder
import player.follow.FollowStore
import lanmetor.tool.mycard.R

/**
 * Validates a new tag for the player of [adapter] and adds it if valid.
 * Returns an error message, or null when the tag was added.
 */
class TagAddValidator(private val adapter: TagAdapter) : (String) -> String? {
    override fun invoke(p1: String): String? {
        if (p1.isBlank()) {
            return AppHolder.app.getString(R.string.tag_is_blank)
        }
        // '|' separates tags in the stored string, so it cannot appear inside a tag.
        if (p1.contains('|')) return AppHolder.app.getString(R.string.tag_illegal_char)
        if (p1 in adapter.tags) {
            return AppHolder.app.getString(R.string.tag_existed)
        }
        FollowStore.run {
            val key = "${adapter.playerName}_tags"
            val currentTags = getTagsOf(adapter.playerName)
            if (currentTags.isNullOrEmpty()) {
                tagCache.put(adapter.playerName, mutableListOf(p1))
                // Each stored tag is followed by '|'; e.g. "a|", then adding "b" gives "b|a|".
                tagPrefs.edit().putString(key, "$p1|").apply()
            } else {
                (currentTags as MutableList<String>).add(0, p1)
                tagPrefs.edit().putString(key, "$p1|${tagPrefs.getString(key, null)}").apply()
            }
        }
        // Position 0 is the add-tag item, so the newest tag shows at adapter position 1.
        adapter.notifyItemInserted(1)
        adapter.tagAddListener?.invoke(0, p1)
        return null
    }
}
