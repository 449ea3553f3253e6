/*
 * Follows the path from the main screen's info button to InfoActivity and back. It checks that the
 * list holds one row per Config legal entry, in order, with each entry's text. The first row must
 * be bold italic and the rest italic. The back button must start MainActivity with
 * FLAG_ACTIVITY_CLEAR_TOP set.
 */
package pl.oblatra.kcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import kotlin.Pair;
import pl.oblatra.kcp.config.Config;
import pl.oblatra.kcp.ui.view.InfoActivity;
import pl.oblatra.kcp.ui.view.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {
    @Test
    public void listsTheLegalNotesInOrderAndBackStartsTheMainScreen() throws Exception {
        Activity main = AppStart.launch();
        main.findViewById(R.id.infoButton).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), opened.getComponent().getClassName());
        // Robolectric only records the started intent, so InfoActivity is built from that exact
        // intent to receive what main sent.
        Activity info = Robolectric.buildActivity(InfoActivity.class, opened).setup().get();

        RecyclerView rows = info.findViewById(R.id.recyclerView);
        List<Pair<String, Boolean>> legals = Config.INSTANCE.getLegals();
        assertEquals(legals.size(), rows.getAdapter().getItemCount());
        for (int i = 0; i < legals.size(); i++) {
            // A row that is off screen has no view holder, and findViewHolderForAdapterPosition
            // would return null for it. So each position is scrolled into view and the looper
            // drained first.
            rows.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            TextView row = rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.legalsTextView);
            assertEquals(legals.get(i).getFirst(), row.getText().toString());
            assertEquals(i == 0 ? Typeface.BOLD_ITALIC : Typeface.ITALIC, row.getTypeface().getStyle());
        }

        info.findViewById(R.id.backButton).performClick();
        // Back must start an activity, not only finish, or getNextStartedActivity would find
        // nothing here.
        Intent back = shadowOf(info).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
