/*
 * Checks the launcher screen and where its items lead. The screen must show a four-column grid of
 * songs 1 to 16 in the bebas_neue_regular font, two separate labels 17 and 18, and an info button,
 * all visible. Each of the 18 targets must start PlayingActivity with the matching mp3 name and
 * 1-based position. assertOpensSong is shared by both click tests and reads the intent each click
 * recorded.
 */
package pl.oblatra.kcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import pl.oblatra.kcp.config.Config;
import pl.oblatra.kcp.ui.view.MainActivity;
import pl.oblatra.kcp.ui.view.PlayingActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void opensOnAGridOf16NumberedSongsAndTheLabels17And18() throws Exception {
        Activity main = AppStart.launch();
        assertTrue(main instanceof MainActivity);
        RecyclerView songs = main.findViewById(R.id.songsList);
        assertEquals(4, ((GridLayoutManager) songs.getLayoutManager()).getSpanCount());
        // getChildCount counts laid-out children, not adapter items, so this also asserts that all
        // 16 cells fit without scrolling.
        assertEquals(16, songs.getChildCount());
        for (int i = 0; i < 16; i++) {
            TextView cell = songs.getChildAt(i).findViewById(R.id.itemPosition);
            assertEquals(String.valueOf(i + 1), cell.getText().toString());
            assertEquals(ResourcesCompat.getFont(main, R.font.bebas_neue_regular), cell.getTypeface());
            // getGlobalVisibleRect is false when a view is entirely clipped away, so each cell
            // must show some area.
            assertTrue(cell.getGlobalVisibleRect(new Rect()));
        }
        for (int id : new int[] {R.id.itemPosition17, R.id.itemPosition18, R.id.infoButton}) {
            assertTrue(main.findViewById(id).getGlobalVisibleRect(new Rect()));
        }
        assertEquals("17", ((TextView) main.findViewById(R.id.itemPosition17)).getText().toString());
        assertEquals("18", ((TextView) main.findViewById(R.id.itemPosition18)).getText().toString());
    }

    @Test
    public void eachGridCellOpensItsSong() throws Exception {
        Activity main = AppStart.launch();
        RecyclerView songs = main.findViewById(R.id.songsList);
        for (int n = 1; n <= 16; n++) {
            // Child n-1 is song n only because all 16 cells are laid out at once in adapter order,
            // as the first test checks.
            songs.getChildAt(n - 1).performClick();
            assertOpensSong(main, n);
        }
    }

    @Test
    public void theLabels17And18OpenTheLastTwoSongs() throws Exception {
        Activity main = AppStart.launch();
        main.findViewById(R.id.layout17).performClick();
        assertOpensSong(main, 17);
        main.findViewById(R.id.layout18).performClick();
        assertOpensSong(main, 18);
    }

    private static void assertOpensSong(Activity main, int n) {
        // getNextStartedActivity consumes the recorded intent, so each click is checked exactly
        // once.
        Intent started = shadowOf(main).getNextStartedActivity();
        List<String> mp3Names = Config.INSTANCE.getMp3Names();
        assertEquals(PlayingActivity.class.getName(), started.getComponent().getClassName());
        // Song n maps to index n-1 of mp3Names while the position extra stays 1-based; for
        // example, song 17 expects mp3Names.get(16) and position 17.
        assertEquals(mp3Names.get(n - 1), started.getStringExtra("fileName"));
        assertEquals(n, started.getIntExtra("position", 0));
    }
}
