/*
 * Robolectric tests for the brand tiles and the interstitial held in the static
 * SessionHolder.session. With no ad held, a tile click starts its remote activity at once. With an
 * ad held, the click shows the ad and starts the remote only after the ad is dismissed or fails to
 * show. The outcome arrives only when the paused main looper is idled, which is why each test
 * idles between the click and its checks. Started activities are read from the shadow activity's
 * queue, and the static holder is cleared after every test.
 */
package app.remote.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import in.dorriza.www.denremotecontrol.Br_ARISE;
import in.dorriza.www.denremotecontrol.Br_AXON;
import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfrag10;
import in.dorriza.www.denremotecontrol.remfrag100;
import in.dorriza.www.denremotecontrol.remfrag101;
import in.dorriza.www.denremotecontrol.remfrag15;
import in.dorriza.www.denremotecontrol.remfrag181;
import in.dorriza.www.denremotecontrol.remfrag366;
import in.dorriza.www.denremotecontrol.remfrag47;
import in.dorriza.www.denremotecontrol.remfrag59;
import in.dorriza.www.denremotecontrol.remfrag61;
import in.dorriza.www.denremotecontrol.remfrag67;
import in.dorriza.www.denremotecontrol.remfragr2;
import in.dorriza.www.denremotecontrol.remfragw1;
import in.dorriza.www.denremotecontrol.remfragw2;

/** Brand tabs' tiles: a tap opens the tile's remote screen, after the held ad when one is held. */
@RunWith(RobolectricTestRunner.class)
public class TileTest {

    @After
    public void dropHeldAd() {
        // The holder is static, so an ad left by one test would make the next test's first tap
        // wait for it.
        SessionHolder.session = null;
    }

    private static void idle() {
        // Posted tasks, such as the ad's dismissal callback, run only when the paused main looper
        // is drained here.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T start(Class<T> brand) {
        // setup() takes the activity through create, start and resume, so its tabs and tiles exist
        // before any click.
        T activity = Robolectric.buildActivity(brand).setup().get();
        idle();
        return activity;
    }

    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns. Each call therefore sees only
        // activities started since the previous call, and null means none was started.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void tappingATileWithNoAdHeldOpensItsRemote() {
        Br_AXON axon = start(Br_AXON.class);
        axon.findViewById(R.id.remote59).performClick();
        assertEquals(remfrag59.class.getName(), next(axon));

        // A tile written from its siblings' template (Remote15Fragment) opens the first commit's remfrag15.
        Br_ARISE arise = start(Br_ARISE.class);
        arise.findViewById(R.id.remote15).performClick();
        assertEquals(remfrag15.class.getName(), next(arise));
    }

    @Test
    public void aHeldAdShowsFirstAndItsDismissalOpensTheRemote() {
        Br_AXON axon = start(Br_AXON.class);
        interstitial.InterstitialAd ad = new interstitial.InterstitialAd();
        // Holding the ad before the click makes the tile show the ad instead of opening the
        // remote.
        SessionHolder.session = ad;
        axon.findViewById(R.id.remote59).performClick();
        assertNull("the remote waits for the ad", next(axon));
        assertSame(ad, SessionHolder.session);

        // Idling lets the ad finish. The holder is then empty and the remote has started, so the
        // held ad is used once only.
        idle();
        assertNull(SessionHolder.session);
        assertEquals(remfrag59.class.getName(), next(axon));

        // With the holder now empty, the same tap takes the direct path.
        axon.findViewById(R.id.remote59).performClick();
        assertEquals("the next tap opens at once", remfrag59.class.getName(), next(axon));
    }

    @Test
    public void aFailedShowDropsTheAdAndOpensTheRemote() {
        Br_AXON axon = start(Br_AXON.class);
        interstitial.InterstitialAd ad = new interstitial.InterstitialAd();
        // Showing the ad here uses up its single show, so the tile's later attempt fails and the
        // failure path is exercised.
        ad.show(axon);
        idle();
        SessionHolder.session = ad;   // an ad shows once; a second show fails

        axon.findViewById(R.id.remote59).performClick();
        idle();
        assertNull(SessionHolder.session);
        assertEquals(remfrag59.class.getName(), next(axon));
    }

    /** Tiles that reach the held ad under other holder names, ad types and callback spellings. */
    @Test
    public void everyHolderNameAndCallbackSpellingSharesTheHeldAd() {
        // These three arrays are parallel: tile i, its button id and the activity class it must
        // start share index i.
        Fragment[] tiles = {new Remote10Fragment(), new Remote100Fragment(), new Remote101Fragment(),
                new Remote47Fragment(), new Remote181Fragment(), new Remote61Fragment(), new Remote67Fragment(),
                new Remote366Fragment()};
        int[] buttons = {R.id.remote10, R.id.remote100, R.id.remote101, R.id.remote47, R.id.remote181,
                R.id.remote61, R.id.remote67, R.id.remote366};
        Class<?>[] remotes = {remfrag10.class, remfrag100.class, remfrag101.class, remfrag47.class,
                remfrag181.class, remfrag61.class, remfrag67.class, remfrag366.class};
        for (int i = 0; i < tiles.length; i++) {
            // A bare Activity hosts each fragment, so only the tile fragment is under test.
            // commitNow attaches it at once, so its button can be found right away.
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            host.getFragmentManager().beginTransaction().add(android.R.id.content, tiles[i]).commitNow();
            // Each tile gets a fresh ad, because an ad that has already shown cannot be reused.
            SessionHolder.session = new interstitial.InterstitialAd();
            host.findViewById(buttons[i]).performClick();
            assertNull(next(host));
            idle();
            // The tile's class name is the failure message, so a failure names the tile that left
            // the ad held.
            assertNull(tiles[i].getClass().getSimpleName(), SessionHolder.session);
            assertEquals(remotes[i].getName(), next(host));
        }
    }

    @Test
    public void wifiTilesOpenTheirRemoteWhenTheHeldAdFailsToShow() {
        // This uses the same parallel-array layout as above, for tiles whose held ad is made to
        // fail before the tap.
        Fragment[] tiles = {new RemoteR2Fragment(), new RemoteW1Fragment(), new RemoteW2Fragment()};
        int[] buttons = {R.id.remoter2, R.id.remotew1, R.id.remotew2};
        Class<?>[] remotes = {remfragr2.class, remfragw1.class, remfragw2.class};
        for (int i = 0; i < tiles.length; i++) {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            host.getFragmentManager().beginTransaction().add(android.R.id.content, tiles[i]).commitNow();
            interstitial.InterstitialAd ad = new interstitial.InterstitialAd();
            ad.show(host);
            idle();
            SessionHolder.session = ad;   // an ad shows once; a second show fails
            host.findViewById(buttons[i]).performClick();
            idle();
            assertNull(SessionHolder.session);
            assertEquals(tiles[i].getClass().getSimpleName(), remotes[i].getName(), next(host));
        }
    }
}
