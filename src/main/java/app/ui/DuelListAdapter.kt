/*
 * Mirrors the monitor's duels as rows while attached to a RecyclerView. It listens to
 * DuelMonitorClient and to a local REFRESH broadcast. The duels list is kept in ordered() order:
 * onInit sorts the snapshot, onDuelCreated inserts at the sorted index, and refresh sorts again
 * and dispatches a diff. A deleted duel is rebound in place. It is then removed at once if its row
 * is off-screen, or handed to the tracker with AttachedItemCallback, which scroll checks drive.
 */
package app.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.duel.monitor.DuelMonitorClient
import app.duel.monitor.DuelMonitorListener
import app.input.ActionClickListener
import app.input.ClickHandler
import app.settings.push.PushPrefs
import lanmetor.tool.mycard.databinding.ItemDuelBinding
import lanmetor.tool.mycard.main.MainActivity
import lanmetor.tool.mycard.ui.FlowLayout
import model.Duel
import player.follow.FollowStore
import tracking.ViewTracker

/**
 * The live duel list: the monitor's duels, those of followed players first when pinning is on. A
 * duel that ends stays, shown as ended, until its row leaves the screen. A REFRESH broadcast
 * (a follow, a tag or the pinning changed) orders and binds the rows again.
 */
class DuelListAdapter : RecyclerView.Adapter<DuelListAdapter.ViewHolder>(), DuelMonitorListener {

    /**
     * Must stay sorted as ordered() sorts it, because onDuelCreated finds its insert index that
     * way.
     */
    @JvmField
    val duels = mutableListOf<Duel>()

    /**
     * Set in onAttachedToRecyclerView; registry, context and onDuelDeleted read it, so using them
     * before attach throws UninitializedPropertyAccessException.
     */
    lateinit var host: RecyclerView

    val hostActivity: AppCompatActivity get() = host.context as AppCompatActivity

    val context: Context get() = host.context

    private val tracker = ViewTracker()

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = refresh()
    }

    /**
     * Works only while the host's context is a MainActivity.
     */
    private val registry: DuelMonitorClient get() = (host.context as MainActivity).viewModel.duel.registry

    class ViewHolder(val binding: ItemDuelBinding, adapter: DuelListAdapter) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener(ClickHandler(this, adapter, 1))
            binding.ibWatch.setOnClickListener(ActionClickListener(this, adapter, 2))
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Set first, because registry and context below read it.
        host = recyclerView
        // A changed row is bound again in place: a change animation would end at full alpha.
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = tracker.check()
        })
        // With a null listener set, the adapter is not registered, but it still loads the current
        // duels through onInit.
        registry.listeners?.add(this)
        // Not exported, so only broadcasts from inside the app reach refresh.
        ContextCompat.registerReceiver(context, receiver, IntentFilter("example.action.REFRESH"), ContextCompat.RECEIVER_NOT_EXPORTED)
        // The snapshot is taken after the listener is added.
        onInit(registry)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        registry.listeners?.remove(this)
        context.unregisterReceiver(receiver)
    }

    override fun getItemCount() = duels.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemDuelBinding.inflate(LayoutInflater.from(parent.context), parent, false), this)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val duel = duels[position]
        holder.binding.apply {
            tvPlayer1.text = duel.firstPlayer
            tvPlayer2.text = duel.secondPlayer
            // A player without loaded info shows "-".
            tvRank1.text = duel.playerA?.rank?.toString() ?: "-"
            tvRank2.text = duel.playerB?.rank?.toString() ?: "-"
            bindTags(tagContainer1, duel.firstPlayer)
            bindTags(tagContainer2, duel.secondPlayer)
            // INVISIBLE rather than GONE keeps the pin's space, so rows stay aligned.
            pinContainer.visibility = if (isPinned(duel)) View.VISIBLE else View.INVISIBLE
            // An ended duel stays greyed until its row leaves the screen.
            root.alpha = if (duel.removedAt == -1L) 1f else 0.5f
            ibWatch.isEnabled = duel.removedAt == -1L
        }
    }

    private fun bindTags(container: FlowLayout, name: String) {
        // Holders are reused, so the previous duel's tags are cleared first.
        container.removeAllViews()
        for (tag in FollowStore.getTagsOf(name)) {
            container.addView(TextView(container.context).apply { text = tag })
        }
    }

    /**
     * Pinned needs both the pin preference and a followed player in the duel.
     */
    private fun isPinned(duel: Duel) = PushPrefs.isPinFollowedDuels() && with(FollowStore) { duel.isFollowingPlayer() }

    /** The duels in their shown order: pinned first, each part by start time. */
    private fun ordered(list: List<Duel>) = list.sortedWith(compareByDescending<Duel> { isPinned(it) }.thenBy { it.startTimestamp })

    fun refresh() {
        val old = duels.toList()
        // Example with pinning on: A (start 5, followed), B (start 1), C (start 3, followed) sort
        // to C, A, B.
        val sorted = ordered(duels)
        duels.clear()
        duels.addAll(sorted)
        // Compares the old copy with the sorted list, so the rows move rather than reload.
        DiffUtil.calculateDiff(ItemDiffCallback(old, this)).dispatchUpdatesTo(this)
        // Rebinds every row anyway, because tags and pins come from FollowStore and PushPrefs, not
        // from the duel objects the diff sees.
        notifyItemRangeChanged(0, duels.size)
    }

    /** Removes an ended duel whose row has left the screen. */
    fun dismiss(duel: Duel) {
        // An unknown duel is ignored.
        val index = duels.indexOf(duel)
        if (index >= 0) {
            duels.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    override fun onInit(client: DuelMonitorClient) {
        duels.clear()
        duels.addAll(ordered(client.duels))
        notifyDataSetChanged()
    }

    override fun onDuelCreated(duel: Duel) {
        // Sorts a copy with the duel appended; the sort is stable, so it lands after any ties.
        // Example: with [C pinned, B start 1], an unpinned D with start 2 gets index 2.
        val index = ordered(duels + duel).indexOf(duel)
        duels.add(index, duel)
        notifyItemInserted(index)
    }

    override fun onDuelDeleted(duel: Duel) {
        val index = duels.indexOf(duel)
        if (index < 0) return
        // Rebinds the row so it shows as ended.
        notifyItemChanged(index)
        // Gives a view only when the row is laid out now; otherwise the duel is removed at once.
        val view = host.findViewHolderForAdapterPosition(index)?.itemView
        if (view == null) dismiss(duel) else tracker.track(AttachedItemCallback(view, this, duel))
    }

    override fun onCleared() {
        duels.clear()
        notifyDataSetChanged()
    }
}
