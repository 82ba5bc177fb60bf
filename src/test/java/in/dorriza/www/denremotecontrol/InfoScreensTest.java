/*
 * Robolectric tests for the about, not-working and privacy-policy screens and the debug sheet
 * reached from About. Each screen must show the Up arrow, and its parent intent must resolve to
 * MainActivity. A long press on About's image must open a dialog whose text row is filled.
 */
package in.dorriza.www.denremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** The about, not-working and privacy-policy screens, their Up arrow, and the debug sheet from About. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    @Test
    public void eachInfoScreenHasUpToTheBrandList() {
        for (Class<? extends Activity> screen : Arrays.asList(class_about.class, class_notworking.class, class_privacy_policy.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // DISPLAY_HOME_AS_UP is one bit of the display options, so it is masked out instead of
            // comparing the whole value.
            assertTrue((activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
            // The framework's Up handling opens the parent activity the manifest names.
            assertEquals("in.dorriza.www.denremotecontrol.MainActivity", activity.getParentActivityIntent().getComponent().getClassName());
        }
    }

    @Test
    public void longPressOnTheAboutImageOpensTheDebugSheet() {
        class_about activity = Robolectric.buildActivity(class_about.class).setup().get();
        activity.findViewById(R.id.imageView2).performLongClick();
        // The sheet is shown through a posted transaction, so the latest dialog exists only after
        // idling.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        TextView row = sheet.findViewById(R.id.textView3);
        // A non-empty textView3 shows that the sheet filled in its row, not just that its layout
        // was inflated.
        assertTrue(row.getText().length() > 0);
    }
}
