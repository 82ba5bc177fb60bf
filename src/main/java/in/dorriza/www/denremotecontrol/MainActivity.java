package in.dorriza.www.denremotecontrol;

import rootutil.RootLog;
import rootutil.RootPaths;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.activity.result.c_2;
import androidx.appcompat.view.menu.MenuBuilder;

import app.remote.ui.DebugInfoSheet;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.scottyab.rootbeer.RootBeerNative;

import decoder.StringDecoder;

import h.g;

import resutil.DisplayUtils;

import rootcheck.RootChecker;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Scanner;

/**
 * Shows the brand list with a search filter. onCreate also runs a chain of root checks and
 * finishes the activity if any of them reports root.
 */
public class MainActivity extends g implements SearchView.OnQueryTextListener {
    public ArrayList<String> brands;
    public ArrayAdapter<String> adapter;
    public ArrayList<String> allBrands;
    public MenuItem searchItem;

    static {
        StringDecoder.decode(-246261261157996L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.brandlayout);

        List<String> brandList = Arrays.asList(this.getResources().getStringArray(R.array.Brands));

        brands = new ArrayList<>((brandList));
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, android.R.id.text1, brands);
        // allBrands must be a separate copy. The search filter clears brands in place and refills
        // it from allBrands, so sharing one list would leave nothing to refill from.
        allBrands = new ArrayList<>(brands); // Keep a copy of all the brands

        //get list view and set adapter
        ListView listView = findViewById(R.id.listView);

        listView.setAdapter(adapter);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Root checks, each one only run while the previous ones found nothing.
        RootChecker rootChecker = new RootChecker(this);
        // Each later check is guarded by !rooted, so the first positive result skips all the
        // remaining checks.
        boolean rooted = rootChecker.isAnyPackageInstalled(new ArrayList<>(Arrays.asList(RootPaths.rootAppPackages)));
        if (!rooted) {
            ArrayList<String> dangerousPackages = new ArrayList<>();
            dangerousPackages.addAll(Arrays.asList(RootPaths.dangerousAppPackages));
            rooted = rootChecker.isAnyPackageInstalled(dangerousPackages) || RootChecker.checkForBinary("su");
        }

        if (!rooted) {
            // Dangerous system properties
            HashMap<String, String> dangerousProps = new HashMap<>();
            dangerousProps.put("ro.debuggable", "1");
            dangerousProps.put("ro.secure", "0");
            String[] propLines;
            try {
                InputStream inputStream = Runtime.getRuntime().exec("getprop").getInputStream();
                if (inputStream != null) {
                    // The "\\A" delimiter makes the whole output one token. Empty output throws
                    // NoSuchElementException, which yields null and skips this check.
                    propLines = new Scanner(inputStream).useDelimiter("\\A").next().split("\n");
                } else {
                    propLines = null;
                }
            } catch (IOException | NoSuchElementException e) {
                e.printStackTrace();
                propLines = null;
            }
            if (propLines != null) {
                for (String line : propLines) {
                    for (String key : dangerousProps.keySet()) {
                        if (line.contains(key)) {
                            // getprop prints lines such as "[ro.secure]: [0]", so the value is
                            // matched with its brackets. For example, ro.debuggable must show
                            // "[1]".
                            String badValue = DisplayUtils.concat("[", dangerousProps.get(key), "]");
                            if (line.contains(badValue)) {
                                RootLog.info(key + " = " + badValue + " detected!");
                                rooted = true;
                            }
                        }
                    }
                }
            }
        }

