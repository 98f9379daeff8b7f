/*
 * Drives the audio player end to end under Robolectric. Each test reaches the player screen
 * through the store's hot list, a book's detail page and the reader menu, then presses the
 * player's buttons and checks three things: the shadow of the service's MediaPlayer,
 * MusicService's static fields and the progress kept per book. The before-hook gives every chapter
 * WAV the server serves a known duration, so the shadowed player can prepare and finish it. The
 * after-hook pauses playback and stops the service's thread and timer, and newProcess resets
 * static state on both sides. Most waits go through inRealTime, which moves the main looper
 * forward by the wall-clock time that has passed. The service's timer and the player's guards read
 * real time, while the shadowed audio follows the looper's clock.
 */
package com.bravifen.weread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.media.MediaPopView;
import com.bravifen.weread.ui.activity.HomeActivity;
import com.bravifen.weread.ui.fragment.HomeFragment;
import com.cyririx.lib.Sera;
import com.cyririx.lib.bean.UserInfo;
import com.cyririx.lib.utils.SP;
import media.MediaPopup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import perfect.planet.listening.MusicService;
import perfect.planet.media.MediaActivity;
import perfect.planet.reader.NewReaderActivity;

/** Listening: the player of a book with audio, opened from the reader's menu, against the stand-in server. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ListeningTest.PlayerWithSpeed.class)
public class ListeningTest extends AppTest {
    /**
     * open() looks for the title followed by '|' in the hot list's joined texts, so each title
     * must match a row's text exactly.
     */
    private static final String EMBER = "The Ember Crown", COLD_CASE = "Cold Case Harbor"; // books 101 and 104

    /** Robolectric's MediaPlayer keeps no playback speed; a device's does. */
    @Implements(MediaPlayer.class)
    public static class PlayerWithSpeed extends ShadowMediaPlayer {
        /**
         * The field starts non-null, so a getPlaybackParams call made before any set returns an
         * object rather than null.
         */
        private PlaybackParams params = new PlaybackParams();

        /**
         * Returns the same object last given to setPlaybackParams, so the speed test reads back
         * what the service set.
         */
        @Implementation
        protected PlaybackParams getPlaybackParams() {
            return params;
        }

        @Implementation
        protected void setPlaybackParams(PlaybackParams params) {
            this.params = params;
        }
    }

    /**
     * home and service are set by the first open() of a test and reused by later calls; a new test
     * instance starts with both null.
     */
    private HomeActivity home;
    /**
     * Built in open() from the service intent that HomeActivity started. While it is null,
     * stopPlayback only resets static state.
     */
    private ServiceController<MusicService> service;
    /**
     * Each open() replaces both: reader is the NewReaderActivity under the player, playerScreen
     * the player's own controller.
     */
    private ActivityController<? extends Activity> reader, playerScreen;
    /**
     * The same activity as playerScreen.get(), kept for findViewById in click(), playing() and the
     * tests.
     */
    private MediaActivity player;

    /** As a new process has them: the app's singletons, a guest user, the listening state shared by the player's parts. */
    private static void newProcess() throws Exception {
        Sera.setUser(new UserInfo());
        // Setting each class's static "instance" field to null makes the next get build a new
        // object, as a fresh process would.
        for (Class<?> c : new Class<?>[] {SP.class, MediaPopView.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        MediaPopup.manager().dismiss();
        // 2 is neither the playing 0 nor the paused 1 that the tests check, so stopPlayback sends
        // no pause for a fresh state.
        MusicService.playState = 2;
        MusicService.speechUrl = "";
        MusicService.Companion.setSleepTimer(null);
        MusicService.Companion.getChapterList().clear();
        // A chained assignment sets all four ids to 0; progress() reads Sera.书ID to build its key.
        Sera.书ID = Sera.章ID = Sera.章index = Sera.当前播放书ID = 0;
        Sera.章名 = "";
    }

    /** Each test starts as a new install; the server's audio is known to the player. */
    @Before
    public void newInstall() throws Exception {
        // Resetting first keeps state left by an earlier test class out of this one.
        newProcess();
        // Chapter ids are book * 100 + k, so book 101, chapter 3 is 10103, the same ids the tests
        // pass to playing().
        for (int book : new int[] {101, 104, 108}) {
            for (int k = 1; k <= 8; k++) {
                String url = audioUrl(book * 100 + k);
                try (InputStream in = new URL(url).openStream()) { // a WAV: its length is data size / byte rate
                    // Reads the 44-byte canonical WAV header as little-endian: offset 28 holds the
                    // byte rate, offset 40 the data size.
                    ByteBuffer head = ByteBuffer.wrap(in.readNBytes(44)).order(ByteOrder.LITTLE_ENDIAN);
                    // For example, 88 200 data bytes at 44 100 bytes a second give 2000 ms.
                    // Multiplying as a long keeps data sizes above about 2 MB from overflowing
                    // int.
                    int ms = (int) (head.getInt(40) * 1000L / head.getInt(28));
                    // MediaInfo takes the duration in ms and a preparation delay of 100 ms,
                    // registered under the exact URL the service will set.
                    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(ms, 100));
                }
            }
        }
    }

    /**
     * The service's progress timer is a thread of its own that runs until playback pauses: pause, let a chapter
     * request under way land, and stop the timer, so that it writes no progress into the next test.
     */
    @After
    public void stopPlayback() throws Exception {
        // A test that never opened the player started no service, so only static state needs
        // resetting.
        if (service == null) {
            newProcess();
            return;
        }
        // settled lies 300 ms after the start, so the loop keeps advancing the looper for at least
        // that long and a chapter request already posted can land.
        long settled = System.currentTimeMillis() + 300;
        inRealTime("playback stopped", 5_000, () -> {
            // While the state reads 0, a broadcast with command 1 asks the service to pause. It is
            // sent again on each pass until the state changes.
            if (MusicService.playState == 0) {
                RuntimeEnvironment.getApplication().sendBroadcast(new Intent(MusicService.controlAction).putExtra("command", 1));
                return false;
            }
            return System.currentTimeMillis() > settled;
        });
        // Joins the service's 每章解析url服务 thread when it exists, so a request under way finishes
        // before the service is destroyed.
        Thread starter = (Thread) field("每章解析url服务").get(service.get());
        if (starter != null) starter.join();
        java.util.Timer timer = (java.util.Timer) field("计时器").get(service.get());
        if (timer != null) timer.cancel();
        service.destroy();
        newProcess(); // for the tests that run after these
    }

    /**
     * Looks up MusicService's private fields by name; a renamed field makes every caller fail with
     * NoSuchFieldException.
     */
    private static Field field(String name) throws NoSuchFieldException {
        Field f = MusicService.class.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /**
     * The before-hook registers this same URL and playing() compares the player's data source with
     * it, so all three must build it alike.
     */
    private static String audioUrl(int chapterId) {
        return server.baseUrl() + "static/audio/" + chapterId + ".wav";
    }

    // ---- the jobs

    @Test
    public void chapterListLoads() throws Exception {
        open(EMBER);
        TextView chapter = player.findViewById(R.id.book_name_tv);
        View loading = player.findViewById(R.id.page_status);
        // Both must hold at once: the service has all 8 chapters and the screen's loading view is
        // hidden.
        waitFor("the chapter list", 10_000, () -> MusicService.Companion.getChapterList().size() == 8 && !loading.isShown());
        // The title reads like "Chapter 1: …"; only the part before the colon is checked.
        assertEquals("Chapter 1", chapter.getText().toString().split(":")[0]);
        // In this layout, book_author_tv carries the book's title.
        assertEquals(EMBER, ((TextView) player.findViewById(R.id.book_author_tv)).getText().toString());
        screenshot(player, "listening-player");
    }

    @Test
    public void playStartsTheChapterAudio() throws Exception {
        open(EMBER);
        ShadowMediaPlayer audio = playing(10101);
        assertEquals(ShadowMediaPlayer.State.STARTED, audio.getState());
        assertEquals(audioUrl(10101), MusicService.speechUrl);
        assertEquals(0, MusicService.playState);
    }

    @Test
    public void pauseAndResume() throws Exception {
        open(EMBER);
        ShadowMediaPlayer audio = playing(10101);
        // Waits for a kept second first, so the pause comes after real progress.
        inRealTime("a second kept", 10_000, () -> savedSeconds() >= 1);
        click(R.id.play_btn);
        inRealTime("paused", 5_000, () -> audio.getState() == ShadowMediaPlayer.State.PAUSED);
        // The raw position at the pause; on resume it must not have moved back.
        int at = audio.getCurrentPositionRaw();
        assertEquals(1, MusicService.playState);
        click(R.id.play_btn);
        inRealTime("resumed", 5_000, () -> audio.getState() == ShadowMediaPlayer.State.STARTED);
        assertTrue("resumed where it paused", audio.getCurrentPositionRaw() >= at);
    }

    @Test
    public void previousAndNextChapter() throws Exception {
        open(EMBER);
        playing(10101);
        click(R.id.next_btn);
        // The service refuses a second switch within 2 s of the last one. Waiting that out before
        // pre_btn keeps the press from being dropped.
        long switched = System.currentTimeMillis();
        playing(10102);
        assertEquals(10102, Sera.章ID);
        inRealTime("the service's 2 s between chapter switches", 3_000, () -> System.currentTimeMillis() - switched > 2_000);
        click(R.id.pre_btn);
        playing(10101);
    }

    @Test
    public void seekAndSkip15Seconds() throws Exception {
        open(EMBER);
        ShadowMediaPlayer audio = playing(10101);
        View slider = player.findViewById(R.id.nifty_slider);
        // Taps half way along the slider. The slider's own value, in seconds, sets the position to
        // expect.
        tap(slider, 0.5f);
        int second = (int) ((com.litao.slider.NiftySlider) slider).getValue();
        assertTrue(second > 0);
        // The seek must land within the same second. For example, value 7 expects a position from
        // 7000 to 7999 ms.
        inRealTime("the seek", 5_000, () -> audio.getCurrentPositionRaw() >= second * 1000);
        assertTrue(audio.getCurrentPositionRaw() < second * 1000 + 1000);

        click(R.id.pre_15_btn);
        // Fifteen seconds back from the middle of this short chapter clamps to its start.
        inRealTime("back to the start", 5_000, () -> audio.getCurrentPositionRaw() < 1000);
        click(R.id.next_15_btn);
        // 15 s on is past this short chapter's end: the next one plays
        playing(10102);
    }

    @Test
    public void speed() throws Exception {
        open(EMBER);
        ShadowMediaPlayer audio = playing(10101);
        click(R.id.speed_btn);
        assertTrue(player.findViewById(R.id.speed_sb).isShown());
        tap(player.findViewById(R.id.sb), 2 / 3f); // the 1.5x stop
        // The chosen speed is kept under "speed", with 1 as the default when nothing is stored.
        assertEquals(1.5f, SP.get().getFloat("speed", 1f), 0f);
        // Waits for the speed on the live player and for playback still running; mediaPlayer() is
        // read on each pass.
        inRealTime("playing at 1.5x", 5_000, () -> mediaPlayer().getPlaybackParams().getSpeed() == 1.5f
                && audio.getState() == ShadowMediaPlayer.State.STARTED);
    }

    @Test
    public void sleepTimer() throws Exception {
        open(EMBER);
        ShadowMediaPlayer audio = playing(10101);
        TextView left = player.findViewById(R.id.countdown_time);
        click(R.id.countdown);
        // g5_btn starts a countdown that shows 04:5x during its first ten seconds.
        click(R.id.g5_btn);
        inRealTime("the countdown", 5_000, () -> left.isShown() && left.getText().toString().startsWith("04:5"));
        assertNotNull(MusicService.Companion.getSleepTimer());
        // each second's update builds the notification anew, so it keeps its size
        int size = notificationSize();
        long later = System.currentTimeMillis() + 3_000;
        inRealTime("three more seconds of the countdown", 5_000, () -> System.currentTimeMillis() > later);
        assertEquals(size, notificationSize());

        click(R.id.countdown);
        // Switching to end-of-chapter mode must clear the minutes timer at once.
        click(R.id.end_chapter_btn);
        assertNull("the minutes timer is off", MusicService.Companion.getSleepTimer());
        int chapter = Sera.章ID;
        // With this mode, the chapter's end pauses the service (state 1) instead of moving on.
        inRealTime("the end of the chapter", 10_000, () -> MusicService.playState == 1);
        assertEquals("no next chapter", chapter, Sera.章ID);
        assertSame(ShadowMediaPlayer.State.PAUSED, audio.getState());
    }

    @Test
    public void chapterListPlaysTheChosenChapter() throws Exception {
        open(EMBER);
        playing(10101);
        RecyclerView rows = openChapterPanel();
        assertEquals(8, rows.getAdapter().getItemCount());
        // Position 1 is chapter 2; rows exist only because openChapterPanel laid the screen out.
        View second = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Chapter 2", ((TextView) second.findViewById(R.id.chapter_title_tv)).getText().toString().split(":")[0]);
        assertFalse("a free chapter has no lock", second.findViewById(R.id.chapter_tag_iv).isShown());
        // Position 3 is chapter 4, which the server marks as paid.
        assertTrue("a paid one has", rows.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.chapter_tag_iv).isShown());
        second.performClick();
        playing(10102);
    }

    @Test
    public void progressIsKeptPerBook() throws Exception {
        open(EMBER);
        playing(10101);
        click(R.id.next_btn);
        playing(10102);
        // Two seconds ensure the kept value has a non-zero second to compare against later.
        inRealTime("two seconds kept", 10_000, () -> savedSeconds() >= 2);
        click(R.id.play_btn);
        inRealTime("paused", 5_000, () -> MusicService.playState == 1);
        // Read before close(), while Ember is still the current book whose id forms the key.
        String kept = progress();
        close();

        // The second book keeps its progress under its own key and must not overwrite Ember's.
        open(COLD_CASE);
        playing(10401);
        click(R.id.play_btn);
        inRealTime("paused", 5_000, () -> MusicService.playState == 1);
        close();

        open(EMBER);
        // Reopening Ember resumes chapter 2, not chapter 1.
        ShadowMediaPlayer audio = playing(10102);
        // For example, "10102,3" gives 3, so the position must be at least 3000 ms.
        int second = Integer.parseInt(kept.split(",")[1]);
        assertTrue("restored at " + kept, audio.getCurrentPositionRaw() >= second * 1000);
    }

    @Test
    public void chapterWithNoAudioOpensTheReader() throws Exception {
        open(EMBER);
        playing(10101);
        RecyclerView rows = openChapterPanel();
        rows.findViewHolderForAdapterPosition(3).itemView.performClick(); // chapter 4: not bought, no audio for this user
        // Tapping a chapter without audio starts the reader instead of playing.
        Activity text = follow(player, 10_000);
        assertTrue(text instanceof NewReaderActivity);
        assertEquals(10104, text.getIntent().getIntExtra("chapterId", 0));
    }

    @Test
    public void notificationShowsThePlayingChapter() throws Exception {
        open(EMBER);
        playing(10101);
        // The notification's texts, joined by '|', begin with the chapter's name and then its full
        // title.
        inRealTime("the notification", 10_000, () -> notificationText().startsWith("Chapter 1|Chapter 1:"));
        click(R.id.next_btn);
        playing(10102);
        inRealTime("the notification", 10_000, () -> notificationText().startsWith("Chapter 2|Chapter 2:"));
    }

    /**
     * Writes the content RemoteViews of notification 1 into a Parcel and returns its byte count,
     * then recycles the parcel. The call fails with a NullPointerException if no notification 1 is
     * posted.
     */
    private static int notificationSize() {
        Context app = RuntimeEnvironment.getApplication();
        android.os.Parcel parcel = android.os.Parcel.obtain();
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1).contentView.writeToParcel(parcel, 0);
        int size = parcel.dataSize();
        parcel.recycle();
        return size;
    }

    @Test
    public void floatingCoverFollowsToOtherScreensAndReopensThePlayer() throws Exception {
        open(EMBER);
        playing(10101);
        close(); // back on the reader
        // The floating cover is fetched from the reader now on top; its parent must be that
        // screen's content frame.
        MediaPopView cover = MediaPopView.getInstance(reader.get());
        FrameLayout content = reader.get().findViewById(android.R.id.content);
        assertSame(content, cover.getParent());
        assertFalse("the cover, kept for the process, holds no closed player", cover.getContext() instanceof Activity);

        // Tapping the cover starts the player again from the reader, while playback goes on (state
        // 0).
        cover.findViewById(R.id.book_cover_iv).performClick();
        MediaActivity again = (MediaActivity) follow(reader.get(), 5_000);
        assertNull("the open player has no floating cover", cover.getParent());
        // The reopened player shows the same chapter name the service holds in Sera.章名.
        assertEquals(Sera.章名, ((TextView) again.findViewById(R.id.book_name_tv)).getText().toString());
        assertEquals(0, MusicService.playState);
    }

    // ---- helpers

    /**
     * Opens the player of a book of the store's hot list as a reader does: the book, read, the reader menu's listen
     * button. The first time it signs in, starts the app and its music service as the system would.
     */
    private void open(String title) throws Exception {
        // Only the first call of a test signs in, starts HomeActivity and builds the service.
        // Later calls reuse them.
        if (home == null) {
            deviceLogin();
            Sera.setGender(1);
            home = startHome();
            // HomeActivity must have asked for MusicService. Its intent builds the service, and
            // startCommand runs with flags 0 and start id 1.
            Intent music = shadowOf(home).getNextStartedService();
            assertEquals(MusicService.class.getName(), music.getComponent().getClassName());
            // Kept in the field that stopPlayback and mediaPlayer() read.
            service = Robolectric.buildService(MusicService.class, music).create().startCommand(0, 1);
        }
        // Frames run freely while navigating, so layouts and animations complete. They are paused
        // again just before the listen button is pressed.
        ShadowChoreographer.setPaused(false);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        waitFor("the store", 10_000, () -> find(home.getSupportFragmentManager(), HomeFragment.class) != null);
        RecyclerView hot = find(home.getSupportFragmentManager(), HomeFragment.class).requireView().findViewById(R.id.hot_books_rv);
        waitFor("hot books", 10_000, () -> hot.getAdapter() != null && hot.getAdapter().getItemCount() > 0);
        // Laying out at a fixed size makes the RecyclerView bind rows, so
        // findViewHolderForAdapterPosition finds them.
        layout(hot);
        // The loop has no bound: a title missing from the bound rows ends in a
        // NullPointerException once the positions run out.
        for (int i = 0; ; i++) {
            View item = hot.findViewHolderForAdapterPosition(i).itemView;
            if (texts(item).contains(title + "|")) {
                item.performClick();
                break;
            }
        }
        Activity detail = follow(home, 5_000);
        waitFor("the book", 10_000, () -> detail.findViewById(R.id.readBtn).hasOnClickListeners());
        detail.findViewById(R.id.readBtn).performClick();
        reader = next(detail);
        NewReaderActivity text = (NewReaderActivity) reader.get();
        // The reader has a page model only once the book's text is laid out; tapping earlier would
        // miss the menu.
        waitFor("a page of the book", 10_000, () -> text.getMBinding().readerView.getVisibleModel() != null);
        View page = text.getWindow().getDecorView();
        touch(page, page.getWidth() / 2f, page.getHeight() / 2f); // the middle of the page opens the menu
        View listen = text.findViewById(R.id.media_btn);
        waitFor("the listen button", 10_000, listen::isShown);
        // from here frames come only as the clock moves, so an endless view animation (the floating cover's)
        // doesn't run the clock ahead of the audio
        ShadowChoreographer.setPaused(true);
        listen.performClick();
        playerScreen = next(reader.get());
        player = (MediaActivity) playerScreen.get();
        // The reader is taken through pause and stop, as the system does with an activity that
        // another covers.
        reader.pause().stop();
    }

    /** As follow(), keeping the controller so the screen can later be paused, returned to and closed. */
    private static ActivityController<? extends Activity> next(Activity from) throws ClassNotFoundException {
        // A one-element array lets the lambda store the intent it polls.
        Intent[] next = new Intent[1];
        waitFor("an activity started by " + from.getClass().getSimpleName(), 10_000,
                () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null && next[0].getComponent() != null);
        Class<? extends Activity> cls = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("activity: " + cls.getName());
        // setup() runs create, start, postCreate, resume and makes the screen visible, all in one
        // call.
        return Robolectric.buildActivity(cls, next[0]).setup();
    }

    /** Waits until the service's player plays the chapter's audio (and the player screen is done loading it), and returns it. */
    private ShadowMediaPlayer playing(int chapterId) {
        DataSource audio = DataSource.toDataSource(audioUrl(chapterId));
        // On each pass this checks three things: the current player's data source equals the
        // chapter's URL, its state is STARTED, and the screen's loading button is gone.
        // mediaPlayer() is read again on every pass rather than kept.
        inRealTime("chapter " + chapterId + " playing", 10_000, () -> mediaPlayer() != null
                && audio.equals(shadowOf(mediaPlayer()).getDataSource()) && shadowOf(mediaPlayer()).getState() == ShadowMediaPlayer.State.STARTED
                && player.findViewById(R.id.play_loading_btn).getVisibility() == View.GONE);
        return shadowOf(mediaPlayer());
    }

    /**
     * A reflection failure becomes an AssertionError, so callers, lambdas included, need not
     * handle a checked exception.
     */
    private MediaPlayer mediaPlayer() {
        try {
            return (MediaPlayer) field("mediaPlayer").get(service.get());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The player's close button; the system then returns to the reader below it. */
    private void close() {
        click(R.id.close_btn);
        // The order of a return to the screen below: the top screen pauses, the one below restarts
        // and resumes, then the top stops and is destroyed.
        playerScreen.pause();
        reader.restart().resume();
        playerScreen.stop().destroy();
    }

    /**
     * As waitFor, but the main looper's clock keeps pace with real time: the service's progress timer and the
     * player's tap and chapter-switch guards run on real time, the audio on the looper's clock.
     */
    private static void inRealTime(String what, long timeoutMs, java.util.function.BooleanSupplier done) {
        // last and end both start from a single clock reading, so the timeout counts from the
        // first check.
        long last = System.currentTimeMillis(), end = last + timeoutMs;
        while (!done.getAsBoolean()) {
            long now = System.currentTimeMillis();
            if (now > end) throw new AssertionError("timed out waiting for " + what);
            // Moves the looper forward by the wall time since the previous pass. For example, a
            // pass that took 30 ms advances it 30 ms.
            idle(now - last);
            last = now;
            try {
                // The 10 ms sleep gives the service's own threads time to run between checks.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private RecyclerView openChapterPanel() {
        click(R.id.chapter_btn);
        RecyclerView rows = player.findViewById(R.id.chapter_rv);
        assertTrue(rows.isShown());
        // The panel's rows get view holders only after the whole window is measured and laid out.
        layout(player.getWindow().getDecorView());
        return rows;
    }

    /**
     * Holds the time of each view id's last click. JUnit builds a new test instance for each test,
     * so the map starts empty every time.
     */
    private final java.util.Map<Integer, Long> clicked = new java.util.HashMap<>();

    /** A tap on the player's view; a second tap on one button waits out its 600 ms guard. */
    private void click(int id) {
        Long last = clicked.get(id);
        // Waiting 650 ms rather than 600 leaves a margin over the button's guard.
        if (last != null) inRealTime("the button's 600 ms", 2_000, () -> System.currentTimeMillis() - last > 650);
        clicked.put(id, System.currentTimeMillis());
        player.findViewById(id).performClick();
        // Gives the click's posted work 100 ms of looper time to run.
        idle(100);
    }

    /** The progress kept for the book: "chapterId,seconds". */
    private static String progress() {
        // The key joins "listening", the user id and the book id with no separator. For example,
        // user 7 and book 101 give "listening7101".
        return SP.get().getString("listening" + Sera.getUser().id + Sera.书ID);
    }

    private static int savedSeconds() {
        String p = progress();
        // An empty value gives -1, so waits for at least one second keep polling. For example,
        // "10101,3" gives 3.
        return p.isEmpty() ? -1 : Integer.parseInt(p.split(",")[1]);
    }

    /** The texts of the service's notification, joined by '|'. */
    private static String notificationText() {
        Context app = RuntimeEnvironment.getApplication();
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        // The RemoteViews are inflated into a throwaway FrameLayout to read their texts. Without a
        // notification, the empty string fails every startsWith check.
        return n == null ? "" : texts(n.contentView.apply(app, new FrameLayout(app)));
    }

    /** A tap at a fraction of the view's width (inside its padding), as on a slider. */
    private static void tap(View v, float fraction) {
        // For example, width 1000, 40 px of padding on each side and fraction 0.5 give x = 40 +
        // 0.5 * 920 = 500.
        touch(v, v.getPaddingLeft() + fraction * (v.getWidth() - v.getPaddingLeft() - v.getPaddingRight()), v.getHeight() / 2f);
    }

    private static void touch(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // DOWN and UP share one down time. UP comes 50 ms later, which reads as a short tap rather
        // than a long press.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(100);
    }

    private static void idle(long ms) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    /**
     * Walks the tree depth-first: a TextView gives its text plus '|', a ViewGroup joins its
     * children's results, and any other view gives "". Two labels A and B give "A|B|".
     */
    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    private static void layout(View v) {
        // A fixed 1080 x 1920 phone size, measured EXACTLY, so the result does not depend on the
        // device Robolectric configures.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }
}
