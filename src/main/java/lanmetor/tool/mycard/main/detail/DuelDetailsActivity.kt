/*
 * Shows one duel, taken from the intent's Duel extra, and keeps it current through the duel
 * monitor service. onCreate fills both player cards with a name, a follow star and a tag list, and
 * hooks up the bottom sheet. It then binds the service with a DuelDetailsPanel as the connection.
 * The panel sets playerInfoLoader, starts a player-info job for each position, and sets ended and
 * calls refreshState when the duel leaves the list. Positions 0 and 1 index both the player cards
 * and the duel's players.
 */
package lanmetor.tool.mycard.main.detail

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import app.game.GameLauncher
import app.tags.RankTextUpdater
import app.tags.RefreshDuelBroadcastAction
import app.tags.SheetCloseCallback
import app.tags.SheetPeekHeightUpdater
import app.tags.TagAdapter
import app.ui.CriteriaClickListener
import app.util.AppUtils
import app.util.ToastUtils
import base.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.databinding.LayoutPlayerInfoBinding
import lanmetor.tool.mycard.monitor.DuelMonitorService
import model.Duel
import player.follow.FollowStore
import player.follow.PlayerInfoLoaderClient

/**
 * The details of one duel, opened from the duel list and from a duel's notification: its two
 * players with their numbers, follow stars and tags, and spectating in the game client.
 */
class DuelDetailsActivity : BaseActivity() {

    /**
     * Holds an empty duel only until onCreate replaces it with the intent's extra.
     */
    @JvmField
    var duel: Duel = Duel("", "", "", "", "", 0)

    /** Whether the duel has left the live list. */
    @JvmField
    var ended = false

    /** The service's player loader, once the service is bound. */
    lateinit var playerInfoLoader: PlayerInfoLoaderClient

    private val panel = DuelDetailsPanel(this)

    /**
     * Lazy because the lookups need the content view, and the first use comes after setContentView
     * in onCreate; index 0 is player_1 and index 1 is player_2.
     */
    private val players by lazy {
        listOf(
            LayoutPlayerInfoBinding.bind(findViewById(R.id.player_1)),
            LayoutPlayerInfoBinding.bind(findViewById(R.id.player_2))
        )
    }

    /**
     * Looks the behavior up on each call; BottomSheetBehavior.from throws if the sheet's layout
     * params carry no bottom sheet behavior.
     */
    fun getSheetBehavior(): BottomSheetBehavior<View> = BottomSheetBehavior.from(findViewById(R.id.sheet))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_duel_details)
        @Suppress("DEPRECATION")
        duel = intent.getSerializableExtra("lanmetor.extra.DUEL") as Duel
        findViewById<TextView>(R.id.tv_title)!!.text = AppUtils.formatString(R.string.format_duel_title, duel.firstPlayer, duel.secondPlayer)
        for (position in 0..1) {
            val name = duel.getPlayerName(position)
            players[position].apply {
                tvPlayerName.text = name
                ibStar.isActivated = FollowStore.isFollowing(name)
                // The tooltip reads isActivated, so this must follow the line above: a followed
                // player's star offers Unfollow.
                AppUtils.setTooltip(ibStar, getText(if (ibStar.isActivated) R.string.unfollow else R.string.follow))
                ibStar.setOnClickListener(CriteriaClickListener(name, ibStar, this@DuelDetailsActivity, 1))
                @Suppress("UNCHECKED_CAST")
                rvTags.adapter = TagAdapter(name).setTagAddListener(RefreshDuelBroadcastAction(this@DuelDetailsActivity) as (Int, String) -> Unit)
            }
            // Shows numbers only if the Duel extra already carried loaded players; otherwise
            // bindPlayerInfo returns at once.
            bindPlayerInfo(position)
        }
        findViewById<Button>(R.id.btn_spectate)!!.setOnClickListener { spectate() }
        val sheet = findViewById<View>(R.id.sheet)!!
        getSheetBehavior().addBottomSheetCallback(SheetCloseCallback(this))
        // Runs the updater on a later main-thread turn instead of inside onCreate, where the sheet
        // has not been measured yet.
        sheet.post(SheetPeekHeightUpdater(sheet, this))
        bindService(Intent(this, DuelMonitorService::class.java), panel, Context.BIND_AUTO_CREATE)
        // Comes last so the views, listeners and service binding are in place before the game
        // client is launched.
        if (intent.getBooleanExtra("lanmetor.extra.DIRECT_SPECTATE", false)) spectate()
    }

    fun playerBindingAt(position: Int): LayoutPlayerInfoBinding = players[position]

    /** Shows the arena numbers of the player at [position], counting the rank up to its value. */
    fun bindPlayerInfo(position: Int) {
        // Returns with nothing shown while this player's numbers are not loaded.
        val player = duel.getPlayer(position) ?: return
        players[position].apply {
            // Two decimals in the default locale; a dp of 1610.254 shows as 1610.25.
            tvDp.text = "%.2f".format(player.dp)
            tvWinRate.text = AppUtils.formatString(R.string.format_percent, player.winRate)
            tvStats.text = AppUtils.formatString(R.string.format_stats, player.total, player.wins, player.losses, player.draws)
            // Counts from 0 up to the rank; with a rank of 0 the animation starts and ends at 0.
            ValueAnimator.ofInt(0, player.rank).apply {
                addUpdateListener(RankTextUpdater(0, player.rank, this, tvRank))
            }.start()
        }
    }

    /** A star was toggled: the other player's star follows the store too. */
    fun onFollowStateChanged() {
        for (position in 0..1) {
            players[position].ibStar.isActivated = FollowStore.isFollowing(duel.getPlayerName(position))
        }
    }

    /** Shows whether the duel still runs. */
    fun refreshState() {
        // An ended duel shows the state text and disables spectating; a running one hides the text
        // and enables the button.
        findViewById<TextView>(R.id.tv_state)!!.isVisible = ended
        findViewById<Button>(R.id.btn_spectate)!!.isEnabled = !ended
    }

    private fun spectate() {
        // With no game launcher available, a long toast reports that none was found.
        if (GameLauncher.isAvailable()) GameLauncher.launch(duel, this)
        else ToastUtils.show(R.string.no_game_launcher_found, Toast.LENGTH_LONG)
    }
}
