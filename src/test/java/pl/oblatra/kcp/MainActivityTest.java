package pl.oblatra.kcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.oblatra.kcp.ui.view.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void opensOnAGridOf16NumberedSongsAndTheLabels17And18() throws Exception {
        Activity main = AppStart.launch();
        assertTrue(main instanceof MainActivity);
        RecyclerView songs = main.findViewById(R.id.songsList);
        assertEquals(4, ((GridLayoutManager) songs.getLayoutManager()).getSpanCount());
        assertEquals(16, songs.getChildCount());
        for (int i = 0; i < 16; i++) {
            TextView cell = songs.getChildAt(i).findViewById(R.id.itemPosition);
            assertEquals(String.valueOf(i + 1), cell.getText().toString());
            assertEquals(ResourcesCompat.getFont(main, R.font.bebas_neue_regular), cell.getTypeface());
            assertTrue(cell.getGlobalVisibleRect(new Rect()));
        }
        for (int id : new int[] {R.id.itemPosition17, R.id.itemPosition18, R.id.infoButton}) {
            assertTrue(main.findViewById(id).getGlobalVisibleRect(new Rect()));
        }
        assertEquals("17", ((TextView) main.findViewById(R.id.itemPosition17)).getText().toString());
        assertEquals("18", ((TextView) main.findViewById(R.id.itemPosition18)).getText().toString());
    }
}
