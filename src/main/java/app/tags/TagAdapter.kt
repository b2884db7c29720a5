/*
 * Lists a player's tags from FollowStore in a RecyclerView, with position 0 reserved for an
 * add-tag item and each later position p showing tags[p - 1]. Because tags rereads FollowStore on
 * every access, getItemCount and onBindViewHolder follow the stored list, and TagAddValidator
 * pairs its insert at the front with notifyItemInserted(1). The activity used for inflation is set
 * in onAttachedToRecyclerView, so views can only be created after the adapter is attached.
 */
package app.tags

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.core.AppHolder
import app.input.ClickHandler
import app.util.AppUtils
import player.follow.FollowStore
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.databinding.ItemTagViewBinding

class TagAdapter(@JvmField var playerName: String) : RecyclerView.Adapter<TagAdapter.TagViewHolder>() {

    inner class TagViewHolder(val binding: ItemTagViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener(ClickHandler(this, this@TagAdapter, 3))
        }
    }

    private lateinit var recyclerView: RecyclerView
    /**
     * Reading this before onAttachedToRecyclerView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: androidx.fragment.app.FragmentActivity

    fun setTagAddListener(listener: ((Int, String) -> Unit)?): TagAdapter {
        tagAddListener = listener
        return this
    }

    /**
     * TagAddValidator calls this with (0, tag) after a tag is added.
     */
    @JvmField
    var tagAddListener: ((Int, String) -> Unit)? = null

    /**
     * With tags [a, b], position 0 is the activated add item, position 1 shows a and position 2
     * shows b.
     */
    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        holder.binding.root.apply {
            if (position != 0) {
                isActivated = false
                text = tags[position - 1]
            } else {
                isActivated = true
                text = AppHolder.app.getText(R.string.add_tag)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val binding = ItemTagViewBinding.inflate(activity.layoutInflater, parent, false)
        return TagViewHolder(binding)
    }

    /**
     * The tags.
     */
    val tags get() = FollowStore.getTagsOf(playerName)

    /**
     * Count = tag count + 1(tag add view)
     */
    override fun getItemCount() = tags.size + 1

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        activity = AppUtils.requireActivity(recyclerView.context)

        // The layout manager is expected to be a StaggeredGridLayoutManager.
        this.recyclerView.layoutManager as StaggeredGridLayoutManager
    }

    /**
     * The list is built once, on the first read of value, with stored tags before preset ones, so
     * later changes to the store do not show up in it.
     */
    @JvmField
    val presetTags = lazy(PresetTagsSupplier)

    /**
     * Supplies all known tags followed by the preset ones, without duplicates.
     */
    companion object {
        /** The view type of a tag, the only one. */
        const val VIEW_TYPE_TAG = 0
    }

    private object PresetTagsSupplier : () -> List<String> {
        override fun invoke(): List<String> {
            val tagSet = FollowStore.getAllTags() + AppHolder.app.resources.getStringArray(
                R.array.preset_tags
            )
            return tagSet.distinct()
        }
    }
}
