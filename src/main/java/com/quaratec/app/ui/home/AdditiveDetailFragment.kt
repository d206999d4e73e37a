/*
 * Shows the details of one additive taken from the activity-scoped view model, filling a section
 * per field and hiding any section whose field is empty. onCreateView copies the shared additive
 * into the fragment's view model and calls initLayout. When the additive has a video URL,
 * initLayout calls initData, which registers a network callback. The first onAvailable builds the
 * player and then its listeners, and later ones re-prepare and seek to the position saved in
 * onLost. onPause and onResume pause and resume playback through two flags, and onDestroyView
 * releases the player and unregisters the callback.
 */
package com.quaratec.app.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.annotation.OptIn
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.quaratec.app.R
import com.quaratec.app.databinding.FragmentAdditiveDetailBinding
import com.quaratec.app.databinding.ItemRecyclerViewAdditiveDetailAliasBinding
import com.quaratec.app.databinding.ItemRecyclerViewAdditiveDetailLabelBinding
import com.quaratec.app.databinding.ItemRecyclerViewAdditiveDetailReferenceLineBinding
import com.quaratec.app.databinding.ItemRecyclerViewAdditiveReferenceBinding
import com.quaratec.app.net.model.additive.Label
import com.quaratec.app.provider.GetProvider
import com.quaratec.app.ui.MainActivityViewModel
import com.quaratec.app.uitls.DisplayUtils
import com.quaratec.app.uitls.ViewUtils
import com.quaratec.app.view.SpaceItemDecoration
import com.quaratec.app.view.WrapContentLeft2RightLayoutManager
import timber.log.Timber

/**
 * The screen fills in only when mainActivityViewModel.additive is already set at the time the view
 * is created.
 */
class AdditiveDetailFragment : Fragment() {

    /**
     * This property is only valid between onCreateView and
     * onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Set in onCreateView and cleared in onDestroyView; binding reads it with !!, so any access
     * while it is null throws.
     */
    private var _binding: FragmentAdditiveDetailBinding? = null
    private lateinit var viewModel: AdditiveDetailViewModel
    private lateinit var mainActivityViewModel: MainActivityViewModel
    /**
     * Stays null until the first network onAvailable runs initializeVideo, so every use checks for
     * null or follows that call.
     */
    private var mPlayer: ExoPlayer?=null
    /**
     * Set in onPause and cleared in onResume, so onResume resumes playback only when coming back
     * from a pause.
     */
    private var mIsPause = false
    /**
     * Holds whether the player was playing when onPause ran, so playback the user had already
     * paused stays paused.
     */
    private var mIsBgPlaying = false
    /**
     * Replaced by data.video in initLayout before initData runs, so initializeVideo loads the
     * additive's own video.
     */
    var mUri: Uri = Uri.parse("https://media.w3.org/2010/05/sintel/trailer.mp4")
    /**
     * Playback position in milliseconds, saved on seeks and on network loss and restored with
     * seekTo when the network comes back.
     */
    private var mCurrentPosition = 0L
    /**
     * Separates the first onAvailable, which creates the player, from later ones, which only
     * re-prepare it.
     */
    private var mInitPlay=false
    /**
     * Created in initListener; it turns double taps on the player view into play and pause
     * toggles.
     */
    private var mGestureDetector: GestureDetector? = null

