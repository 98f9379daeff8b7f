/*
 * Plays audiobook chapters in a background Service that is driven entirely by broadcasts:
 * CommandReceiver turns an integer "command" extra into play, pause, resume, chapter switch,
 * speed, mode, seek and sleep-timer actions. A chapter plays in three steps. fetchChapterUrl asks
 * the server for its speech URL, then playChapter and loadData prepare MediaPlayer asynchronously
 * and start it, and then a Timer reports progress once a second. Playback state lives in companion
 * fields so other screens can read it, and every outgoing update goes through 广播状态 on updateAction
 * or parseAction. 影响UI_playIndex must be set before fetchChapterUrl runs, because playChapter
 * copies it into playingIndex only after a URL arrives.
 */
package perfect.planet.listening

import android.app.ActivityManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Binder
import android.os.Build
import android.os.CountDownTimer
import android.os.IBinder
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager

import com.google.gson.Gson
import com.cyririx.lib.Sera
import com.cyririx.lib.api.Api
import com.cyririx.lib.bean.章节信息
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.utils.SP
import com.cyririx.lib.utils.Toast

import app.reader.core.AppConfig
import app.reader.core.ReaderNavigator

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import app.media.MediaNotifier

import org.json.JSONObject

import perfect.planet.R
import perfect.planet.bean.SpeechChapterUrl

/**
 * 听书播放服务。
 *
 * 使用 MediaPlayer 播放音频，通过广播返回播放状态、进度和章节信息。
 */
class MusicService : Service() {

    /**
     * Created on the first call to loadData, then reset and reused for later chapters and speed
     * changes, and released and set to null in onDestroy.
     */
    private var mediaPlayer: MediaPlayer? = null
    // 播放控制广播
    private var 广播: CommandReceiver? = null
    // 每次播放timer
    private var 计时器: Timer? = null
    // 播放模式
    private var playMode = 8

    /**
     * Only assigned in onStartCommand, so the force-unwrapped notification calls in playChapter,
     * resumePlayback and pausePlayback depend on the service having been started, not just
     * created.
     */
    private var 听书通知: MediaNotifier? = null
    /**
     * Holds the thread started by startProgressThread, which only creates and schedules 计时器 and
     * then ends; interrupting it does not stop the Timer, so callers also cancel 计时器.
     */
    private var 每章解析url服务: Thread? = null
    /**
     * Registered in onCreate and unregistered in onDestroy together with 广播.
     */
    private var 电话状态接收器: PhoneReceiver? = null
    /**
     * Set to the Context of the last command received; requestReadPage, onDestroy and the notifier
     * calls unwrap it, so they rely on at least one command having arrived first.
     */
    private var 上下文: Context? = null
    // 音频焦点变化监听，外部播放声音的时候停止听书
    private var 音频焦点监听: AudioFocusListener? = null
    //音频管理器
    private var 音频管理: AudioManager? = null
    /**
     * Time in milliseconds of the last accepted previous/next command; commands 4 and 5 are
     * dropped within 2000 ms of it, e.g. a second "next" 1500 ms after the first does nothing.
     */
    private var 最后执行切章: Long = 0
    /**
     * Same 2000 ms guard for completion callbacks, so a burst of completions within that window
     * advances to the next chapter at most once.
     */
    private var 最后执行播放: Long = 0

    companion object {
        @JvmField
        val controlAction: String = AppConfig.getControlAction()
        @JvmField
        val updateAction: String = AppConfig.getUpdateAction()
        /**
         * parseAction carries content codes 4, 5, 15, 16 and 17 (progress, duration and page
         * events), while updateAction carries status codes 0 to 3, 6 and the sleep countdown's 14.
         */
        val parseAction: String = AppConfig.getProgressAction()

        // 正在播放的章节下标
        @get:JvmStatic
        var playingIndex = 0
        /**
         * Set from MediaPlayer.duration, in milliseconds, once a source is prepared, or from the
         * chapter's speech_time when the server returns content 2; broadcast as "duration".
         */
        var 音频时长s = 0
        /**
         * Playback position in milliseconds, copied from currentPosition by ChapterUrlManager only
         * while playing; used to restore the position after a speed change and reset to 0 for
         * chapters without audio.
         */
        var 当前进度 = 0
        // 待播放的章节下标
        var 影响UI_playIndex = 0
        // 播放状态：0 播放中，1 暂停
        @JvmField
        var playState = 2
        /**
         * Static so that only one countdown exists: command 12 cancels any previous one before
         * creating a new one, and command 13 and onDestroy cancel it.
         */
        var sleepTimer: CountDownTimer? = null
        /**
         * An empty value means no playable URL is known, so commands 0 and 3 open the reader via
         * requestReadPage instead of playing; content 2 from the server clears it.
         */
        @JvmField
        var speechUrl = ""
        /**
         * Indexed by playingIndex and 影响UI_playIndex; on an empty list, playNext wraps to 0 and
         * fetchChapterUrl does nothing, because 0 is not less than size 0.
         */
        val chapterList: MutableList<章节信息> = ArrayList()
    }

