package app.ui

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import player.follow.FollowStore
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.request.get
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.databinding.FragmentLeaderboardBinding
import lanmetor.tool.mycard.databinding.ItemLeaderboardBinding
import app.core.Servers
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import io.ktor.client.call.body
import io.ktor.client.plugins.addDefaultResponseValidation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import model.Player

class LeaderboardFragment : Fragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Assigned in onCreateView, which the framework runs before onViewCreated, so every use below
     * finds it set.
     */
    private lateinit var binding: FragmentLeaderboardBinding
    /**
     * Base step in milliseconds for the staggered entry animation in onBindViewHolder.
     */
    private val itemDelay = 40L
    /**
     * Each fragment instance builds its own client, and onDestroy cancels it. JSON fields that
     * Player does not declare are skipped instead of failing the decode, and redirects are not
     * followed.
     */
    private val httpClient = HttpClient(Android) {
        addDefaultResponseValidation()
        followRedirects = false
        install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
        Servers.redirect(this)
    }
    /**
     * The one list behind the adapter. refresh() replaces its contents, and the adapter indexes it
     * by row position.
     */
    @JvmField
    val players = mutableListOf<Player>()
    private val adapter by lazy { LeaderboardAdapter() }
    private var shouldAnimate = true

    private val viewModel: DuelViewModel by lazy {
        requireActivity().getViewModel(DuelViewModel::class.java)
    }

    /**
     * The client's coroutine job is cancelled only while it is still active, so the client is
     * released with the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (httpClient.isActive) {
            httpClient.cancel()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Mask
        binding.mask.background =
            ColorDrawable(app.getColor(requireContext().resolveAttribute(R.attr.colorSurface)).withAlpha(204))

        // Top bar
        var defHeight = -1
        // The top bar takes the status bar inset as its top padding. The recycler's padding is set
        // once, on the first inset pass: top padding is the bar's height plus that inset, so row
        // one starts below the bar. Bottom padding is the navigation bar height, and the !! throws
        // if the view model has no value yet.
        binding.topBar.apply {
            setOnApplyWindowInsetsListener { _, insets ->
                val i = WindowInsetsCompat.toWindowInsetsCompat(insets, null)
                val inset = i.getInsets(WindowInsetsCompat.Type.systemBars())
                setPadding(paddingLeft, inset.top, paddingRight, paddingBottom)
                if (defHeight == -1) {
                    defHeight = height + inset.top
                    binding.rvLeaderboard.setPadding(
                        binding.rvLeaderboard.paddingLeft,
                        defHeight,
                        binding.rvLeaderboard.paddingRight,
                        viewModel.navigationBarHeight.value!!
                    )
                }
                // Returning the insets unchanged lets other views still receive them.
                insets
            }
        }

        binding.btnRefresh.setOnClickListener { refresh() }
        binding.rvLeaderboard.adapter = adapter
        refresh()

        // Scrolling toward later rows (dy > 0) hides the navigation bar, and scrolling back shows
        // it. A dy of 0 leaves it as it is.
        binding.rvLeaderboard.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                when {
                    dy > 0 -> viewModel.navigationBarShown.value = false
                    dy < 0 -> viewModel.navigationBarShown.value = true
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLeaderboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Binds one row per entry of players, in list order, so position n shows rank n + 1.
     */
    inner class LeaderboardAdapter : RecyclerView.Adapter<LeaderboardAdapter.ItemViewHolder>() {

        /**
         * Resolved from the theme on the first bind that needs it, then reused for the adapter's
         * lifetime.
         */
        private val primaryTextColor by lazy {
            requireContext().getColorStateList(
                requireContext().resolveAttribute(
                    android.R.attr.textColorPrimary
                )
            )
        }

        private val tertiaryTextColor by lazy {
            requireContext().getColorStateList(
                requireContext().resolveAttribute(
                    android.R.attr.textColorTertiary
                )
            )
        }

        inner class ItemViewHolder(@JvmField val binding: ItemLeaderboardBinding) :
            RecyclerView.ViewHolder(binding.root) {


            /**
             * Starts with square corners; updateCornerSize later rounds the ends of the list. The
             * stroke is 1 dp, so on a density of 3 it is 3 px wide.
             */
            val backgroundDrawable: MaterialShapeDrawable by lazy {
                val shapeAppearanceModel = ShapeAppearanceModel.builder().build()
                val drawable = MaterialShapeDrawable(shapeAppearanceModel)
                drawable.strokeColor = requireActivity().getColorStateList(R.color.material_on_surface_stroke)
                drawable.fillColor = (
                    ColorStateList.valueOf(app.getColor(requireActivity().resolveAttribute(R.attr.colorSurface)))
                )
                val density = app.resources.displayMetrics.density
                drawable.strokeWidth = 1 * density
                drawable
            }

            init {
                binding.root.apply {
                    // The ripple has no mask layer, so the touch ripple is clipped to the shape
                    // drawable and follows its rounded corners.
                    background = RippleDrawable(
                        ColorStateList.valueOf(app.getColor(requireContext().resolveAttribute(R.attr.colorSurfaceVariant))),
                        backgroundDrawable,
                        null
                    )
                    // Both listeners get the fragment, this holder and the adapter, so they can
                    // look up the bound row when clicked.
                    setOnClickListener(CriteriaClickListener(this@LeaderboardFragment, this@ItemViewHolder, this@LeaderboardAdapter, 0))
                }
                binding.ibStar.setOnClickListener(ActionClickListener(this@LeaderboardFragment, this@ItemViewHolder, this@LeaderboardAdapter, 0))
            }

            /**
             * Each call rebuilds all four corners, and any size left out falls back to 0. A
             * recycled holder therefore loses rounding from its earlier position.
             */
            fun updateCornerSize(
                topStart: Float = 0F, topEnd: Float = 0F,
                bottomStart: Float = 0F, bottomEnd: Float = 0F
            ) {
                val builder = backgroundDrawable.shapeAppearanceModel.toBuilder()
                builder.setTopLeftCornerSize(topStart)
                builder.setTopRightCornerSize(topEnd)
                builder.setBottomLeftCornerSize(bottomStart)
                builder.setBottomRightCornerSize(bottomEnd)
                backgroundDrawable.shapeAppearanceModel = builder.build()
                backgroundDrawable.invalidateSelf()
            }
        }


        override fun getItemCount() = players.size

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ItemViewHolder, pos: Int) {
            val player = players[pos]
            val rank = pos + 1
            // Writes the displayed rank back onto the Player object during binding.
            player.rank = rank
            holder.binding.apply {
                tvPt.text = "%.2f".format(player.dp)
                tvRank.text = "%d".format(rank)
                tvName.text = player.name

                // Rows 0 to 2 get podium colors. For every row from 3 onward, the block below sets
                // the color again, replacing the value chosen here.
                tvRank.setTextColor(
                    when (pos) {
                        0 -> app.getColor(R.color.color_champion)
                        1 -> app.getColor(R.color.color_second)
                        2 -> app.getColor(R.color.color_third)
                        else -> app.getColor(requireContext().resolveAttribute(android.R.attr.textColorPrimary))
                    }
                )

                // Rows 3 to 9 (ranks 4 to 10) keep the primary color, and later rows fade to
                // tertiary.
                when (pos) {
                    in 0..2 -> tvRank.setTypeface(null, Typeface.BOLD_ITALIC)
                    in 3..9 -> {
                        tvRank.setTypeface(null, Typeface.BOLD)
                        tvRank.setTextColor(primaryTextColor)
                    }
                    in 10..Int.MAX_VALUE -> {
                        tvRank.setTypeface(null, Typeface.BOLD)
                        tvRank.setTextColor(tertiaryTextColor)
                    }
                }

                // An activated star means the player is followed, and the tooltip text is based on
                // that state.
                ibStar.isActivated = FollowStore.isFollowing(player.name)
                updateStarDescription(ibStar)

                // Row separators are hidden at group edges. The top one is hidden only on the
                // first row. The bottom one is hidden on the last row, after rank 3, and after
                // every tenth rank: rank 10 is pos 9, and 10 % 10 == 0, so it is hidden.
                maskTop.visibility = if (pos == 0) View.GONE else View.VISIBLE
                maskBott.visibility =
                    if (pos == itemCount - 1 || pos == 2 || rank % 10 == 0) View.GONE else View.VISIBLE

                // The first row gets 16 dp top corners and the last row 16 dp bottom corners. With
                // a single player, pos 0 matches first, so only the top corners are rounded.
                when {
                    pos == 0 -> {
                        holder.updateCornerSize(
                            topStart = 16F * displayMetrics.density,
                            topEnd = 16F * displayMetrics.density
                        )
                    }
                    pos == itemCount - 1 -> {
                        holder.updateCornerSize(
                            bottomStart = 16F * displayMetrics.density,
                            bottomEnd = 16F * displayMetrics.density
                        )
                    }
                    else -> holder.updateCornerSize()
                }

                bindTags(holder.binding, player.name)
            }

            // The entry animation is offset by (itemDelay + pos) * pos. That gives 0 ms for pos 0,
            // 41 ms for pos 1 and 225 ms for pos 5, so each later row waits longer.
            if (shouldAnimate) {
                AnimationUtils.loadAnimation(requireContext(), R.anim.mtrl_item_ease_enter)
                    .apply {
                        startOffset = (itemDelay + pos) * pos
                        holder.itemView.startAnimation(this)
                        if (pos == 0) {
                            holder.itemView.postDelayed({

                            }, itemDelay)
                        }
                    }
            }
        }

        /**
         * Any payload rebinds only the tag text. No payload runs the full bind above.
         */
        override fun onBindViewHolder(holder: ItemViewHolder, pos: Int, payloads: MutableList<Any>) {
            if (payloads.isNotEmpty()) {
                bindTags(holder.binding, players[pos].name)
            } else {
                onBindViewHolder(holder, pos)
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onCreateViewHolder(parent: ViewGroup, pos: Int): ItemViewHolder {
            return ItemViewHolder(ItemLeaderboardBinding.inflate(layoutInflater, parent, false))
        }

        /**
         * Only the first stored tag is shown. With no tags, the label is removed from the layout.
         */
        private fun bindTags(binding: ItemLeaderboardBinding, name: String) {
            val tags = FollowStore.getTagsOf(name)
            if (tags.isNotEmpty()) {
                binding.tvTag.visibility = View.VISIBLE
                binding.tvTag.text = tags[0]
            } else {
                binding.tvTag.visibility = View.GONE
            }
        }

        /**
         * Throws IllegalStateException when passed any view other than the star button. A followed
         * player gets the unfollow text, and anyone else gets the follow text.
         */
        fun updateStarDescription(view: View) {
            check(view.id == R.id.ib_star)
            val isFollowed = view.isActivated
            val resId = if (isFollowed) R.string.unfollow else R.string.follow
            val desc = app.getText(resId)
            view.setTooltip(desc)
        }
    }

    /**
     * The request runs on the IO dispatcher. Any thrown error, including a failed decode, becomes
     * a failed Result instead of reaching the caller.
     */
    private suspend fun loadFromRemote(): Result<List<Player>> = runCatching {
        withContext(Dispatchers.IO) {
            httpClient.get("https://sapi.moecube.com:444/ygopro/arena/users?o=pt").body<List<Player>>()
        }
    }

    /** Loads the ranking again; a failed load leaves the list empty. */
    private fun refresh() {
        // Runs on the fragment's lifecycle scope. The list is cleared before the network wait and
        // refilled afterwards, and the animation flag is turned on so the full rebind plays the
        // entry animation again.
        lifecycleScope.launch {
            players.clear()
            players.addAll(loadFromRemote().getOrDefault(emptyList()))
            shouldAnimate = true
            adapter.notifyDataSetChanged()
        }
    }

}