    /**
     * Non-null only after initData has registered it, which happens only for an additive with a
     * video.
     */
    private var mNetworkCallback: ConnectivityManager.NetworkCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, whereas mainActivityViewModel is scoped to the activity so that
        // it can carry the additive chosen on another screen.
        viewModel=    ViewModelProvider(this)[AdditiveDetailViewModel::class.java]
        mainActivityViewModel =
            ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]
        _binding = FragmentAdditiveDetailBinding.inflate(inflater, container, false)
        val root: ConstraintLayout = binding.root
        binding.layoutTitle.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.layoutTitle.tvTitle.text = "添加剂详情"
        // With no additive, only the title bar is set up: no section is filled and no network
        // callback is registered.
        if (mainActivityViewModel.additive!=null){
            viewModel.data=mainActivityViewModel.additive
            initLayout()
        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped first; the player and callback cleanup below does not read the
        // views.
        _binding = null
        if (mPlayer!=null) {
            mPlayer?.release()
        }
        // The callback exists only when initData ran, so screens without a video have nothing to
        // unregister.
        if (mNetworkCallback!=null) {
            // 取消注册网络变化回调
            val connectivityManager =
                requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE)
                        as ConnectivityManager
            connectivityManager.unregisterNetworkCallback(mNetworkCallback!!)
        }
    }

    override fun onPause() {
       if (mPlayer!=null) {
           mIsPause = true
           // Saved before pause(), because afterwards isPlaying would always be false.
           mIsBgPlaying = mPlayer!!.isPlaying
           mPlayer!!.pause()
       }
        super.onPause()
    }

    override fun onResume() {
        if (mPlayer!=null) {
            // For example, if the video was playing at pause, both flags are true and playback
            // resumes; if a double tap had paused it, mIsBgPlaying is false and it stays paused.
            if (mIsPause && mIsBgPlaying) {
                mPlayer!!.play()
            }
            mIsPause = false
        }
        super.onResume()
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so each optional field hides its views
     * in either case.
     */
    private fun initLayout() {
        val data = viewModel.data
        if (data != null) {
            if (!TextUtils.isEmpty(data.name)) {
                binding.tvName.text = data.name
            }
            // The name's grade background is applied only when a grade is present.
            if (!TextUtils.isEmpty(data.grade)){
                // The grade text takes a fixed suffix and a text colour that ViewUtils picks from
                // the grade value.
                binding.tvGrade.text = "${data.grade}级"
                binding.tvGrade.setTextColor(resources.getColor(ViewUtils.getGradeTextColor(
                    data.grade
                )))
                //圆角
                binding.tvGrade.post {
                    // Runs in post so tvName has been measured; half of its height makes
                    // pill-shaped ends, e.g. a 40 px tall name gives a 20 px radius.
                    binding.tvGrade.background = ViewUtils.getRectRadiusHorizontalDrawable(
                        Color.WHITE, binding.tvName.height/2f
                    )
                }


                if (!TextUtils.isEmpty(data.name)) {
                    // The name's background depends on the grade, so it is set only when both the
                    // name and the grade are present.
                    binding.tvName.background = ViewUtils.getGradeCircleRT8(data.grade)
                }
            }

            // Aliases flow left to right and wrap, and the list's height is driven by the layout
            // manager's computed totalHeight.
            if (data.sub_name_arr.isNotEmpty()) {
                binding.rvNameAliasAll.isVisible=true
                binding.tvNameAlias.isVisible=true
                val recyclerView = binding.rvNameAliasAll
                val manager = WrapContentLeft2RightLayoutManager()
                recyclerView.layoutManager = manager
                recyclerView.adapter = AdditiveDetailAliasAdapter(data.sub_name_arr)
                // 列表高度跟随布局管理器计算出的总高度
                recyclerView.viewTreeObserver.addOnGlobalLayoutListener {
                    val layoutParams = recyclerView.layoutParams
                    // Setting the same height again asks for another layout pass, which calls this again.
                    if (layoutParams.height == manager.totalHeight) return@addOnGlobalLayoutListener
                    layoutParams.height = manager.totalHeight
                    recyclerView.layoutParams = layoutParams
                }
                // Disabling nested scrolling keeps this list from taking part in its parent's
                // scrolling.
                recyclerView.isNestedScrollingEnabled = false
            }else{
                binding.rvNameAliasAll.isVisible=false
                binding.tvNameAlias.isVisible=false
            }

            // The code line and the function line below each get a fixed label prefix and are
            // hidden outright when empty.
            if (!TextUtils.isEmpty(data.codeValue)){
                binding.tvCodeValue.isVisible=true
                binding.tvCodeValue.text = "编号：${data.codeValue}"
            }else{
                binding.tvCodeValue.isVisible=false
            }


            if (!TextUtils.isEmpty(data.effect)){
                binding.tvEffect.isVisible=true
                binding.tvEffect.text = "功能：${data.effect}"
            }else{
                binding.tvEffect.isVisible=false
            }

            // The labels use the same wrapping layout and height-tracking listener as the aliases,
            // through their own manager instance.
            if (data.label_list.isNotEmpty()) {
                binding.rvLabel.isVisible=true

                val recyclerView = binding.rvLabel
                val manager = WrapContentLeft2RightLayoutManager()
                recyclerView.layoutManager = manager
                recyclerView.adapter = AdditiveDetailLabelAdapter(data.label_list)
                // 列表高度跟随布局管理器计算出的总高度
                recyclerView.viewTreeObserver.addOnGlobalLayoutListener {
                    val layoutParams = recyclerView.layoutParams
                    // Setting the same height again asks for another layout pass, which calls this again.
                    if (layoutParams.height == manager.totalHeight) return@addOnGlobalLayoutListener
                    layoutParams.height = manager.totalHeight
                    recyclerView.layoutParams = layoutParams
                }
                recyclerView.isNestedScrollingEnabled = false
            }else{
                binding.rvLabel.isVisible=false
            }



            if (!TextUtils.isEmpty(data.video)) {
                // Set before initData, because the player reads mUri only when it is created on
                // the first network availability.
                mUri= Uri.parse(data.video)
                binding.playerView.isVisible = true
                //圆角
                binding.playerView.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        // Recomputed on every outline query, so the 15 dp radius follows the
                        // view's current size.
                        val cornerRadius = DisplayUtils.dp2px(requireContext(), 15f)
                        outline.setRoundRect(
                            0, 0, view.width, view.height, cornerRadius.toFloat()
                        )
                    }
                }
                // 设置 PlayerView 的裁剪为圆角
                binding.playerView.clipToOutline = true
                // 初始化数据，实例化PlayerView
                initData()
            }else{
                binding.playerView.isVisible = false
            }

            if (data.detail.isNotEmpty()) {
                binding.clIntroduce.isVisible=true
                // 使用 Html.fromHtml 方法将 HTML 转换为 Spanned 对象
                // data.detail.joinToString("<br>") 将 Details 列表中的字符串以 <br> 分隔
                val htmlText = data.detail.joinToString("<br>")
                // Html.fromHtml with a flags argument exists from API level 24.
                val spanned = Html.fromHtml(htmlText,Html.FROM_HTML_MODE_COMPACT)
                    binding.tvIntroduceContent.text = spanned
            }else{
                binding.clIntroduce.isVisible=false
            }

            if (!TextUtils.isEmpty(data.coverImg)) {
                binding.ivImg.isVisible = true
                // The corner radius is 15 dp converted to pixels for the current display.
                Glide.with(GetProvider.get().context).load(data.coverImg)
                    .transform(RoundedCorners(DisplayUtils.dp2px(context, 15f))).into(binding.ivImg)
            }else{
                binding.ivImg.isVisible = false
            }


            if (data.refer.isNotEmpty()) {
                // The reference box gets a white background with 15 dp corners.
                binding.clReference.isVisible=true
                binding.clReference.background = ViewUtils.getRectRadiusHorizontalDrawable(
                   Color.WHITE,
                    DisplayUtils.dp2px(
                        requireContext(), 15f
                    )
                )
                binding.rvReference.layoutManager = LinearLayoutManager(
                    requireContext(),
                    RecyclerView.VERTICAL, false
                )
                // Each addItemDecoration call adds another 1 dp spacer, and initLayout runs once
                // per view created.
                binding.rvReference.addItemDecoration(
                    SpaceItemDecoration(
                        space = DisplayUtils.dp2px(
                            requireContext(), 1f
                        )
                    )
                )
                ArrayList<Any>().add(StringItem.ClickData)
                // In the reference list, empty strings become divider lines and the other strings
                // become text rows.
                binding.rvReference.adapter = AdditiveDetailReferenceAdapter(data.refer)
            }else{
                binding.clReference.isVisible=false
            }

        }
    }

    /**
     * Must run after initializeVideo, because it dereferences mPlayer with !!.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {

        // 创建 GestureDetector
        mGestureDetector = GestureDetector(requireContext(),object : GestureDetector.SimpleOnGestureListener() {
            // A double tap goes through controllerVideo, which restarts, pauses or resumes
            // playback depending on the player's state.
            override fun onDoubleTap(e: MotionEvent): Boolean {
                // 双击事件处理逻辑
                controllerVideo()
                return true
            }
        })

        // 设置 PlayerView 的 OnTouchListener 为 GestureDetector
        binding.playerView.setOnTouchListener { _, event ->
            mGestureDetector!!.onTouchEvent(event)
        }


        // 设置播放器监听器
        mPlayer!!.addListener(object : Player.Listener {
            @OptIn(UnstableApi::class)
            override fun onPlaybackStateChanged(playbackState: Int) {
                // The controller is shown when the player becomes ready and when it goes idle;
                // buffering and ending change nothing.
                when (playbackState) {
                    ExoPlayer.STATE_READY -> {
                        binding.playerView.showController()
                    }

                    ExoPlayer.STATE_BUFFERING -> {}

                    ExoPlayer.STATE_ENDED -> {}

                    ExoPlayer.STATE_IDLE -> {
                        binding.playerView.showController()
                    }

                }
            }

            // Fires on seeks and other jumps, keeping mCurrentPosition current for the reconnect
            // path in initData.
            override fun onPositionDiscontinuity(
                oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int
            ) {
                // 获取播放进度变化的情况
                mCurrentPosition = newPosition.positionMs
            }

        })
    }

    /**
     * Network callbacks run off the main thread, so every player and view access inside them is
     * posted or run on the UI thread.
     */
    private fun initData() {

        //注册网络状态监听
        // 创建一个网络连接管理器
        val connectivityManager =
            requireActivity().getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager

        // 创建网络请求以监听网络状态
        val networkRequest = NetworkRequest.Builder()
            .build()

        // 创建网络回调
        mNetworkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // 网络可用时触发
                super.onAvailable(network)
                Timber.d("NetworkCallback onAvailable")
                // The first availability creates the player, including the case where a network is
                // already up when the callback is registered.
                if (!mInitPlay) {
                    mInitPlay = true
                    //播放器初始化
                    binding.playerView.post {
                        initializeVideo()
                        initListener()
                    }
                } else {
                    //网络恢复后重新准备播放器，并跳到上次断开后的位置
                    binding.playerView.post {
                        mPlayer?.prepare()
                        mPlayer?.playWhenReady = true
                        mPlayer?.seekTo(mCurrentPosition)
                        mPlayer?.pause()
                    }
                }
            }

            override fun onLost(network: Network) {
                // 网络丢失时触发
                super.onLost(network)
                // ExoPlayer must be read on the thread it was created on, so the position is read
                // on the UI thread; if the fragment is detached this is skipped, and without a
                // player 0 is stored.
                activity?.runOnUiThread {
                    mCurrentPosition = mPlayer?.currentPosition ?: 0
                }
            }
        }

        // 注册网络回调
        connectivityManager.registerNetworkCallback(
            networkRequest, mNetworkCallback!!
        )
    }

    /**
     * Builds a new player on every call; the mInitPlay flag limits this to the first onAvailable.
     */
    private fun initializeVideo() {
        // 构建和配置新的播放器Builder
        val playerBuilder = ExoPlayer.Builder(requireContext())

        // 添加其他必要的配置
        setRenderersFactory(playerBuilder)

        // 创建播放器实例
        mPlayer = playerBuilder.build()

        // 将播放器绑定到 PlayerView
        binding.playerView.player = mPlayer

        // 加载新的媒体源
        mPlayer!!.setAudioAttributes(AudioAttributes.DEFAULT, true)
        val mediaItem = MediaItem.fromUri(mUri)
        mPlayer!!.setMediaItem(mediaItem)

        // 初始化播放器
        mPlayer!!.prepare()

        // 开始播放
        mPlayer!!.playWhenReady = true
    }

    /**
     * EXTENSION_RENDERER_MODE_PREFER puts any extension renderers bundled with the app ahead of
     * the built-in decoders.
     */
    @OptIn(UnstableApi::class)
    private fun setRenderersFactory(playerBuilder: ExoPlayer.Builder) {
        val renderersFactory = DefaultRenderersFactory(requireContext()).setExtensionRendererMode(
            DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
        )
        playerBuilder.setRenderersFactory(renderersFactory)
    }

    /**
     * The player state picks the action: ended seeks to the start of the current item, playing
     * pauses, and any other state plays.
     */
    private fun controllerVideo() {
        mPlayer?.let {
            when {
                it.playbackState == Player.STATE_ENDED -> {
                    // C.TIME_UNSET seeks to the item's default position rather than to a fixed
                    // millisecond value.
                    it.seekTo(it.currentMediaItemIndex, C.TIME_UNSET)
                }

                it.isPlaying -> {
                    it.pause()
                }

                else -> {
                    it.play()
                }
            }
        }
    }



    /**
     * Renders the reference strings, with an empty string meaning a divider row.
     */
    inner class AdditiveDetailReferenceAdapter(private val items: List<String>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = items.size

        override fun getItemViewType(position: Int): Int {
            // Only the empty string or null maps to TYPE_LINE, and every other string is content.
            return if (TextUtils.isEmpty(items[position])) TYPE_LINE else TYPE_CONTENT
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Only the two types from getItemViewType occur, so the else branch throws only if
            // those mappings diverge.
            return when (viewType) {
                TYPE_LINE -> {
                    LineViewHolder(
                        ItemRecyclerViewAdditiveDetailReferenceLineBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false
                        )
                    )
                }

                TYPE_CONTENT -> {
                    ContentViewHolder(
                        ItemRecyclerViewAdditiveReferenceBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false
                        )
                    )
                }

                else -> throw IllegalArgumentException("Invalid view type")
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is LineViewHolder -> {
                    holder.bind(items[position])
                }

                is ContentViewHolder -> {
                    holder.bind(items[position])
                }
            }
        }


        inner class LineViewHolder(private val binding: ItemRecyclerViewAdditiveDetailReferenceLineBinding) :
            RecyclerView.ViewHolder(binding.root) {
            /**
             * A divider row shows no data, so the item is ignored.
             */
            fun bind(item: String) {
                binding.executePendingBindings()
            }
        }

        inner class ContentViewHolder(private val binding: ItemRecyclerViewAdditiveReferenceBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(item: String) {
                binding.executePendingBindings()

                // The limit of 2 keeps later colons inside the content; for example, "A：B：C" gives
                // the title "A" and the content "B：C".
                val parts = item.split("：", limit = 2) // 使用中文冒号分割

                if (parts.size == 2) {
                    val title = parts[0]
                    val content = parts[1]
                    // The colon removed by split is put back on the title.
                    binding.tvReference.text = "$title："
                    binding.tvReference1.text = content
                    // Only these two fixed titles get the tinted 10 dp rounded background.
                    if (title == "说明" || title == "摘要") {
                        //圆角
                        binding.ll.background = ViewUtils.getRectRadiusHorizontalDrawable(
                           Color.parseColor("#19303A5E"),
                            DisplayUtils.dp2px(
                                requireContext(), 10f
                            )
                        )
                    }
                } else {
                    // Without a colon, the whole string goes into tvReference1 and tvReference
                    // keeps whatever it already held.
                    binding.tvReference1.text = item
                    if (item == "说明" || item == "摘要") {
                        //圆角
                        binding.ll.background = ViewUtils.getRectRadiusHorizontalDrawable(
                            Color.parseColor("#19303A5E"),
                            DisplayUtils.dp2px(
                                requireContext(), 10f
                            )
                        )
                    }
                }
            }

        }
    }

    /**
     * Shows each label's name with a colour, an icon and a 3 dp rounded background chosen from the
     * name.
     */
    inner class AdditiveDetailLabelAdapter(private val items: List<Label>) :
        RecyclerView.Adapter<AdditiveDetailLabelAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                ItemRecyclerViewAdditiveDetailLabelBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(private val binding: ItemRecyclerViewAdditiveDetailLabelBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(item: Label) {
                binding.executePendingBindings()
                binding.tvName.text = item.name
                // Either case of the same two-letter name gets the first style set, and any other
                // name gets the second; every bind sets the text colour, icon and background.
                if (item.name == "AA" || item.name == "aa") {
                    binding.tvName.setTextColor(resources.getColor(R.color.color_FF2DCF89))
                    binding.iv.setBackgroundResource(R.drawable.icon_aa)
                    //圆角
                    binding.ll.background = ViewUtils.getRectRadiusHorizontalDrawable(
                        Color.parseColor("#FFE7F8F0"),
                        DisplayUtils.dp2px(
                            requireContext(), 3f
                        )
                    )
                } else {
                    binding.tvName.setTextColor(resources.getColor(R.color.color_FFFF6E50))
                    binding.iv.setBackgroundResource(R.drawable.icon_not_aa)
                    //圆角
                    binding.ll.background = ViewUtils.getRectRadiusHorizontalDrawable(
                        Color.parseColor("#FFFFEEEB"),
                        DisplayUtils.dp2px(
                            requireContext(), 3f
                        )
                    )
                }
            }
        }

    }

    /**
     * Shows each alias as a white pill whose radius is half the text view's measured height.
     */
    inner class AdditiveDetailAliasAdapter(private val items: List<String>) :
        RecyclerView.Adapter<AdditiveDetailAliasAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                ItemRecyclerViewAdditiveDetailAliasBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(private val binding: ItemRecyclerViewAdditiveDetailAliasBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(item: String) {
                binding.executePendingBindings()
                binding.tvName.text = item
                //圆角
                binding.tvName.post {
                    val tvName = binding.tvName
                    tvName.background = ViewUtils.getRectRadiusHorizontalDrawable(
                        Color.WHITE, tvName.height/2f
                    )
                }

            }

        }

    }

    companion object{

        /**
         * View types for the reference adapter; they only need to be distinct.
         */
        private const val TYPE_LINE = 1
        private const val TYPE_CONTENT = 2

    }
}
