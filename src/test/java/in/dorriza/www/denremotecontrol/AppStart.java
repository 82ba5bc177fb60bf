/*
 * A manual launch run. It starts the launcher activity the manifest declares and lets 2200 ms of
 * simulated time pass. It then follows at most one activity started from there, prints that
 * screen, any toast and its visible texts, and renders it into a 480 by 800 PNG. Native graphics
 * mode is used so that drawing on a Canvas produces real pixels for the saved picture. A
 * firestore.dir system property is set to a sample directory when none is given, and it is printed
 * with the launch line.
 */
package in.dorriza.www.denremotecontrol;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** The start (README): launches the manifest's launcher activity as a phone would, lets 2200 ms pass,
 *  prints the screen that then shows with its visible texts and saves target/start.png. Not part of the test suite. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        // A firestore.dir passed in is kept; the sample directory is used only when none is given.
        if (System.getProperty("firestore.dir") == null) {
            System.setProperty("firestore.dir", new File("stubs/firestore-sample").getAbsolutePath());
        }
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package manager, so the launcher class is read from the
        // manifest rather than named here, and the same intent is handed to the activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity first = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Launched: " + launcher.getSimpleName() + " (firestore.dir=" + System.getProperty("firestore.dir") + ")");
        // This advances the main looper clock by 2200 ms and runs every task due in that span,
        // such as a delayed move to another screen.
        ShadowLooper.idleMainLooper(2200, java.util.concurrent.TimeUnit.MILLISECONDS);
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        // Only the first started activity is followed. If nothing was started, the launcher itself
        // is the screen reported.
        Intent next = shadowOf(first).getNextStartedActivity();
        Activity shown = first;
        if (next != null) {
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            shown = Robolectric.buildActivity(cls, next).setup().get();
        }
        // This lets the new activity's posted work finish before its views are read and drawn.
        ShadowLooper.idleMainLooper();
        System.out.println("Screen after 2200 ms: " + shown.getClass().getName() + (shown.isFinishing() ? " (finishing)" : ""));
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        View root = shown.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("Visible texts:" + texts);
        // Measuring and laying out at exactly 480 by 800, the bitmap's size, gives every view a
        // position and size to draw at.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        // Drawing the decor view paints the whole window tree into the bitmap. PNG is lossless, so
        // the quality value of 100 has no effect.
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    /**
     * This walks the tree depth-first in child order. A view that is not VISIBLE cuts off its
     * whole subtree, and only TextViews with non-empty text are added, each on its own indented
     * line.
     */
    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
