/*
 * Drives PlayingActivity through its buttons, the lifecycle and the end of a song, using
 * Robolectric's fake MediaPlayer, which never decodes audio. Before each test the shadow is told
 * that every source lasts 2000 ms, and each asset is keyed by its offset in the APK. open reaches
 * a song the way a user does: it clicks the song's cell on the launched main screen and builds
 * PlayingActivity from the recorded intent. play advances the main looper's clock, which is what
 * moves the fake player's position and fires completion.
 */
package pl.oblatra.kcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import pl.oblatra.kcp.config.Config;
import pl.oblatra.kcp.ui.view.InfoActivity;
import pl.oblatra.kcp.ui.view.PlayingActivity;

@RunWith(RobolectricTestRunner.class)
public class PlayingActivityTest {
    @Before
    public void describeTheSongsToTheDecoder() {
        // Every song lasts 2 s; a file is known by its offset in the APK.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        // Assets opened by descriptor all share the APK's descriptor, so the offset alone tells
        // songs apart; the data-source check below rebuilds this same key.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset at " + offset);
    }

    /** Song n, opened by its cell on the launched main screen. */
    private static ActivityController<PlayingActivity> open(int n) throws Exception {
        Activity main = AppStart.launch();
        ((RecyclerView) main.findViewById(R.id.songsList)).getChildAt(n - 1).performClick();
        // setup takes the activity to resumed, so its buttons can be clicked at once.
        return Robolectric.buildActivity(PlayingActivity.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    private static void play(long millis) {
        // Moves the clock forward by millis and runs every main-looper task that falls due,
        // including the shadow player's progress and completion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void playsPausesAndResumesTheSongItShows() throws Exception {
        ActivityController<PlayingActivity> controller = open(3);
        PlayingActivity playing = controller.get();
        assertEquals("3", ((TextView) playing.findViewById(R.id.songNumber)).getText().toString());
        View button = playing.findViewById(R.id.playPauseButton);
        MediaPlayer player = playing.getMediaPlayer();

        button.performClick();
        assertTrue(player.isPlaying());
        assertTrue(button.isSelected());
        // Index 2 is song 3, and the expected key comes from that same asset's start offset.
        AssetFileDescriptor song = playing.getAssets().openFd(Config.INSTANCE.getMp3Names().get(2));
        assertEquals(DataSource.toDataSource("asset at " + song.getStartOffset()), shadowOf(player).getDataSource());

        play(500);
        button.performClick();
        assertFalse(player.isPlaying());
        assertFalse(button.isSelected());
        // After the user pauses, a lifecycle pause and resume must leave playback stopped.
        controller.pause().resume();
        assertFalse(player.isPlaying());

        play(500);
        button.performClick();
        assertTrue(player.isPlaying());
        assertTrue(button.isSelected());
        // Only the 500 ms played before the pause count; the 500 ms spent paused leave the
        // position where it was.
        assertEquals(500, player.getCurrentPosition());
    }

    @Test
    public void leavingSavesThePositionAndComingBackPlaysOnFromIt() throws Exception {
        ActivityController<PlayingActivity> controller = open(1);
        MediaPlayer player = controller.get().getMediaPlayer();
        controller.get().findViewById(R.id.playPauseButton).performClick();
        play(500);

        controller.pause();
        assertFalse(player.isPlaying());
        // These 1000 ms pass while the activity is paused, so resuming must continue from the
        // saved 500 ms, not from 1500.
        play(1000);
        controller.resume();
        assertTrue(player.isPlaying());
        assertEquals(500, player.getCurrentPosition());
    }

    @Test
    public void theBackButtonOrTheSongsEndFinishesTheScreen() throws Exception {
        ActivityController<PlayingActivity> controller = open(1);
        PlayingActivity leftByBack = controller.get();
        leftByBack.findViewById(R.id.backButton).performClick();
        assertTrue(leftByBack.isFinishing());
        // Destroying the activity must release the player, which leaves the shadow in END.
        controller.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(leftByBack.getMediaPlayer()).getState());

        PlayingActivity playedToTheEnd = open(2).get();
        playedToTheEnd.findViewById(R.id.playPauseButton).performClick();
        // 2100 ms is just past the 2000 ms every song is given, so completion fires and must
        // finish the screen.
        play(2100);
        assertTrue(playedToTheEnd.isFinishing());
    }

    @Test
    public void theInfoButtonOpensTheLegalNotes() throws Exception {
        PlayingActivity playing = open(1).get();
        playing.findViewById(R.id.infoButton).performClick();
        assertEquals(InfoActivity.class.getName(),
                shadowOf(playing).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutAFileNameItShowsSong1AndPlaysNothing() {
        // Built with no intent, so there is no fileName or position extra: the screen falls back
        // to 1, and the button neither starts playback nor changes its selected state.
        PlayingActivity playing = Robolectric.buildActivity(PlayingActivity.class).setup().get();
        assertEquals("1", ((TextView) playing.findViewById(R.id.songNumber)).getText().toString());
        View button = playing.findViewById(R.id.playPauseButton);
        button.performClick();
        assertFalse(playing.getMediaPlayer().isPlaying());
        assertFalse(button.isSelected());
    }
}
