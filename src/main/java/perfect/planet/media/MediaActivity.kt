/*
 * Shows a full-screen player for the current book's audio and drives the playback service only
 * through broadcasts. Taps send a "command" int on MusicService.controlAction, and two receivers
 * read status and progress sent back on updateAction and parseAction. On entry, the chapter list
 * is either reused from MusicService or fetched from Api.speechChapterList. Fetching then calls
 * loadSpeechUrl for the selected chapter, which stores MusicService.speechUrl and starts playback
 * at the saved second. MusicService's static fields, the Sera globals and the SP key
 * "listening"+user id+书ID (held as "chapterId,seconds") are shared with other screens, so the
 * order of writes to them matters.
 */
package perfect.planet.media

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import app.media.MediaPopView
import app.reader.core.AppConfig
import app.reader.core.ReaderNavigator
import app.ui.DebouncedClickListener
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.litao.slider.NiftySlider
import com.cyririx.lib.Hare
import com.cyririx.lib.R as SeraR
import com.cyririx.lib.Sera
import com.cyririx.lib.api.Api
import com.cyririx.lib.base.BaseActivity
import com.cyririx.lib.base.OnItemClickListener
import com.cyririx.lib.bean.章节信息
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.db.SeraCollectionBook_
import com.cyririx.lib.event.EventCollection
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.utils.SP
import com.cyririx.lib.utils.Screen
import com.cyririx.lib.utils.StatusBar
import com.cyririx.lib.utils.Toast
import media.MediaPopup
import mediacallback.MediaPopupCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import perfect.planet.R
import perfect.planet.bean.SpeechChapterUrl
import perfect.planet.bean.音频章节列表
import perfect.planet.databinding.ActivityMediaBinding
import perfect.planet.listening.MusicService

/**
 * position and duration are whole seconds here, while the service sends and receives milliseconds;
 * conversion happens at each broadcast boundary (/1000 on receipt, *1000 in sendSeekCommand).
 */
class MediaActivity : BaseActivity<ActivityMediaBinding>() {
    /**
     * Filled either from MusicService.chapterList in initViews or from the network in
     * loadChapterList, where only entries with a nonzero speech_info.chapter_id are kept;
     * getChapterList hands out this same list.
     */
    private val chapterList = mutableListOf<章节信息>()

    private lateinit var mediaView : MediaPopView

    /**
     * Set by the previous and next buttons; the speed button ignores taps for 1000 ms after it.
     */
    private var lastSkipTime: Long = 0
    /**
     * Slider upper bound in seconds; initViews falls back to 10 when the service reports no
     * length.
     */
    private var duration = 0
    private var position = 0


    /**
     * True while a finger is on the slider, so progress broadcasts keep moving the slider value
     * but leave the thumb text to the drag listener.
     */
    private var seeking = false


    /**
     * Raw "chapterId,seconds" string, or a single part when no seconds were stored; null when
     * nothing is stored for this user and book.
     */
    private var savedProgress : String? = null

    /**
     * Both receivers are created and registered in registerReceivers and stay null until then,
     * which is why onDestroy unregisters them with ?.let.
     */
    private var statusReceiver: StatusReceiver? = null

    private var progressReceiver: ProgressReceiver? = null

