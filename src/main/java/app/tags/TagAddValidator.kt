package app.tags

import app.core.AppHolder
import player.follow.FollowStore
import lanmetor.tool.mycard.R

/**
 * Validates a new tag for the player of [adapter] and adds it if valid.
 * Returns an error message, or null when the tag was added.
 */
class TagAddValidator(private val adapter: TagAdapter) : (String) -> String? {
    override fun invoke(tag: String): String? {
        if (tag.isBlank()) {
            return AppHolder.app.getString(R.string.tag_is_blank)
        }
        // '|' separates tags in the stored string, so it cannot appear inside a tag.
        if (tag.contains('|')) return AppHolder.app.getString(R.string.tag_illegal_char)
        if (tag in adapter.tags) {
            return AppHolder.app.getString(R.string.tag_existed)
        }
        FollowStore.run {
            val key = "${adapter.playerName}_tags"
            val currentTags = getTagsOf(adapter.playerName)
            if (currentTags.isNullOrEmpty()) {
                tagCache.put(adapter.playerName, mutableListOf(tag))
                // Each stored tag is followed by '|'; e.g. "a|", then adding "b" gives "b|a|".
                tagPrefs.edit().putString(key, "$tag|").apply()
            } else {
                (currentTags as MutableList<String>).add(0, tag)
                tagPrefs.edit().putString(key, "$tag|${tagPrefs.getString(key, null)}").apply()
            }
        }
        // Position 0 is the add-tag item, so the newest tag shows at adapter position 1.
        adapter.notifyItemInserted(1)
        adapter.tagAddListener?.invoke(0, tag)
        return null
    }
}