        if (!rooted) {
            // System paths mounted read-write
            String[] mountLines;
            try {
                InputStream inputStream = Runtime.getRuntime().exec("mount").getInputStream();
                if (inputStream != null) {
                    mountLines = new Scanner(inputStream).useDelimiter("\\A").next().split("\n");
                } else {
                    mountLines = null;
                }
            } catch (IOException | NoSuchElementException e) {
                e.printStackTrace();
                mountLines = null;
            }
            if (mountLines != null) {
                for (String line : mountLines) {
                    // Fields are split on single spaces, with field 1 as the mount point and field
                    // 3 as the comma-separated options. Lines with fewer than 4 fields are logged
                    // and skipped.
                    String[] parts = line.split(" ");
                    if (parts.length < 4) {
                        RootLog.error("Error formatting mount line: " + line);
                    } else {
                        String mountPoint = parts[1];
                        String mountOptions = parts[3];
                        String[] readOnlyPaths = RootPaths.readOnlyPaths;
                        // The bound is fixed at 7, so readOnlyPaths must hold at least 7 entries
                        // or this throws. Entries beyond the seventh are never checked.
                        for (int i = 0; i < 7; i++) {
                            String path = readOnlyPaths[i];
                            if (mountPoint.equalsIgnoreCase(path)) {
                                for (String option : mountOptions.split(",")) {
                                    if (option.equalsIgnoreCase("rw")) {
                                        RootLog.info(path + " path is mounted with rw permissions! " + line);
                                        rooted = true;
                                        // This break leaves only the options loop, so the
                                        // remaining paths on the same line are still compared.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        if (!rooted) {
            String tags = Build.TAGS;
            // A "test-keys" tag means the build was signed with test keys rather than release
            // keys.
            rooted = tags != null && tags.contains("test-keys");
        }

        if (!rooted) {
            Process process = null;
            try {
                process = Runtime.getRuntime().exec(new String[]{"which", "su"});
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                // Any output line from "which su" counts as found. Any failure, including a
                // missing "which", counts as not rooted.
                rooted = reader.readLine() != null;
                process.destroy();
            } catch (Throwable e) {
                if (process != null) {
                    process.destroy();
                }
                rooted = false;
            }
        }

        if (!rooted) {
            boolean nativeRootFound;
            // If the native library did not load, the native check is skipped, but the magisk
            // binary check below still runs.
            if (!RootBeerNative.a) {
                RootLog.error("We could not load the native library to test for root");
                nativeRootFound = false;
            } else {
                String[] paths = RootPaths.suPaths();
                String[] suFiles = new String[paths.length];
                for (int i = 0; i < paths.length; i++) {
                    suFiles[i] = c_2.e(new StringBuilder(), paths[i], "su");
                }
                RootBeerNative rootBeerNative = new RootBeerNative();
                try {
                    rootBeerNative.setLogDebugMessages(true);
                    // A count above zero means at least one candidate su file was found.
                    nativeRootFound = rootBeerNative.checkForRoot(suFiles) > 0;
                } catch (UnsatisfiedLinkError e) {
                    nativeRootFound = false;
                }
            }
            rooted = nativeRootFound || RootChecker.checkForBinary("magisk");
        }

        // finish() does not return from onCreate, so the notification and click-listener setup
        // below still run on a rooted device.
        if (rooted) {
            Toast.makeText(this, getString(R.string.App_Not_Supported), Toast.LENGTH_SHORT).show();
            finish();
        }

        // Notification channels exist only from API 26. Creating one again with the same id does
        // not add a duplicate.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Create channel to show notifications.
            String channelId  = StringDecoder.decode(-220560176858732L);
            String channelName = StringDecoder.decode(-220628896335468L);
            NotificationChannel notificationChannel = new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_HIGH);

            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }


        FirebaseMessaging.c().f(StringDecoder.decode(-220697615812204L))
                .b(new TokenLogListener());

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes brands, the filtered list, so a click maps to the row currently
                // shown.
                String item = brands.get(position);
                launchBrand(item);
            }
        });

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu)
    {

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.brand_menu, menu);

        if (menu instanceof MenuBuilder) {
            ((MenuBuilder)menu).s = true;
        }

        searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem. getActionView();
        searchView.setOnQueryTextListener(this);

        return true;
    }

    @Override
    public final void onBackPressed()
    {
        super.onBackPressed();


    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    { // Handle item selection
        switch (item.getItemId()) {
            case R.id.about:
                startActivity(new Intent(MainActivity.this, class_about.class));
                return true;
            case R.id.privacypolicy:
                startActivity(new Intent(MainActivity.this, class_privacy_policy.class));
                return true;
            case R.id.notworking:
                startActivity(new Intent(MainActivity.this, class_notworking.class));
                return true;
            case R.id.rateus:
                try {
                    // If no activity handles the first intent, the second intent is tried instead.
                    // A failure of the second intent is not caught.
                    startActivity(new Intent(StringDecoder.decode(-245638490900076L), Uri.parse(StringDecoder.decode(-245754455017068L) + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(StringDecoder.decode(-245844649330284L), Uri.parse(StringDecoder.decode(-245960613447276L) + getPackageName())));
                }
                return true;

            case R.id.exit:
                finish();
                return true;
            case R.id.debug:
                new DebugInfoSheet().show(r(), StringDecoder.decode(-246158181942892L));
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Mode 0 is MODE_PRIVATE. commit() writes synchronously on the main thread before onPause
        // returns.
        SharedPreferences pref = getSharedPreferences(StringDecoder.decode(-246196836648556L), 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(StringDecoder.decode(-246205426583148L), this.getClass().getName());
        editor.commit();

    }

    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Filtering already happens on every text change, so submit only consumes the event.
        return true;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {

        ArrayList<String> filteredList;
        if (TextUtils.isEmpty(newText)) {
            // An empty query restores the full list. brands is cleared first, and the addAll below
            // then copies in every entry from allBrands.
            brands.clear();
            filteredList = allBrands;
        } else {
            filteredList  = new ArrayList<>(); // Use a separate list for filtering
            for (String brand : allBrands) {
                // The match is a case-insensitive substring test. For example, "SON" matches
                // "Sony".
                if (brand.toLowerCase().contains(newText.toLowerCase())) {
                    filteredList.add(brand);
                }
            }
            // brands is cleared only after filtering, which reads allBrands, not brands.
            brands.clear();
        }
        brands.addAll(filteredList);
        adapter.notifyDataSetChanged(); // This will refresh the ListView

        return true;
    }

}