    /**
     * Reacts to the int extra "status"; a missing extra gives -1, which matches no branch, but the
     * chapter title is still refreshed from Sera.章名 first.
     */
    inner class StatusReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val status = intent.getIntExtra("status", -1)
            mBinding.bookNameTv.text = Sera.章名
            when (status) {
                0 -> {
                    // Status 0 shows the start icon; statuses 1 and 2 show the stop icon.
                    mBinding.playBtn.setImageDrawable(getDrawable(SeraR.mipmap.icon_start_btn))
                }
                1 -> {
                    mBinding.playBtn.setImageDrawable(getDrawable(SeraR.mipmap.icon_stop_btn))
                    // The countdown label is hidden only when the stored time_shutdown_end mode is
                    // 0, so a running timer label survives this status.
                    if (SP.get().getInt("time_shutdown_end", 0)==0&&mBinding.countdownTime.visibility == View.VISIBLE) {
                        mBinding.countdownTime.visibility = View.GONE
                    }
                }
                2 -> {
                    mBinding.playBtn.setImageDrawable(getDrawable(SeraR.mipmap.icon_stop_btn))
                }
                14 -> {
                    // Treated as whole seconds by formatTime after truncation to Int, e.g. 754
                    // becomes "12:34"; 0 hides the label instead.
                    val countDownTime = intent.getLongExtra("countDownTime", 0)
                    if (countDownTime.toInt() == 0) {
                        mBinding.countdownTime.visibility = View.GONE
                    } else {
                        if (mBinding.countdownTime.visibility == View.GONE) {
                            mBinding.countdownTime.visibility = View.VISIBLE
                        }
                        mBinding.countdownTime.text = formatTime(countDownTime.toInt())
                    }
                }
            }
        }
    }

    /**
     * Dispatches on the int extra "content"; 5 only resets the slider range, 4 is a full progress
     * tick, 16, 15 and 17 handle unlock, close and the loading spinner.
     */
    inner class ProgressReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.getIntExtra("content", 0)) {
                5 -> {
                    // Converts milliseconds to whole seconds by truncation, e.g. 185400 ms gives
                    // 185.
                    duration = intent.getIntExtra("duration", 0)/1000
                    println("来的总时长为：$duration")
                    mBinding.niftySlider.valueFrom = 0f
                    mBinding.niftySlider.valueTo = duration.toFloat()

                    mBinding.niftySlider.setThumbText(formatTime(this@MediaActivity.position) + "/" + formatTime(duration))
                }
                // Progress tick: range and thumb text are set with the previous position first,
                // then position is replaced by the new reading.
                4 -> {
                    duration = intent.getIntExtra("duration", 0)/1000
                    println("来的总时长为：$duration")
                    mBinding.niftySlider.valueFrom = 0f
                    mBinding.niftySlider.valueTo = duration.toFloat()

                    mBinding.niftySlider.setThumbText(formatTime(this@MediaActivity.position) + "/" + formatTime(duration))

                    // Together with the next check this rounds up to the next whole second, e.g.
                    // 12001 ms gives 13 while 12000 ms gives 12.
                    this@MediaActivity.position = intent.getIntExtra("current_progress", 0)/1000

                    if (intent.getIntExtra("current_progress", 0) % 1000 != 0) {
                        this@MediaActivity.position = this@MediaActivity.position + 1
                    }

                    mBinding.niftySlider.setValue(this@MediaActivity.position.toFloat())
                    println("来的更新时长为：${this@MediaActivity.position}, " + intent.getIntExtra("current_progress", 0))
                    // Mode 1 shows the time left in the chapter, e.g. duration 185 and position 13
                    // show "02:52"; mode 0 hides the label and other modes leave it unchanged.
                    if (SP.get().getInt("time_shutdown_end", 0)==1) {
                        mBinding.countdownTime.text = formatTime(duration-this@MediaActivity.position)
                    }else if (SP.get().getInt("time_shutdown_end", 0)==0) {
                        mBinding.countdownTime.visibility = View.GONE
                    }

                    // Keeps the button icon in step with the service state on every tick: state 0
                    // shows start, any other state shows stop.
                    if (MusicService.playState == 0) {
                        mBinding.playBtn.setImageDrawable(getDrawable(SeraR.mipmap.icon_start_btn))
                    } else {
                        mBinding.playBtn.setImageDrawable(getDrawable(SeraR.mipmap.icon_stop_btn))
                    }

                    if (!seeking) {
                        mBinding.niftySlider.setThumbText(formatTime(this@MediaActivity.position) + "/" + formatTime(duration))
                    }

                }
                16 -> {
                    // Marks the chapter now in Sera.章ID as unlocked in both chapter lists.
                    unlockChapter(Sera.章ID)
                }
                15->{
                    finish()
                }
                17->{

                    // The spinner shown by the previous and next buttons is hidden 500 ms after
                    // this content arrives, and only if it is still visible.
                    if (mBinding.playLoadingBtn.visibility == View.VISIBLE) {
                        Handler().postDelayed({

                            mBinding.playLoadingBtn.visibility = View.GONE
                        }, 500)
                    }
                }
            }
        }
    }

    /**
     * On Android O and later the flags overload is used with RECEIVER_NOT_EXPORTED, so broadcasts
     * from other apps are not delivered to these receivers.
     */
    private fun registerReceivers() {
        statusReceiver = StatusReceiver()
        val intentFilter = IntentFilter(MusicService.updateAction)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(statusReceiver, intentFilter, RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(statusReceiver, intentFilter)
        }

        progressReceiver = ProgressReceiver()
        val intentFilter2 = IntentFilter(MusicService.parseAction)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(progressReceiver, intentFilter2, RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(progressReceiver, intentFilter2)
        }
    }

    /**
     * Sets is_unlock on every entry whose chapter_info.id matches, first in the service's list and
     * then in this screen's list, so both chapter panels show the same lock state.
     */
    private fun unlockChapter(chapterId: Int) {
        val listChapters = MusicService.chapterList
        for ((i, chapter) in listChapters.withIndex()) {
            if (chapterId == chapter.chapter_info.id){
                listChapters[i].user_chapter_info.is_unlock = true
            }
        }

        for ((i, chapter) in chapterList.withIndex()) {
            if (chapterId == chapter.chapter_info.id){
                chapterList[i].user_chapter_info.is_unlock = true
            }
        }
    }

    /**
     * The list passed in is used only to read the chosen chapter's title by position, while the
     * panel itself is built from getChapterList().
     */
    private fun bindChapterButton(chapterListA: List<章节信息>) {
        mBinding.chapterBtn.setOnClickListener(object : DebouncedClickListener() {
            override fun onNoDoubleClick(view: View) {

                // No chapter panel while a previous or next skip is still loading.
                if (mBinding.playLoadingBtn.visibility == View.VISIBLE) {
                    return
                }

                StatusBar.setStatusBarMode(this@MediaActivity, false)

                if (Sera.章ID == 0) {
                    // With no chapter chosen yet, the first entry is picked only if the list has
                    // more than one entry; a single-entry list leaves Sera.章ID at 0.
                    if (chapterListA.size > 1) {
                        Sera.章ID = chapterListA[0].chapter_info.id
                    }
                }
                mBinding.operateLay.showChapters(Sera.章ID, getChapterList(), OnItemClickListener<章节信息> { position, chapterDetailBean ->
                    mBinding.operateLay.hide()
                    StatusBar.setStatusBarMode(this@MediaActivity, true)
                    // Picking the chapter already playing just closes the panel; a different one
                    // stores "id,0" so it starts from its beginning, aligns every index with the
                    // tapped position, sends command 1, then fetches the new URL with goToChapter
                    // true.
                    if (Sera.章ID!= chapterDetailBean.chapter_info.id) {
                        Sera.章ID = chapterDetailBean.chapter_info.id
                        SP.get().putString("listening"+Sera.getUser().id+Sera.书ID, "${Sera.章ID},0")
                        MusicService.playingIndex = position
                        MusicService.影响UI_playIndex = position
                        Sera.章index = position
                        Sera.章名 = chapterListA[position].chapter_info.chapter_title
                        sendMusicCommand(1)
                        MusicService.当前进度 = 0

                        loadSpeechUrl(true)
                    }

                })

            }

        })
    }

    /**
     * The "seek" extra is attached only for command 0, in seconds; since seek defaults to 0,
     * calling sendMusicCommand(0) starts from the beginning.
     */
    private fun sendMusicCommand(command: Int, seek: Int? = 0) {
        val intent = Intent(MusicService.controlAction)
        intent.putExtra("command", command)
        if (command == 0) {
            intent.putExtra("seek", seek)
        }

        sendBroadcast(intent)
    }

    /**
     * Parses the response and keeps chapters that have speech; the first kept chapter becomes
     * Sera.章ID if none is set. It then finds that chapter's index, mirrors the list into
     * MusicService.chapterList and binds the chapter button.
     */
    private fun loadChapterList() {        try{
            val param = Sera.params()
            param["user_id"] = Sera.getUser().id
            param["token"] = Sera.getUser().token
            param["book_id"] = Sera.书ID

            Http().json(
                Api.speechChapterList(),
                param,
                object : HttpCallBack() {
                    override fun onError(ex: Throwable) {
                        Toast.singleToast(getString(R.string.网络错误))
                    }

                    override fun onResult(result: String) {
                        try {
                            val jsonObject = JSONObject(result)
                            val error = jsonObject.optInt("error")
                            val msg = jsonObject.optString("msg")
                            // A nonzero "error" shows the server's "msg" and stops before any list
                            // or global is touched.
                            if (error != 0) {
                                Toast.singleToast(msg)
                                return
                            }
                            val dataJson = jsonObject.optString("data")
                            val gson = Gson()
                            val speechChapterList =
                                gson.fromJson(dataJson, 音频章节列表::class.java) as 音频章节列表
                            val distinctChapterList = speechChapterList.user_chapter_Speech as MutableList<章节信息>

                            for (i in distinctChapterList.indices) {

                                // Entries with speech_info.chapter_id 0 are dropped, so indices
                                // below refer to the filtered list.
                                if (distinctChapterList[i].speech_info.chapter_id != 0) {
                                    if (Sera.章ID == 0) {
                                        Sera.章ID = distinctChapterList[i].speech_info.chapter_id
                                    }
                                    getChapterList().add(distinctChapterList[i])
                                }
                            }
                            for (i in 0..<getChapterList().size) {

                                // Every entry matching Sera.章ID sets the shared indices and title
                                // and triggers its own URL request.
                                if (getChapterList()[i].speech_info.chapter_id == Sera.章ID && Sera.章ID != 0) {
                                    MusicService.playingIndex = i
                                    MusicService.影响UI_playIndex = i
                                    Sera.章index = i
                                    Sera.章名 = getChapterList()[i].chapter_info.chapter_title

                                    mBinding.bookNameTv.text = Sera.章名

                                    loadSpeechUrl(false)
                                }
                            }
                            MusicService.chapterList.clear()
                            MusicService.chapterList.addAll(getChapterList())

                            bindChapterButton(getChapterList())

                            // No kept chapter means Sera.章ID stayed 0, so the screen reports no
                            // media and closes.
                            if (Sera.章ID == 0) {
                                Toast.singleToast(R.string.no_media)
                                finish()
                            }

                        } catch (e: Exception) {
                        }
                    }
                })
        } catch (e: Exception) {
        }

    }

    /**
     * Returns true when there is no logged-in user or when Sera.getBook() has a zero book or
     * chapter id; otherwise returns whether that book is the one shown here. openReader uses this
     * to choose CLEAR_TOP over SINGLE_TOP.
     */
    private fun isCurrentBook() : Boolean {
        if (Sera.getUser().id == 0) {
            return true
        }
        val bookChapterPair = Sera.getBook()
        val book = bookChapterPair.first
        val chapter = bookChapterPair.second
        if (book.id == 0 || chapter.id == 0) {
            return true
        }
        return book.id == Sera.书ID
    }

    private fun isCollected(bookId: Int) : Boolean {
        return SeraCollectionBook_.isExist(bookId)
    }

    /**
     * When both flags are false the icon is left as it is; onResume always passes exactly one
     * true.
     */
    private fun updateAddButton(isCollected: Boolean, isUnCollected: Boolean) {
        try {
            if (isCollected) {
                mBinding.addBtn.setImageDrawable(getDrawable(SeraR.mipmap.icon_page_add_select))
            } else if (isUnCollected) {
                mBinding.addBtn.setImageDrawable(getDrawable(SeraR.mipmap.icon_page_add))
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Runs on the main thread. Flag 1 with a positive book id shows the added icon and flag 2 the
     * plain icon. The page status is hidden for every event, which ends the loading shown by the
     * add button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventCollection) {
        try {
            val isCollected = event.flag == 1 && event.book.first > 0
            val isUnCollected = event.flag == 2
            updateAddButton(isCollected, isUnCollected)
            mBinding.pageStatus.hide()
        } catch (e: Exception) {
        }

    }

    /**
     * Status 0 means playable audio: the slider is reset to the chapter length, the URL is handed
     * to MusicService and command 0 starts at the saved second. Status 2 clears the URL and, when
     * goToChapter is true, opens the reader instead. Subscription results are handled after either
     * branch.
     */
    private fun loadSpeechUrl(goToChapter: Boolean) {        try{
            val param = Sera.params()
            param["user_id"] = Sera.getUser().id
            param["token"] = Sera.getUser().token
            param["book_id"] = Sera.书ID
            param["chapter_id"] = Sera.章ID

            Http().json(
                Api.getSpeechChapterUrl(),
                param,
                object : HttpCallBack() {
                    override fun onError(ex: Throwable) {
                        Toast.singleToast(getString(R.string.网络错误))
                    }

                    override fun onResult(result: String) {
                        try {
                            val jsonObject = JSONObject(result)
                            val error = jsonObject.optInt("error")
                            val msg = jsonObject.optString("msg")
                            if (error != 0) {
                                Toast.singleToast(msg)
                                return
                            }
                            val dataJson = jsonObject.optString("data")
                            val gson = Gson()
                            val speechChapterData =
                                gson.fromJson(dataJson, SpeechChapterUrl::class.java) as SpeechChapterUrl
                            if (speechChapterData.status == 0) {

                                mBinding.niftySlider.setValue(0f)
                                mBinding.niftySlider.valueFrom = 0f
                                // speech_time is in milliseconds, e.g. 185400 gives a 185-second
                                // slider.
                                duration = speechChapterData.speech_info.speech_time/1000
                                mBinding.niftySlider.valueTo = duration.toFloat()
                                mBinding.niftySlider.setThumbText(formatTime(this@MediaActivity.position) + "/" + formatTime(duration))


                                MusicService.speechUrl = speechChapterData.speech_info.speech_url

                                mBinding.playBtn.setImageDrawable(getDrawable(SeraR.mipmap.icon_start_btn))

                                savedProgress =
                                    SP.get().getString("listening"+Sera.getUser().id+Sera.书ID)
                                // Stored "812,95" seeks to second 95; a single part or nothing
                                // stored starts from 0.
                                if (savedProgress != null) {
                                    if (savedProgress!!.split(",").size > 1) {
                                        println("进度为：" + savedProgress!!.split(",")[1].toInt())
                                        sendMusicCommand(0, savedProgress!!.split(",")[1].toInt())
                                    } else {
                                        sendMusicCommand(0)
                                    }
                                } else {
                                    sendMusicCommand(0)
                                }

                                // A chapter that returns a playable URL is marked unlocked locally
                                // right away.
                                unlockChapter(Sera.章ID)
                                Sera.当前播放书ID = Sera.书ID
                                mBinding.pageStatus.hide()

                            }else if(speechChapterData.status == 2){

                                mBinding.niftySlider.setValue(0f)
                                mBinding.niftySlider.valueFrom = 0f
                                // Reads the length from the playing index of this screen's list,
                                // so that index must lie inside getChapterList().
                                duration = getChapterList()[MusicService.playingIndex].speech_info.speech_time/1000
                                mBinding.niftySlider.valueTo = duration.toFloat()
                                position = 0
                                mBinding.niftySlider.setThumbText(formatTime(this@MediaActivity.position) + "/" + formatTime(duration))

                                // An empty URL makes the play, seek and 15-second buttons open the
                                // reader instead of playing.
                                MusicService.speechUrl = ""

                                Sera.当前播放书ID = Sera.书ID


                                mBinding.pageStatus.hide()
                                Sera.章名 = MusicService.chapterList[MusicService.影响UI_playIndex].chapter_info.chapter_title
                                mBinding.bookNameTv.text = Sera.章名
                                if(goToChapter){
                                    // audioUnlock is true here and the reader is started in a new
                                    // task.
                                    ReaderNavigator.openReader(this@MediaActivity, "media", "read", Sera.书ID, chapterId = Sera.章ID, audioUnlock = true, flags = Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                            }

                            if (speechChapterData.subscribe_info.subscribe_code != null) {
                                val flagMsgPair = speechChapterData.subscribe_info
                                val code = flagMsgPair.subscribe_code
                                // svip_exhaust sets Sera.ＳＶＩＰ临时失效, and the toast appears only when
                                // Sera.ＳＶＩＰ临时失效提示 returns true for this user.
                                if (speechChapterData.subscribe_info.svip_exhaust) {
                                    Sera.ＳＶＩＰ临时失效 = true
                                    if (Sera.ＳＶＩＰ临时失效提示(Sera.getUser().id, Sera.ＳＶＩＰ临时失效)) {
                                        Toast.singleToast(getString(R.string.今日SVIP章节已达上限))
                                    }
                                }
                                // Code "000" subtracts subscribe_coupon via Sera.subtract and
                                // reports it with a 1-based chapter number (Sera.章index+1); code
                                // "041" only shows a limit toast.
                                if (code == "000") {
                                    Sera.subtract(speechChapterData.subscribe_info.subscribe_coupon)
                                    ReaderNavigator.reportAudioAutoUnlock(
                                        speechChapterData.subscribe_info.subscribe_type,
                                        Sera.书ID,
                                        Sera.章index+1,
                                        Sera.章ID,
                                        speechChapterData.user_consume_coupon
                                    )


                                } else if (code == "041") {
                                    Toast.singleToast(getString(R.string.今日解锁章节已达上限))
                                }
                            }

                        }catch (e: Exception) {
                            println("错误为：${e.message}")
                        }

                    }
                })
        } catch (e: Exception) {
        }
    }

    /**
     * Converts seconds to milliseconds for command 11, e.g. 95 is sent as 95000 in
     * "seekBar_progress".
     */
    fun sendSeekCommand(pos: Int) {
        val intent2 = Intent(MusicService.controlAction)
        intent2.putExtra("command", 11)
        val seekBarProgress = pos * 1000
        intent2.putExtra("seekBar_progress", seekBarProgress)
        sendBroadcast(intent2)
    }

    /**
     * Returns the live list, not a copy; loadChapterList adds to it through this getter.
     */
    fun getChapterList(): MutableList<章节信息> {
        return chapterList
    }

    override fun inflate(inflater: LayoutInflater): ActivityMediaBinding {
        return ActivityMediaBinding.inflate(
            layoutInflater
        )
    }

    override fun initViews() {
        window.setLayout(-1,-1)

        // The service's list is reused only for the same book with playState 0; the title is read
        // at MusicService.playingIndex, so that list must not be empty. Any other case shows the
        // loading page and fetches.
        if (Sera.书ID == Sera.当前播放书ID && MusicService.playState == 0) {
            chapterList.clear()
            chapterList.addAll(MusicService.chapterList)

            bindChapterButton(MusicService.chapterList)
            mBinding.bookNameTv.text = MusicService.chapterList[MusicService.playingIndex].chapter_info.chapter_title
        } else {
            mBinding.pageStatus.loadPage(-1, true)
            loadChapterList()
        }

        // Saves the book's id, cover, name and author under "last…" keys for use elsewhere.
        SP.get().putInt("last书ID", Sera.书ID)
        SP.get().putString("last封面", Sera.封面)
        SP.get().putString("last书名", Sera.书名)
        SP.get().putString("last作者", Sera.作者)

        Sera.setViewHon(this, false, mBinding.root)

        mBinding.root.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                SeraR.anim.in_fade_bottom
            )
        )

        // The floating player is placed 10 dp from the left and 200 dp above the screen bottom,
        // then dismissed while this screen is open. The close, back, reader and 退出 paths show it
        // again and set the two popup flags.
        mediaView = MediaPopView.getInstance(this)
        MediaPopup.builder().setView(mediaView).setCallback(
            MediaPopupCallback()
        ).setPosition(Screen.get().dpToPxInt(10f), Screen.get().height - Screen.get().dpToPxInt(200f))

        mediaView.updateState()

        MediaPopup.manager().dismiss()

        mBinding.closeBtn.setOnClickListener { view ->

            MediaPopup.manager().show(this@MediaActivity)
            SP.get().putBoolean("isTapCloseMediaPop", false)
            SP.get().putBoolean("isEnterMediaPop", true)
            finish()
        }

        // With two parts the saved chapter id replaces Sera.章ID, e.g. "812,95" selects chapter
        // 812; the seconds part is read later for position.
        savedProgress = SP.get().getString("listening"+Sera.getUser().id+Sera.书ID)
        if (savedProgress != null) {
            if (savedProgress!!.split(",").size > 1) {
                Sera.章ID = savedProgress!!.split(",")[0].toInt()
            }
        }
        //封面书名
        Glide.with(this@MediaActivity).load(Sera.封面).into(mBinding.bookCoverIv)

        mBinding.bookAuthorTv.text = Sera.书名

        mBinding.toBookBtn.setTextColor(AppConfig.getBrandColor())
        mBinding.toBookBtn.setOnClickListener { view ->
            if (mBinding.playLoadingBtn.visibility == View.VISIBLE) {
                return@setOnClickListener
            }
            MediaPopup.manager().show(this@MediaActivity)
            SP.get().putBoolean("isTapCloseMediaPop", false)
            SP.get().putBoolean("isEnterMediaPop", true)
            openReader(false)
        }

        //倒计时
        mBinding.countdown.setOnClickListener { view ->

            if (mBinding.playLoadingBtn.visibility == View.VISIBLE) {
                return@setOnClickListener
            }
            StatusBar.setStatusBarMode(this@MediaActivity, false)

            println("倒计时为：${MusicService.sleepTimer}")
            // Unless the stored mode is 1, a missing service sleepTimer resets the stored mode to
            // 0 before the timer panel opens.
            if (SP.get().getInt("time_shutdown_end", 0)!=1) {
                if (MusicService.sleepTimer == null) {
                    SP.get().putInt("time_shutdown_end", 0)
                }
            }


            mBinding.operateLay.showTimerSelector(ShutdownCallback(this@MediaActivity))

        }

        //倍速
        mBinding.speedBtn.setOnClickListener { view ->
            if (mBinding.playLoadingBtn.visibility == View.VISIBLE) {
                return@setOnClickListener
            }

            if (MusicService.speechUrl.isEmpty()){
                return@setOnClickListener
            }

            // Speed changes are ignored within one second of a previous or next tap.
            if (System.currentTimeMillis() - lastSkipTime < 1000) return@setOnClickListener

            if (MusicService.speechUrl.isEmpty()) {
                openReader()
                return@setOnClickListener
            }

            StatusBar.setStatusBarMode(this@MediaActivity, false)

            mBinding.operateLay.showSpeedSelector(SpeedCallback(this@MediaActivity))

        }


        //加书架
        mBinding.addBtn.setOnClickListener { view ->

            if (mBinding.playLoadingBtn.visibility == View.VISIBLE) {
                return@setOnClickListener
            }

            // Toggles the book's "audio" shelf state; only adding shows the loading page, which
            // onMessageEvent hides when the collection event arrives.
            if (isCollected(Sera.书ID)) {
                Hare.get().删收藏("audio", Sera.书ID)
            } else {
                mBinding.pageStatus.loading()
                Hare.get().加收藏("audio", Sera.书ID, Sera.章ID)
            }


        }

        // The listener does nothing but makes the spinner clickable, so taps on it are consumed
        // rather than reaching the views beneath.
        mBinding.playLoadingBtn.setOnClickListener { view ->
        }


        if (MusicService.playState == 0) {
            mBinding.playBtn.setImageDrawable(getDrawable(SeraR.mipmap.icon_start_btn))
        } else {
            mBinding.playBtn.setImageDrawable(getDrawable(SeraR.mipmap.icon_stop_btn))
        }
        mBinding.playBtn.setOnClickListener(object : DebouncedClickListener() {
            override fun onNoDoubleClick(view: View) {

                if (MusicService.speechUrl.isEmpty()){

                    openReader()
                    return
                }

                // State 0 sends command 1, any state other than 0 and 1 sends command 0 from
                // second 0, and state 1 is decided from the stored progress.
                when(MusicService.playState){
                    0->{
                        sendMusicCommand(1)
                    }
                    1->{
                        val savedProgress = SP.get().getString("listening"+Sera.getUser().id+Sera.书ID)
                        if (savedProgress != null) {
                            // Trailing empty parts are dropped before counting, so "812," has one
                            // part and sends command 3, while "812,0" sends command 0 to start
                            // from the beginning.
                            if (savedProgress.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().size > 1) {
                                if (savedProgress.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1].toInt() == 0) {
                                    sendMusicCommand(0)
                                    return
                                }
                            }
                        }
                        sendMusicCommand(3)

                    }
                    else->{
                        sendMusicCommand(0)
                    }
                }

            }

        })
        Glide.with(mContext).asGif().load(SeraR.mipmap.icon_music_loading).into(mBinding.playLoadingBtn)

        mBinding.preBtn.setOnClickListener(object : DebouncedClickListener() {
            override fun onNoDoubleClick(view: View) {

                if (mBinding.playLoadingBtn.visibility == View.VISIBLE) {
                    return
                }

                // Records the skip time for the speed button's one-second guard, then shows the
                // start icon and the spinner until progress content 17 hides it; command 4 here
                // and command 5 on the next button.
                lastSkipTime = System.currentTimeMillis()
                mBinding.playBtn.setImageDrawable(mContext.getDrawable(SeraR.mipmap.icon_start_btn))
                mBinding.playLoadingBtn.visibility = View.VISIBLE
                sendMusicCommand(4)
            }

        })

        mBinding.nextBtn.setOnClickListener(object : DebouncedClickListener() {
            override fun onNoDoubleClick(view: View) {
                if (mBinding.playLoadingBtn.visibility == View.VISIBLE) {
                    return
                }
                lastSkipTime = System.currentTimeMillis()
                mBinding.playBtn.setImageDrawable(mContext.getDrawable(SeraR.mipmap.icon_start_btn))
                mBinding.playLoadingBtn.visibility = View.VISIBLE
                sendMusicCommand(5)
            }

        })
        mBinding.pre15Btn.setOnClickListener(object : DebouncedClickListener() {
            override fun onNoDoubleClick(view: View) {

                if (mBinding.playLoadingBtn.visibility == View.VISIBLE) {
                    return
                }

                if (MusicService.speechUrl.isEmpty()) {
                    openReader()
                    return
                }


                // Moves back 15 seconds, clamped at 0, e.g. 10 becomes 0; the slider moves before
                // the seek is sent.
                this@MediaActivity.position = this@MediaActivity.position - 15
                if (this@MediaActivity.position < 0) {
                    this@MediaActivity.position = 0
                }

                mBinding.niftySlider.setValue(this@MediaActivity.position.toFloat())

                sendSeekCommand(this@MediaActivity.position)
            }

        })
        mBinding.next15Btn.setOnClickListener(object : DebouncedClickListener() {
            override fun onNoDoubleClick(view: View) {

                if (mBinding.playLoadingBtn.visibility == View.VISIBLE) {
                    return
                }

                if (MusicService.speechUrl.isEmpty()) {
                    openReader()
                    return
                }

                // Moves ahead 15 seconds, clamped at duration, e.g. 180 with duration 185 becomes
                // 185.
                this@MediaActivity.position = this@MediaActivity.position + 15
                if (this@MediaActivity.position > duration) {
                    this@MediaActivity.position = duration
                }

                mBinding.niftySlider.setValue(this@MediaActivity.position.toFloat())

                sendSeekCommand(this@MediaActivity.position)
            }
        })


        // Receivers are registered only after all views and listeners exist, since any broadcast
        // updates mBinding views directly.
        registerReceivers()


        // MusicService.音频时长s is in milliseconds; 0 falls back to a 10-second range until a
        // broadcast supplies the real length.
        duration = if (MusicService.音频时长s != 0) MusicService.音频时长s / 1000 else 10

        // Saved "812,95" gives position 95; a single part or nothing saved gives 0.
        position =
            if (savedProgress != null) if (savedProgress!!.split(",").size > 1) savedProgress!!.split(
                ","
            )[1].toInt() else 0 else 0

        // Only when the service is not in play state 0 is it moved to the saved position at once;
        // otherwise it would jump back while playing.
        if (MusicService.playState != 0) {
            sendSeekCommand(position)
        }

        mBinding.niftySlider.setThumbText(formatTime(this@MediaActivity.position) + "/" + formatTime(duration))




        mBinding.niftySlider.setValue(this@MediaActivity.position.toFloat())
        mBinding.niftySlider.valueFrom = 0f
        mBinding.niftySlider.valueTo = duration.toFloat()

        // Tracks the dragged value into position and the thumb text; when there is no URL the
        // slider moves but position is left unchanged.
        mBinding.niftySlider.setOnIntValueChangeListener { slider, value, fromUser ->
            println("改变的值为：${slider.value}")
            if (MusicService.speechUrl.isEmpty()) {
                return@setOnIntValueChangeListener
            }

            position = slider.value.toInt()
            mBinding.niftySlider.setThumbText(formatTime(this@MediaActivity.position) + "/" + formatTime(duration))
        }

        mBinding.niftySlider.setOnSliderTouchListener(object : NiftySlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: NiftySlider) { seeking = true; println("开始拖动") }



            // Clears seeking first so progress ticks resume the thumb text; with no URL the reader
            // opens and nothing is saved.
            override fun onStopTrackingTouch(slider: NiftySlider) { seeking = false

                if (MusicService.speechUrl.isEmpty()) {
                    openReader()
                    return
                }

                // Saves "chapterId,seconds" before seeking, e.g. "812,120", followed by command 11
                // with 120000.
                SP.get().putString("listening"+Sera.getUser().id+Sera.书ID, Sera.章ID.toString()+","+slider.value.toInt())
                sendSeekCommand(slider.value.toInt())
                println("拖动完成的值为：${slider.value}");


            }
        })


    }

    override fun navBarPaddingBottom(i: Int) {
        mBinding.root.setPadding(0, mBinding.root.paddingTop, 0, i)

    }


    /**
     * Builds "mm:ss" with at least two minute digits and no hour part, e.g. 65 gives "01:05" and
     * 3725 gives "62:05".
     */
    fun formatTime(second: Int): String {
        val minute = second / 60
        val second = second % 60
        var str = ""
        if (minute < 10) {
            str = "0$minute"
        } else {
            str = minute.toString()
        }
        str += ":"
        if (second < 10) {
            str += "0$second"
        } else {
            str += second
        }
        return str
    }

    /**
     * Handles the timer panel's choice. Every value is stored as time_shutdown_end first; 0 and 1
     * both send command 13, hiding or showing the label respectively. Any other value sends
     * command 12 with 60 times the value, e.g. 30 becomes 1800.
     */
    class ShutdownCallback : OnSeraCallBack<Int> {
        private lateinit var activity: MediaActivity

        fun onSelected(type: Int, value: Int){
            activity.mBinding.operateLay.hide()
            StatusBar.setStatusBarMode(activity, true)

            SP.get().putInt("time_shutdown_end", value)
            when (value) {
                0 -> {
                    val intent = Intent(MusicService.controlAction)
                    intent.putExtra("command", 13)
                    activity.sendBroadcast(intent)
                    activity.mBinding.countdownTime.visibility = View.GONE
                }
                1 -> {
                    val intent = Intent(MusicService.controlAction)
                    intent.putExtra("command", 13)
                    activity.sendBroadcast(intent)
                    activity.mBinding.countdownTime.visibility = View.VISIBLE
                }
                else -> {
                    // any other value is a timer length in minutes
                    val intent = Intent(MusicService.controlAction)
                    intent.putExtra("command", 12)
                    intent.putExtra("time", 60 * value)
                    activity.sendBroadcast(intent)
                }
            }
        }

        constructor(_activity: MediaActivity) {
            this.activity = _activity
        }

        override fun onResult(
            type: Int,
            data: Int?
        ) {
            // data is cast to Number, so a null value throws here instead of reaching onSelected.
            onSelected(type, (data as Number).toInt())
        }
    }

    /**
     * A nonzero speed is stored under "speed" and sent as command 7 with the panel left open; 0
     * closes the panel and restores the status bar mode.
     */
    class SpeedCallback : OnSeraCallBack<Float> {
        private lateinit var activity: MediaActivity
        fun onSelected(type: Int, speed: Float){
            if (speed != 0F) {
                println("速度为：$speed")
                val intent = Intent(MusicService.controlAction)
                intent.putExtra("command", 7)
                SP.get().putFloat("speed", speed)
                intent.putExtra("speed", speed)
                activity.sendBroadcast(intent)
            }else{
                activity.mBinding.operateLay.hide()
                StatusBar.setStatusBarMode(activity, true)
            }
        }

        constructor(_activity: MediaActivity) {
            this.activity = _activity
        }

        override fun onResult(
            type: Int,
            data: Float?
        ) {
            // As in ShutdownCallback, a null value makes the cast throw.
            onSelected(type, (data as Number).toFloat())
        }
    }

    /**
     * audioUnlock defaults to true; the reader button passes false. CLEAR_TOP is chosen when
     * isCurrentBook holds, SINGLE_TOP otherwise.
     */
    private fun openReader(isCollected: Boolean? = true)  {
        val intentFlags = if (isCurrentBook()) Intent.FLAG_ACTIVITY_CLEAR_TOP else Intent.FLAG_ACTIVITY_SINGLE_TOP
        ReaderNavigator.openReader(this, "media", "read", Sera.书ID, chapterId = Sera.章ID, audioUnlock = isCollected, flags = intentFlags)
    }
    override fun onRestart() {
        super.onRestart()
        MediaPopup.manager().dismiss()
    }
    /**
     * Refreshes the add icon from the stored collection state each time the screen returns to the
     * foreground, and hides the floating player again.
     */
    override fun onResume() {
        super.onResume()

        val isCollected = isCollected(Sera.书ID)
        updateAddButton(isCollected, !isCollected)

        MediaPopup.manager().dismiss()
    }

    override fun 退出() {
        MediaPopup.manager().show(this@MediaActivity)
        SP.get().putBoolean("isTapCloseMediaPop", false)
        SP.get().putBoolean("isEnterMediaPop", true)
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Shows the floating player and sets the popup flags, then leaves the key to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MediaPopup.manager().show(this@MediaActivity)
            SP.get().putBoolean("isTapCloseMediaPop", false)
            SP.get().putBoolean("isEnterMediaPop", true)
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * Unregisters each receiver only if it was created, so a screen destroyed before initViews
     * reached registerReceivers does not fail here.
     */
    override fun onDestroy() {
        super.onDestroy()
        statusReceiver?.let { unregisterReceiver(it) }
        progressReceiver?.let { unregisterReceiver(it) }
    }

}