    abstract inner class LocalBinder : Binder() {

    }


    /**
     * 播放控制命令广播
     */
    inner class CommandReceiver : BroadcastReceiver() {
        /**
         * Records the sender's Context, then dispatches on "command"; a missing extra yields -1,
         * which matches no branch and is ignored.
         */
        override fun onReceive(context: Context, intent: Intent) {
            上下文 = context
            when (val 命令 = intent.getIntExtra("command", -1)) {
                0 -> {
                    //值为0，播放
                    val 秒数 = intent.getIntExtra("seek", 0)
                    if (speechUrl.isEmpty()) {
                        requestReadPage()
                    } else {
                        playChapter(秒数)
                    }
                }
                1 -> {//暂停
                    pausePlayback()
                }
                3 -> {//继续播放
                    if (speechUrl.isEmpty()) {
                        requestReadPage()
                    } else {
                        resumePlayback()
                    }
                }
                // Clears the one-shot value 1 of "time_shutdown_end" before moving back a chapter,
                // so the completion handlers play on instead of pausing.
                4 -> if (System.currentTimeMillis() - 最后执行切章 > 2000) {
                    最后执行切章 = System.currentTimeMillis()
                    if (SP.get().getInt("time_shutdown_end", 0) == 1) {
                        SP.get().putInt("time_shutdown_end", 0)
                    }
                    // 上一章
                    playPrevious()
                }

                // Unlike command 4, when the flag was set this also pauses current playback before
                // playNext fetches the next chapter's URL; pausePlayback acts only if playState is
                // 0.
                5 -> if (System.currentTimeMillis() - 最后执行切章 > 2000) {
                    最后执行切章 = System.currentTimeMillis()
                    if (SP.get().getInt("time_shutdown_end", 0) == 1) {
                        SP.get().putInt("time_shutdown_end", 0)
                        pausePlayback()
                    }
                    //下一章
                    playNext()
                }
                // Rebroadcasts the stored 音频时长s as content 5 so a newly opened screen can learn
                // the duration.
                6 -> //传递音频时长
                    广播状态(5)

                // The new speed is applied by rebuilding the player from speechUrl; on prepare it
                // seeks back to 当前进度 and pauses again if playback had not been running.
                7 -> {
                    //设置播放速度
                    val 变速 = SP.get().getFloat("speed", 1.0f)
                    if (mediaPlayer != null) {
                        print("速度2位：$变速")
                        // 2倍速及以上时限制为1.8倍速
                        val nowSpeed: Float = if (变速 >= 2f) 1.8f else 变速
                        try {
                            // reset drops the prepared source, so setDataSource and prepareAsync
                            // must run again before seek or start, and both listeners are
                            // reattached below.
                            mediaPlayer!!.reset()
                            mediaPlayer!!.setDataSource(speechUrl)
                            mediaPlayer!!.setPlaybackParams(mediaPlayer!!.playbackParams.setSpeed(nowSpeed))
                            mediaPlayer!!.prepareAsync()
                            mediaPlayer!!.setOnPreparedListener { mp ->
                                mp.seekTo(当前进度)
                                mp.start()
                                //设置正确时长
                                音频时长s = mediaPlayer!!.duration
                                // start followed by pause leaves a paused player prepared at the
                                // restored position, so a later resume via start continues from
                                // there.
                                if (playState != 0) {
                                    mp.pause()
                                }
                                广播状态(5)
                                startProgressThread()
                            }
                            // Mirrors loadData's completion handler: the time_shutdown_end flag
                            // stops playback after this chapter, otherwise it advances with
                            // playNext.
                            mediaPlayer!!.setOnCompletionListener { mp ->
                                if (System.currentTimeMillis() - 最后执行播放 > 2000) {
                                    最后执行播放 = System.currentTimeMillis()
                                    if (SP.get().getInt("time_shutdown_end", 0) == 1) {
                                        SP.get().putInt("time_shutdown_end", 0)
                                        pausePlayback()
                                        广播状态(3)
                                        return@setOnCompletionListener
                                    }
                                    广播状态(3)
                                    //播放完毕后自动播放下一章
                                    playNext()
                                }
                            }
                        } catch (e: Exception) {

                        }
                        if (playState != 0) mediaPlayer!!.pause()
                    }
                }

                // Stores the mode code; of these, only 9 is read, by playNext, and the new mode is
                // echoed to listeners as status 6.
                8, 9, 10 -> {
                    playMode = 命令
                    广播状态(6)
                }
                // The value goes straight to MediaPlayer.seekTo, so it is treated as milliseconds.
                11 -> {
                    val navProgress = intent.getIntExtra("seekBar_progress", 0)
                    seekTo(navProgress)
                }
                // "time" is in seconds; each tick sends status 14 with the whole seconds left,
                // e.g. 90500 ms remaining is sent as 90, and on finish the flag is cleared and
                // playback paused.
                12 -> {
                    try {
                        val time = intent.getIntExtra("time", 0)
                        // One Intent is reused for every tick, and its countDownTime extra is
                        // overwritten each time.
                        val 定时状态 = Intent(updateAction)
                        定时状态.putExtra("status", 14)

                        if (sleepTimer != null) {
                            sleepTimer!!.cancel()
                            sleepTimer = null
                        }
                        // A time of 0 gives a zero-length countdown, which finishes at once and
                        // pauses playback.
                        val mayTime = time * 1000L
                        val sleepCountdownTimer = object : CountDownTimer(mayTime, 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                定时状态.putExtra("countDownTime", millisUntilFinished / 1000)
                                sendBroadcast(定时状态)
                            }

                            override fun onFinish() {
                                SP.get().putInt("time_shutdown_end", 0)
                                pausePlayback()
                            }
                        }
                        sleepTimer = sleepCountdownTimer
                        sleepTimer?.start()
                    } catch (e: Exception) {

                    }
                }
                // Cancels the countdown only; playback is not paused and no status is broadcast.
                13 -> {
                    if (sleepTimer != null) {
                        sleepTimer!!.cancel()
                        sleepTimer = null
                    }
                }
            }
        }
    }

    /**
     * Only permanent loss pauses; transient loss is ignored, and regaining focus does not resume,
     * so the user has to press play again.
     */
    private inner class AudioFocusListener : AudioManager.OnAudioFocusChangeListener {
        override fun onAudioFocusChange(i: Int) {
            println("焦点为：$i")
            when (i) {
                //永久失去焦点1.当其它应用播放音频时，本应用立刻停止播放。 2.当其它应用关闭时，本应用无法播放（再次恢复焦点，还是无法播放，必须点击“播放”按钮）
                AudioManager.AUDIOFOCUS_LOSS -> pausePlayback()
            }
        }
    }

    /**
     * 这里监听电话,耳机连接状态不需要监听
     */
    inner class PhoneReceiver : BroadcastReceiver() {
        /**
         * Each PHONE_STATE broadcast calls registerPhoneListener, which builds and registers a
         * fresh PhoneStateListener.
         */
        override fun onReceive(context: Context, intent: Intent) {
            //监听电话
            registerPhoneListener()
        }
    }


    /**
     * Sets up the command receiver, the phone-state receiver and the focus listener; audio focus
     * itself is requested only when playback starts in playChapter or resumePlayback.
     */
    override fun onCreate() {
        super.onCreate()
        广播 = CommandReceiver() //广播监听
        // 注册广播
        val filter = IntentFilter()
        filter.addAction(controlAction)
        // 8.0之后处理广播的方式改变
        if (Build.VERSION.SDK_INT >= 26) {
            // The overload that takes flags exists from API 26; RECEIVER_NOT_EXPORTED stops other
            // apps from delivering control commands.
            registerReceiver(广播, filter, RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(广播, filter)
        }
        // 动态注册电话监听
        try {
            val intentFilter = IntentFilter()
            intentFilter.priority = Int.MAX_VALUE
            intentFilter.addAction("android.intent.action.PHONE_STATE")
            电话状态接收器 = PhoneReceiver()
            if (Build.VERSION.SDK_INT >= 26) {
                // Exported because PHONE_STATE is sent by the system, and the maximum priority
                // asks for early delivery among receivers.
                registerReceiver(电话状态接收器, intentFilter, RECEIVER_EXPORTED)
            } else {
                registerReceiver(
                    电话状态接收器,
                    intentFilter
                )
            }

        } catch (e: Exception) {

        }
        try {
            //注册焦点变化监听
            音频管理 = applicationContext.getSystemService(AUDIO_SERVICE) as AudioManager
            音频焦点监听 = AudioFocusListener()
        } catch (e: Exception) {

        }
    }


    /**
     * Tears down in this order: notify the player page, unregister receivers, cancel the
     * notification, broadcast status 2, abandon focus, stop both timers and release the player;
     * any failure in the first three steps is swallowed.
     */
    override fun onDestroy() {
        super.onDestroy()


        try {
            //如果播放器页面运行中，通知播放器页面
            val mActivityManager =
                上下文!!.getSystemService(ACTIVITY_SERVICE) as ActivityManager
            // If 上下文 is still null or no task is returned, the exception is caught and content 15
            // is not sent.
            val cn = mActivityManager.getRunningTasks(1)[0].topActivity!!
            val currentClassName = cn.className
            if (currentClassName == "perfect.planet.media.MediaActivity") {
                广播状态(15)
            }
        } catch (e: java.lang.Exception) {

        }
        try {
            unregisterReceiver(广播)
            unregisterReceiver(电话状态接收器)
        } catch (e: Exception) {

        }
        try {

            听书通知!!.cancelNotification(this)
        } catch (e: java.lang.Exception) {

        }
        广播状态(2) //播放控制界面为未知状态
        if (音频管理 != null && 音频焦点监听 != null) {
            音频管理!!.abandonAudioFocus(音频焦点监听)
        }
        // The progress timer is cancelled before the player is released so ChapterUrlManager stops
        // polling it.
        计时器?.cancel()
        计时器 = null
        sleepTimer?.cancel()
        sleepTimer = null
        mediaPlayer?.release()
        mediaPlayer = null

    }

    override fun onStart(intent: Intent, startId: Int) {
        super.onStart(intent, startId)

    }

    /**
     * Returning null means no client can bind; the service is driven only by startService and
     * broadcasts.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onUnbind(intent: Intent): Boolean {
        return super.onUnbind(intent)
    }

    /**
     * Replaces the notifier on every start; START_STICKY lets the system recreate the service
     * after it is killed, delivering a null intent, which is why intent is nullable.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        听书通知 = MediaNotifier(this) //听书通知
        return START_STICKY
    }

    /**
     * Opens the reader for the pending chapter with audioUnlock set; FLAG_ACTIVITY_NEW_TASK is
     * needed because the launch comes from a non-Activity context, and content 15 is broadcast
     * afterward.
     */
    private fun requestReadPage() {
        ReaderNavigator.openReader(
            context = 上下文!!,
            源 = "media",
            点 = "read",
            bookId = Sera.书ID,
            chapterId = chapterList[影响UI_playIndex].chapter_info.id,
            audioUnlock = true,
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        )
        广播状态(15)
    }

    /**
     * With 10 chapters and playingIndex 9, the index becomes 10, which wraps to 0; otherwise the
     * next index is fetched and the old progress thread interrupted.
     */
    private fun playNext() {
        影响UI_playIndex = playingIndex + 1
        if (影响UI_playIndex >= chapterList.size) {
            //超过后回到第一章
            影响UI_playIndex = 0
            fetchChapterUrl()
        } else if (影响UI_playIndex != playingIndex || playMode == 9) {
            fetchChapterUrl()
            //停止进度线程
            if (每章解析url服务 != null && 每章解析url服务!!.isAlive) 每章解析url服务!!.interrupt()
        }
    }

    /**
     * At chapter 0 the pending index is left unchanged, so fetchChapterUrl refetches whatever
     * 影响UI_playIndex already holds.
     */
    private fun playPrevious() {
        if (playingIndex - 1 >= 0) 影响UI_playIndex =
            playingIndex - 1
        fetchChapterUrl()
    }

    /**
     * Cancels the progress timer, requests focus and starts asynchronous preparation, then commits
     * 影响UI_playIndex as playingIndex and broadcasts status 0 before the audio is actually ready;
     * 秒数 is a start offset in seconds.
     */
    fun playChapter(秒数: Int) {
        //启动前先停止检查进度的计时器
        计时器?.cancel()
        //请求焦点
        音频管理!!.requestAudioFocus(
            音频焦点监听,  // Use the music stream.
            AudioManager.STREAM_MUSIC,  // Request permanent focus
            AudioManager.AUDIOFOCUS_GAIN
        )
        loadData(秒数)
        //设置正确的播放状态
        playState = 0
        playingIndex = 影响UI_playIndex
        Sera.章index = playingIndex
        Sera.章名 = chapterList[playingIndex].chapter_info.chapter_title
        广播状态(0)
        //更新通知栏
        听书通知!!.showNotification(this, 上下文)
    }

    /**
     * Position and duration are compared in whole seconds, e.g. 123400 ms against 123900 ms both
     * give 123, so the chapter counts as finished and the next one is fetched instead.
     */
    private fun resumePlayback() {
        try {
            if (mediaPlayer!!.currentPosition / 1000 == mediaPlayer!!.duration / 1000) {
                playNext()
            } else {
                mediaPlayer!!.start()
                //请求焦点
                音频管理!!.requestAudioFocus(
                    音频焦点监听,  // Use the music stream.
                    AudioManager.STREAM_MUSIC,  // Request permanent focus
                    AudioManager.AUDIOFOCUS_GAIN
                )
                playState = 0
                广播状态(0)
                startProgressThread()
                听书通知!!.showNotification(this, 上下文)
            }
        } catch (e: java.lang.Exception) {

        }
    }

    /**
     * Acts only when playState is 0, so repeated pause calls do nothing and send no extra status;
     * stopping the timer freezes 当前进度 at its last tick.
     */
    private fun pausePlayback() {
        if (mediaPlayer != null && playState == 0) {
            mediaPlayer!!.pause()
            playState = 1
            广播状态(1)
            if (每章解析url服务 != null && 每章解析url服务!!.isAlive) 每章解析url服务!!.interrupt()
            if (计时器 != null) 计时器!!.cancel()
            听书通知!!.updateNotification(
                this,
                上下文
            )
        }
    }

    // 定时读取播放进度，广播并保存
    class ChapterUrlManager(musicService: MusicService) : TimerTask() {
        private val musicService: MusicService = musicService
        /**
         * Runs first after 50 ms and then every 1000 ms; each run refreshes 当前进度 only while
         * playing, broadcasts content 4 and saves "chapter id,seconds", e.g. 75300 ms is stored as
         * 75.
         */
        override fun run() {
            try {
                if (musicService.mediaPlayer != null && musicService.mediaPlayer!!.isPlaying) {
                    当前进度 = musicService.mediaPlayer!!.currentPosition
                }
                musicService.广播状态(4)
                val 保存进度 = 当前进度 / 1000
                SP.get().putString("listening" + Sera.getUser().id + Sera.书ID, "${Sera.章ID},$保存进度")
            } catch (e: Exception) {

            }
        }
    }

    /**
     * In TelephonyManager, state 1 is CALL_STATE_RINGING and 2 is CALL_STATE_OFFHOOK; either one
     * pauses a playing chapter, and the return to idle does not resume.
     */
    fun registerPhoneListener() {
        try {
            val phoneListener: PhoneStateListener = object : PhoneStateListener() {
                //来电监听
                override fun onCallStateChanged(state: Int, incomingNumber: String) {
                    try {
                        when (state) {
                            2 -> if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                                pausePlayback()
                            }
                            1 -> if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                                pausePlayback()
                            }
                        }
                        super.onCallStateChanged(state, incomingNumber)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            val tm = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
            //注册电话监听
            tm.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * progress is in milliseconds; past the end, e.g. 310000 with a duration of 300000, it seeks
     * to 299000 and pauses, while a value exactly equal to the duration seeks normally.
     */
    fun seekTo(progress:Int){
        if (mediaPlayer!=null){
            try {
                if(progress>mediaPlayer!!.duration){
                    mediaPlayer!!.seekTo(mediaPlayer!!.duration-1000)
                    mediaPlayer!!.pause()
                }else{
                    mediaPlayer!!.seekTo(progress)
                }
            } catch (e: java.lang.Exception) {

            }
        }
    }

    /**
     * Reuses or creates the player, sets the URL and the capped speed, and prepares it
     * asynchronously; on prepare it seeks to 秒数 seconds, starts, and broadcasts 17 and then 5 with
     * the new duration before starting progress reporting.
     */
    fun loadData(秒数: Int) {
        try {
            if (mediaPlayer != null) {
                mediaPlayer!!.reset()
            } else {
                mediaPlayer = MediaPlayer()
            }
            mediaPlayer!!.setDataSource(speechUrl)
            // 变速设置
            val speed: Float = SP.get().getFloat("speed", 1.0f)
            if (mediaPlayer != null) {
                try {
                    // 2倍速及以上时限制为1.8倍速
                    val nowSpeed = if (speed >= 2f) 1.8f else speed
                    mediaPlayer!!.playbackParams =
                        mediaPlayer!!.getPlaybackParams().setSpeed(nowSpeed)
                } catch (e: Exception) {

                }
            }
            mediaPlayer!!.prepareAsync() // 让MediaPlayer进入到准备状态
            //准备完成后开始播放
            mediaPlayer!!.setOnPreparedListener { mp ->
                if (秒数!=0){
                    mp.seekTo(秒数*1000)
                }
                mp.start()
                广播状态(17)
                //设置正确时长
                音频时长s = mediaPlayer!!.duration
                广播状态(5)
                startProgressThread()
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener, and an error does not trigger playNext.
            mediaPlayer!!.setOnErrorListener { mp, what, extra ->
                //播放异常
                true
            }
            // Same flag check and 2000 ms guard as the listener that command 7 installs.
            mediaPlayer!!.setOnCompletionListener { mp ->
                if (System.currentTimeMillis() - 最后执行播放 > 2000) {
                    最后执行播放 = System.currentTimeMillis()
                    if (SP.get().getInt("time_shutdown_end", 0) == 1) {
                        SP.get().putInt("time_shutdown_end", 0)
                        pausePlayback()
                        广播状态(3)
                        return@setOnCompletionListener
                    }
                    广播状态(3)
                    //播放完毕后自动播放下一章
                    playNext()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Works only when the pending index is within chapterList; Sera.章ID is updated before the
     * request, so progress saved from then on is keyed to the new chapter.
     */
    fun fetchChapterUrl() {
        if (chapterList.size > 影响UI_playIndex) {
            val 书ID = Sera.书ID
            Sera.章ID = chapterList[影响UI_playIndex].chapter_info.id
            val 参数 = Sera.params()
            参数["user_id"] = Sera.getUser().id
            参数["token"] = Sera.getUser().token
            参数["book_id"] = 书ID
            参数["chapter_id"] = Sera.章ID
            Http()
                .json(Api.getSpeechChapterUrl(), 参数, object : HttpCallBack() {
                    override fun onError(t: Throwable) {
                        Toast.singleToast(getString(R.string.网络错误))
                    }

                    override fun onResult(返回: String) {
                        try {
                            val 接口返回 = JSONObject(返回)
                            // Only "error" 0 is handled; any other value leaves playback unchanged
                            // without a message.
                            val 错误值 = 接口返回.optInt("error")
                            val 错误信息 = 接口返回.optString("msg")
                            if (错误值 == 0) {
                                val 数据类 = Gson().fromJson(
                                    接口返回.optString("data"),
                                    SpeechChapterUrl::class.java
                                )
                                // Destructuring depends on SpeechChapterUrl's component order:
                                // speech info, content code, subscription info, then ingredients.
                                val (speechInfo, content, subscribeInfo, ingredients) = 数据类
                                // Content 0 means audio is available and plays from the start;
                                // content 2 means no audio, so playback stops, progress is reset
                                // and saved as 0, and the reader opens unless it is already on
                                // top; other values only reach the subscription handling.
                                when (content) {
                                    0 -> {
                                        //播放url
                                        广播状态(5)
                                        speechUrl = speechInfo.speech_url
                                        playChapter(0)
                                        广播状态(16)
                                    }
                                    2 -> {
                                        //停止播放
                                        pausePlayback()
                                        广播状态(5)
                                        音频时长s =
                                            chapterList[影响UI_playIndex].speech_info.speech_time
                                        当前进度 = 0
                                        Sera.章index = 影响UI_playIndex
                                        Sera.章名 =
                                            chapterList[影响UI_playIndex].chapter_info.chapter_title
                                        speechUrl = ""


                                        SP.get().putString("listening" + Sera.getUser().id + Sera.书ID, "${Sera.章ID},0")
                                        广播状态(4)
                                        //查询当前处于什么页面
                                        val mActivityManager =
                                            getSystemService(ACTIVITY_SERVICE) as ActivityManager
                                        val cn = mActivityManager.getRunningTasks(1)[0].topActivity
                                        val currentClassName = cn!!.className
                                        // Matches by substring of the top activity's class name;
                                        // when it matches, nothing is opened.
                                        if (currentClassName.contains("NewReaderActivity")) {

                                        } else {
                                            //使用代码方式进入到看书页
                                            ReaderNavigator.openReader(
                                                context = 上下文!!,
                                                源 = "media",
                                                点 = "read",
                                                bookId = Sera.书ID,
                                                chapterId = chapterList[影响UI_playIndex].chapter_info.id,
                                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                            )
                                            广播状态(15)
                                        }
                                    }
                                }
                                // Runs for every content value; a null code skips it. Code "000"
                                // deducts the coupon and reports the unlock with a 1-based chapter
                                // order, e.g. 章index 4 is reported as 5.
                                val subscribeCode = subscribeInfo.subscribe_code
                                if (subscribeCode != null) {
                                    // The SVIP limit toast appears only when Sera.ＳＶＩＰ临时失效提示
                                    // returns true for this user.
                                    if (subscribeInfo.svip_exhaust) {
                                        Sera.ＳＶＩＰ临时失效 = true
                                        if (Sera.ＳＶＩＰ临时失效提示(Sera.getUser().id,Sera.ＳＶＩＰ临时失效)){
                                            Toast.singleToast(getString(R.string.今日SVIP章节已达上限))
                                        }
                                    }
                                    if (subscribeCode == "000") {
                                        Sera.subtract(subscribeInfo.subscribe_coupon)
                                        ReaderNavigator.reportAudioAutoUnlock(
                                            unlockWay = subscribeInfo.subscribe_type,
                                            bookId = Sera.书ID,
                                            chapterOrder = Sera.章index + 1,
                                            chapterId = Sera.章ID,
                                            userCoupon = ingredients
                                        )
                                    } else if (subscribeCode == "041") {
                                        Toast.singleToast(getString(R.string.今日解锁章节已达上限))
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        }
    }


    /**
     * Maps internal codes to broadcasts: 0 to 3 and 6 go to updateAction as "status", while 4, 5
     * and 15 to 17 go to parseAction as "content"; any other code, such as 7, sends nothing.
     */
    private fun 广播状态(内容: Int) {
        val Action: Intent?
        when (内容) {
            0, 1, 2, 3 -> {
                Action = Intent(updateAction).putExtra("status", 内容)
            }
            6 -> {
                Action =
                    Intent(updateAction).putExtra("status", 内容)
                        .putExtra("playMode", playMode)
            }
            15, 16, 17 -> {
                Action =
                    Intent(parseAction).putExtra("content", 内容)
            }
            4 -> {
                Action =
                    Intent(parseAction).putExtra("content", 内容)
                        .putExtra("current_progress", 当前进度).putExtra("duration", 音频时长s)
            }
            5 -> {
                Action =
                    Intent(parseAction).putExtra("content", 内容)
                        .putExtra("duration", 音频时长s)
            }
            else -> {
                Action = null
            }
        }
        if (Action != null) {
            sendBroadcast(Action)
        }
    }

    /**
     * The thread and timer are created together in runProgressTimer, so a non-null thread means an
     * older timer may exist; both are stopped so only one timer polls the player.
     */
    fun startProgressThread() {
        if (每章解析url服务 != null) {
            //启动前先停止检查进度的线程
            if (每章解析url服务!!.isAlive) 每章解析url服务!!.interrupt()
            计时器?.cancel()
        }

        每章解析url服务= Thread { runProgressTimer() }
        每章解析url服务!!.start()
    }

    /**
     * Creates a new Timer on each call, with a first run after 50 ms and a 1000 ms period; the
     * Timer has its own thread, so the wrapping thread ends right after scheduling.
     */
    private fun runProgressTimer() {
        计时器= Timer()
        计时器!!.schedule(ChapterUrlManager(this), 50, 1000)
    }
}
