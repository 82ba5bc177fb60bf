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

import androidx.appcompat.view.menu.MenuBuilder;

import app.remote.ui.DebugInfoSheet;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.scottyab.rootbeer.RootBeerNative;

import decoder.StringDecoder;

import androidx.appcompat.app.AppCompatActivity;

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
 * This screen routes a brand name typed or chosen by the user to that brand's own Br_ activity
 * through launchBrand.
 */
public class MainActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {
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
            Process propProcess = null;
            try {
                propProcess = Runtime.getRuntime().exec("getprop");
                InputStream inputStream = propProcess.getInputStream();
                if (inputStream != null) {
                    // The "\\A" delimiter makes the whole output one token. Empty output throws
                    // NoSuchElementException, which yields null and skips this check.
                    try (Scanner scanner = new Scanner(inputStream)) {
                        propLines = scanner.useDelimiter("\\A").next().split("\n");
                    }
                } else {
                    propLines = null;
                }
            } catch (IOException | NoSuchElementException e) {
                e.printStackTrace();
                propLines = null;
            } finally {
                if (propProcess != null) {
                    propProcess.destroy();
                }
            }
            if (propLines != null) {
                for (String line : propLines) {
                    for (String key : dangerousProps.keySet()) {
                        if (line.contains(key)) {
                            // getprop prints lines such as "[ro.secure]: [0]", so the value is
                            // matched with its brackets. For example, ro.debuggable must show
                            // "[1]".
                            String badValue = "[" + dangerousProps.get(key) + "]";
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
            Process mountProcess = null;
            try {
                mountProcess = Runtime.getRuntime().exec("mount");
                InputStream inputStream = mountProcess.getInputStream();
                if (inputStream != null) {
                    try (Scanner scanner = new Scanner(inputStream)) {
                        mountLines = scanner.useDelimiter("\\A").next().split("\n");
                    }
                } else {
                    mountLines = null;
                }
            } catch (IOException | NoSuchElementException e) {
                e.printStackTrace();
                mountLines = null;
            } finally {
                if (mountProcess != null) {
                    mountProcess.destroy();
                }
            }
            if (mountLines != null) {
                for (String line : mountLines) {
                    // Fields are split on single spaces, with field 1 as the mount point and field
                    // 3 as the comma-separated options, or fields 2 and 5 in the
                    // "device on path type fs (options)" form. Lines with fewer than 4 fields are
                    // logged and skipped.
                    String[] parts = line.split(" ");
                    if (parts.length < 4) {
                        RootLog.error("Error formatting mount line: " + line);
                    } else {
                        String mountPoint = parts[1];
                        String mountOptions = parts[3];
                        if (parts.length >= 6 && parts[1].equals("on")) {
                            mountPoint = parts[2];
                            mountOptions = parts[5].replace("(", "").replace(")", "");
                        }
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
                    suFiles[i] = new StringBuilder().append(paths[i]).append("su").toString();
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


        FirebaseMessaging.getInstance().subscribeToTopic(StringDecoder.decode(-220697615812204L))
                .addOnCompleteListener(new TokenLogListener());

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
            ((MenuBuilder)menu).mOptionalIconsVisible = true;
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
                new DebugInfoSheet().show(getSupportFragmentManager(), StringDecoder.decode(-246158181942892L));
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


    // Maps a brand name to its matching screen and starts that screen.
    public final void launchBrand(String brand) {
        // index is the only link between the two switches: the first sets it from the brand string
        // and the second turns it into a screen. Every path assigns it, because the fallback at
        // the end of the labeled block covers all non-matches.
        int index;
        // The label lets a matched case jump past the fallback assignment at the end of the block.
        // A plain break would leave only the switch and land on index = -1, which would lose the
        // match.
        match: {
            // Switching on hashCode first narrows the long list of names to one candidate, so each
            // call runs at most one decode and one equals. A null brand throws
            // NullPointerException here. Matching is exact and case-sensitive, so a name that
            // differs only in case or spacing falls through to -1.
            switch (brand.hashCode()) {
                // To add a brand, the case value must be the String.hashCode of the decoded name.
                // Its index must be unused, and the second switch must have a case for it. Java
                // rejects duplicate case labels, so a new name that hashes to an existing case
                // value must go in as a second if inside that case.
                case -2143705849:
                    // The equals check is needed because different strings can share a hash.
                    // Without it, any colliding input would open this brand's screen. The name is
                    // decoded only when its hash is hit, so no decoded names are kept between
                    // calls.
                    if (brand.equals(StringDecoder.decode(-226646145517164L))) {
                        index = 201;
                        // Jumps straight past index = -1 so the value just set reaches the second
                        // switch.
                        break match;
                    }
                    // Reached when the hash matched but the text did not. This break leaves only
                    // the switch, so control falls to index = -1 below.
                    break;
                case -2139079177:
                    if (brand.equals(StringDecoder.decode(-226706275059308L))) {
                        index = 203;
                        break match;
                    }
                    break;
                case -2135298837:
                    if (brand.equals(StringDecoder.decode(-226796469372524L))) {
                        index = 206;
                        break match;
                    }
                    break;
                case -2134905924:
                    if (brand.equals(StringDecoder.decode(-222986833380972L))) {
                        index = 76;
                        break match;
                    }
                    break;
                case -2131313828:
                    if (brand.equals(StringDecoder.decode(-231989084833388L))) {
                        index = 362;
                        break match;
                    }
                    break;
                case -2130906414:
                    if (brand.equals(StringDecoder.decode(-232019149604460L))) {
                        index = 363;
                        break match;
                    }
                    break;
                case -2130602287:
                    if (brand.equals(StringDecoder.decode(-232083574113900L))) {
                        index = 365;
                        break match;
                    }
                    break;
                case -2130566172:
                    if (brand.equals(StringDecoder.decode(-232113638884972L))) {
                        index = 366;
                        break match;
                    }
                    break;
                case -2129513482:
                    if (brand.equals(StringDecoder.decode(-221346155873900L))) {
                        index = 18;
                        break match;
                    }
                    break;
                case -2114003182:
                    if (brand.equals(StringDecoder.decode(-232405696661100L))) {
                        index = 378;
                        break match;
                    }
                    break;
                case -2104091705:
                    if (brand.equals(StringDecoder.decode(-221792832472684L))) {
                        index = 34;
                        break match;
                    }
                    break;
                case -2087517092:
                    if (brand.equals(StringDecoder.decode(-235768656053868L))) {
                        index = 496;
                        break match;
                    }
                    break;
                case -2085412726:
                    if (brand.equals(StringDecoder.decode(-232521660778092L))) {
                        index = 383;
                        break match;
                    }
                    break;
                case -2081537868:
                    if (brand.equals(StringDecoder.decode(-232624739993196L))) {
                        index = 386;
                        break match;
                    }
                    break;
                case -2075574555:
                    if (brand.equals(StringDecoder.decode(-232749294044780L))) {
                        index = 391;
                        break match;
                    }
                    break;
                case -2075351014:
                    if (brand.equals(StringDecoder.decode(-243383633069676L))) {
                        index = 733;
                        break match;
                    }
                    break;
                case -2064888353:
                    if (brand.equals(StringDecoder.decode(-230219558307436L))) {
                        index = 308;
                        break match;
                    }
                    break;
                case -2059240932:
                    if (brand.equals(StringDecoder.decode(-244070827837036L))) {
                        index = 756;
                        break match;
                    }
                    break;
                case -2056964759:
                    if (brand.equals(StringDecoder.decode(-233032761886316L))) {
                        index = 403;
                        break match;
                    }
                    break;
                case -2055204190:
                    if (brand.equals(StringDecoder.decode(-233101481363052L))) {
                        index = 406;
                        break match;
                    }
                    break;
                case -2053424887:
                    if (brand.equals(StringDecoder.decode(-233131546134124L))) {
                        index = 407;
                        break match;
                    }
                    break;
                case -2053026509:
                    if (brand.equals(StringDecoder.decode(-233161610905196L))) {
                        index = 408;
                        break match;
                    }
                    break;
                case -2053022234:
                    if (brand.equals(StringDecoder.decode(-233191675676268L))) {
                        index = 409;
                        break match;
                    }
                    break;
                case -2049442529:
                    if (brand.equals(StringDecoder.decode(-234888187758188L))) {
                        index = 470;
                        break match;
                    }
                    break;
                case -2049364662:
                    if (brand.equals(StringDecoder.decode(-233372064302700L))) {
                        index = 416;
                        break match;
                    }
                    break;
                case -2049329229:
                    if (brand.equals(StringDecoder.decode(-233423603910252L))) {
                        index = 418;
                        break match;
                    }
                    break;
                case -2038578149:
                    if (brand.equals(StringDecoder.decode(-233548157961836L))) {
                        index = 423;
                        break match;
                    }
                    break;
                case -2029881812:
                    if (brand.equals(StringDecoder.decode(-221264551495276L))) {
                        index = 15;
                        break match;
                    }
                    break;
                case -2029313995:
                    if (brand.equals(StringDecoder.decode(-228132204201580L))) {
                        index = 247;
                        break match;
                    }
                    break;
                case -2028301462:
                    if (brand.equals(StringDecoder.decode(-222849394427500L))) {
                        index = 72;
                        break match;
                    }
                    break;
                case -2028300973:
                    if (brand.equals(StringDecoder.decode(-233664122078828L))) {
                        index = 428;
                        break match;
                    }
                    break;
                case -2027954238:
                    if (brand.equals(StringDecoder.decode(-233844510705260L))) {
                        index = 434;
                        break match;
                    }
                    break;
                case -2027910207:
                    if (brand.equals(StringDecoder.decode(-233913230181996L))) {
                        index = 436;
                        break match;
                    }
                    break;
                case -2027788945:
                    if (brand.equals(StringDecoder.decode(-222918113904236L))) {
                        index = 74;
                        break match;
                    }
                    break;
                case -2027788941:
                    if (brand.equals(StringDecoder.decode(-234037784233580L))) {
                        index = 440;
                        break match;
                    }
                    break;
                case -2022539889:
                    if (brand.equals(StringDecoder.decode(-227049872442988L))) {
                        index = 214;
                        break match;
                    }
                    break;
                case -2020717013:
                    if (brand.equals(StringDecoder.decode(-234467280963180L))) {
                        index = 455;
                        break match;
                    }
                    break;
                case -2020598153:
                    if (brand.equals(StringDecoder.decode(-234497345734252L))) {
                        index = 456;
                        break match;
                    }
                    break;
                case -2020521863:
                    if (brand.equals(StringDecoder.decode(-234553180309100L))) {
                        index = 458;
                        break match;
                    }
                    break;
                case -2020521341:
                    if (brand.equals(StringDecoder.decode(-234583245080172L))) {
                        index = 459;
                        break match;
                    }
                    break;
                case -2017410857:
                    if (brand.equals(StringDecoder.decode(-227144361723500L))) {
                        index = 217;
                        break match;
                    }
                    break;
                case -2014658929:
                    if (brand.equals(StringDecoder.decode(-244637763520108L))) {
                        index = 777;
                        break match;
                    }
                    break;
                case -2009465772:
                    if (brand.equals(StringDecoder.decode(-227243145971308L))) {
                        index = 221;
                        break match;
                    }
                    break;
                case -2008263927:
                    if (brand.equals(StringDecoder.decode(-231215990720108L))) {
                        index = 336;
                        break match;
                    }
                    break;
                case -1999784856:
                    if (brand.equals(StringDecoder.decode(-234944022333036L))) {
                        index = 472;
                        break match;
                    }
                    break;
                case -1999403025:
                    if (brand.equals(StringDecoder.decode(-235008446842476L))) {
                        index = 474;
                        break match;
                    }
                    break;
                case -1998995054:
                    if (brand.equals(StringDecoder.decode(-223613898606188L))) {
                        index = 98;
                        break match;
                    }
                    break;
                case -1996096232:
                    if (brand.equals(StringDecoder.decode(-235437943572076L))) {
                        index = 486;
                        break match;
                    }
                    break;
                case -1992167873:
                    if (brand.equals(StringDecoder.decode(-235927569843820L))) {
                        index = 502;
                        break match;
                    }
                    break;
                case -1991938684:
                    if (brand.equals(StringDecoder.decode(-235957634614892L))) {
                        index = 503;
                        break match;
                    }
                    break;
                case -1989913588:
                    if (brand.equals(StringDecoder.decode(-236820923041388L))) {
                        index = 534;
                        break match;
                    }
                    break;
                case -1986900445:
                    if (brand.equals(StringDecoder.decode(-221685458290284L))) {
                        index = 30;
                        break match;
                    }
                    break;
                case -1986893890:
                    if (brand.equals(StringDecoder.decode(-236004879255148L))) {
                        index = 505;
                        break match;
                    }
                    break;
                case -1981224685:
                    if (brand.equals(StringDecoder.decode(-221423465285228L))) {
                        index = 21;
                        break match;
                    }
                    break;
                case -1977852360:
                    if (brand.equals(StringDecoder.decode(-240514594915948L))) {
                        index = 649;
                        break match;
                    }
                    break;
                case -1955522002:
                    if (brand.equals(StringDecoder.decode(-236631944480364L))) {
                        index = 527;
                        break match;
                    }
                    break;
                case -1955292091:
                    if (brand.equals(StringDecoder.decode(-236683484087916L))) {
                        index = 529;
                        break match;
                    }
                    break;
                case -1955271885:
                    if (brand.equals(StringDecoder.decode(-236765088466540L))) {
                        index = 532;
                        break match;
                    }
                    break;
                case -1953474717:
                    if (brand.equals(StringDecoder.decode(-245608426129004L))) {
                        index = 810;
                        break match;
                    }
                    break;
                case -1935891769:
                    if (brand.equals(StringDecoder.decode(-237259009705580L))) {
                        index = 548;
                        break match;
                    }
                    break;
                case -1934527845:
                    if (brand.equals(StringDecoder.decode(-237349204018796L))) {
                        index = 551;
                        break match;
                    }
                    break;
                case -1931489152:
                    if (brand.equals(StringDecoder.decode(-237963384342124L))) {
                        index = 568;
                        break match;
                    }
                    break;
                case -1926469754:
                    if (brand.equals(StringDecoder.decode(-222707660506732L))) {
                        index = 67;
                        break match;
                    }
                    break;
                case -1916503560:
                    if (brand.equals(StringDecoder.decode(-227376289957484L))) {
                        index = 225;
                        break match;
                    }
                    break;
                case -1916503436:
                    if (brand.equals(StringDecoder.decode(-227530908780140L))) {
                        index = 228;
                        break match;
                    }
                    break;
                case -1913732430:
                    if (brand.equals(StringDecoder.decode(-227565268518508L))) {
                        index = 229;
                        break match;
                    }
                    break;
                case -1895502396:
                    if (brand.equals(StringDecoder.decode(-238036398786156L))) {
                        index = 571;
                        break match;
                    }
                    break;
                case -1895492738:
                    if (brand.equals(StringDecoder.decode(-238135183033964L))) {
                        index = 574;
                        break match;
                    }
                    break;
                case -1895488505:
                    if (brand.equals(StringDecoder.decode(-238191017608812L))) {
                        index = 576;
                        break match;
                    }
                    break;
                case -1884621521:
                    if (brand.equals(StringDecoder.decode(-238332751529580L))) {
                        index = 581;
                        break match;
                    }
                    break;
                case -1884096405:
                    if (brand.equals(StringDecoder.decode(-238379996169836L))) {
                        index = 583;
                        break match;
                    }
                    break;
                case -1884096377:
                    if (brand.equals(StringDecoder.decode(-238410060940908L))) {
                        index = 584;
                        break match;
                    }
                    break;
                case -1884092502:
                    if (brand.equals(StringDecoder.decode(-238440125711980L))) {
                        index = 585;
                        break match;
                    }
                    break;
                case -1884092442:
                    if (brand.equals(StringDecoder.decode(-238470190483052L))) {
                        index = 586;
                        break match;
                    }
                    break;
                case -1884077064:
                    if (brand.equals(StringDecoder.decode(-238534614992492L))) {
                        index = 588;
                        break match;
                    }
                    break;
                case -1881642058:
                    if (brand.equals(StringDecoder.decode(-238599039501932L))) {
                        index = 590;
                        break match;
                    }
                    break;
                case -1875282238:
                    if (brand.equals(StringDecoder.decode(-227410649695852L))) {
                        index = 226;
                        break match;
                    }
                    break;
                case -1872161722:
                    if (brand.equals(StringDecoder.decode(-238964111722092L))) {
                        index = 601;
                        break match;
                    }
                    break;
                case -1872072659:
                    if (brand.equals(StringDecoder.decode(-238994176493164L))) {
                        index = 602;
                        break match;
                    }
                    break;
                case -1867570075:
                    if (brand.equals(StringDecoder.decode(-235652691936876L))) {
                        index = 494;
                        break match;
                    }
                    break;
                case -1856343129:
                    if (brand.equals(StringDecoder.decode(-239294824203884L))) {
                        index = 612;
                        break match;
                    }
                    break;
                case -1856342701:
                    if (brand.equals(StringDecoder.decode(-239324888974956L))) {
                        index = 613;
                        break match;
                    }
                    break;
                case -1856319441:
                    if (brand.equals(StringDecoder.decode(-223107092465260L))) {
                        index = 79;
                        break match;
                    }
                    break;
                case -1856313225:
                    if (brand.equals(StringDecoder.decode(-220981083653740L))) {
                        index = 7;
                        break match;
                    }
                    break;
                case -1856312729:
                    if (brand.equals(StringDecoder.decode(-239415083288172L))) {
                        index = 616;
                        break match;
                    }
                    break;
                case -1853797872:
                    if (brand.equals(StringDecoder.decode(-234974087104108L))) {
                        index = 473;
                        break match;
                    }
                    break;
                case -1852839341:
                    if (brand.equals(StringDecoder.decode(-239513867535980L))) {
                        index = 619;
                        break match;
                    }
                    break;
                case -1852692233:
                    if (brand.equals(StringDecoder.decode(-239569702110828L))) {
                        index = 621;
                        break match;
                    }
                    break;
                case -1852634198:
                    if (brand.equals(StringDecoder.decode(-239621241718380L))) {
                        index = 623;
                        break match;
                    }
                    break;
                case -1850002023:
                    if (brand.equals(StringDecoder.decode(-239651306489452L))) {
                        index = 624;
                        break match;
                    }
                    break;
                case -1848957498:
                    if (brand.equals(StringDecoder.decode(-239771565573740L))) {
                        index = 628;
                        break match;
                    }
                    break;
                case -1848936580:
                    if (brand.equals(StringDecoder.decode(-239801630344812L))) {
                        index = 629;
                        break match;
                    }
                    break;
                case -1848936376:
                    if (brand.equals(StringDecoder.decode(-239831695115884L))) {
                        index = 630;
                        break match;
                    }
                    break;
                case -1848814997:
                    if (brand.equals(StringDecoder.decode(-239896119625324L))) {
                        index = 632;
                        break match;
                    }
                    break;
                case -1846753883:
                    if (brand.equals(StringDecoder.decode(-222359768155756L))) {
                        index = 54;
                        break match;
                    }
                    break;
                case -1846746578:
                    if (brand.equals(StringDecoder.decode(-240067918317164L))) {
                        index = 637;
                        break match;
                    }
                    break;
                case -1845616900:
                    if (brand.equals(StringDecoder.decode(-240286961649260L))) {
                        index = 642;
                        break match;
                    }
                    break;
                case -1842735247:
                    if (brand.equals(StringDecoder.decode(-240604789229164L))) {
                        index = 652;
                        break match;
                    }
                    break;
                case -1838750834:
                    if (brand.equals(StringDecoder.decode(-241167429944940L))) {
                        index = 667;
                        break match;
                    }
                    break;
                case -1838663954:
                    if (brand.equals(StringDecoder.decode(-241197494716012L))) {
                        index = 668;
                        break match;
                    }
                    break;
                case -1838650729:
                    if (brand.equals(StringDecoder.decode(-241322048767596L))) {
                        index = 671;
                        break match;
                    }
                    break;
                case -1837851803:
                    if (brand.equals(StringDecoder.decode(-241395063211628L))) {
                        index = 674;
                        break match;
                    }
                    break;
                case -1837483205:
                    if (brand.equals(StringDecoder.decode(-241768725366380L))) {
                        index = 684;
                        break match;
                    }
                    break;
                case -1834556665:
                    if (brand.equals(StringDecoder.decode(-228033419953772L))) {
                        index = 244;
                        break match;
                    }
                    break;
                case -1834302342:
                    if (brand.equals(StringDecoder.decode(-241833149875820L))) {
                        index = 686;
                        break match;
                    }
                    break;
                case -1834205095:
                    if (brand.equals(StringDecoder.decode(-241901869352556L))) {
                        index = 688;
                        break match;
                    }
                    break;
                case -1827576431:
                    if (brand.equals(StringDecoder.decode(-242073668044396L))) {
                        index = 693;
                        break match;
                    }
                    break;
                case -1827503129:
                    if (brand.equals(StringDecoder.decode(-242103732815468L))) {
                        index = 694;
                        break match;
                    }
                    break;
                case -1824085960:
                    if (brand.equals(StringDecoder.decode(-220903774242412L))) {
                        index = 5;
                        break match;
                    }
                    break;
                case -1824084282:
                    if (brand.equals(StringDecoder.decode(-242507459741292L))) {
                        index = 706;
                        break match;
                    }
                    break;
                case -1823793943:
                    if (brand.equals(StringDecoder.decode(-242760862811756L))) {
                        index = 713;
                        break match;
                    }
                    break;
                case -1821498237:
                    if (brand.equals(StringDecoder.decode(-242825287321196L))) {
                        index = 715;
                        break match;
                    }
                    break;
                case -1814851601:
                    if (brand.equals(StringDecoder.decode(-242945546405484L))) {
                        index = 720;
                        break match;
                    }
                    break;
                case -1811772673:
                    if (brand.equals(StringDecoder.decode(-243314913592940L))) {
                        index = 731;
                        break match;
                    }
                    break;
                case -1809110502:
                    if (brand.equals(StringDecoder.decode(-243439467644524L))) {
                        index = 735;
                        break match;
                    }
                    break;
                case -1787197149:
                    if (brand.equals(StringDecoder.decode(-243581201565292L))) {
                        index = 741;
                        break match;
                    }
                    break;
                case -1781493480:
                    if (brand.equals(StringDecoder.decode(-223137157236332L))) {
                        index = 80;
                        break match;
                    }
                    break;
                case -1767058033:
                    if (brand.equals(StringDecoder.decode(-243735820387948L))) {
                        index = 746;
                        break match;
                    }
                    break;
                case -1766581769:
                    if (brand.equals(StringDecoder.decode(-243800244897388L))) {
                        index = 748;
                        break match;
                    }
                    break;
                case -1762897944:
                    if (brand.equals(StringDecoder.decode(-244186791954028L))) {
                        index = 760;
                        break match;
                    }
                    break;
                case -1762897726:
                    if (brand.equals(StringDecoder.decode(-244216856725100L))) {
                        index = 761;
                        break match;
                    }
                    break;
                case -1762859504:
                    if (brand.equals(StringDecoder.decode(-244272691299948L))) {
                        index = 763;
                        break match;
                    }
                    break;
                case -1753849069:
                    if (brand.equals(StringDecoder.decode(-244491734632044L))) {
                        index = 770;
                        break match;
                    }
                    break;
                case -1745749106:
                    if (brand.equals(StringDecoder.decode(-227801491719788L))) {
                        index = 236;
                        break match;
                    }
                    break;
                case -1741854927:
                    if (brand.equals(StringDecoder.decode(-244560454108780L))) {
                        index = 774;
                        break match;
                    }
                    break;
                case -1734929291:
                    if (brand.equals(StringDecoder.decode(-241863214646892L))) {
                        index = 687;
                        break match;
                    }
                    break;
                case -1734413249:
                    if (brand.equals(StringDecoder.decode(-244895461557868L))) {
                        index = 784;
                        break match;
                    }
                    break;
                case -1733076662:
                    if (brand.equals(StringDecoder.decode(-235506663048812L))) {
                        index = 489;
                        break match;
                    }
                    break;
                case -1729781359:
                    if (brand.equals(StringDecoder.decode(-235807310759532L))) {
                        index = 497;
                        break match;
                    }
                    break;
                case -1728881733:
                    if (brand.equals(StringDecoder.decode(-244977065936492L))) {
                        index = 788;
                        break match;
                    }
                    break;
                case -1722505521:
                    if (brand.equals(StringDecoder.decode(-239234694661740L))) {
                        index = 610;
                        break match;
                    }
                    break;
                case -1712044399:
                    if (brand.equals(StringDecoder.decode(-239354953746028L))) {
                        index = 614;
                        break match;
                    }
                    break;
                case -1706206453:
                    if (brand.equals(StringDecoder.decode(-224760654874220L))) {
                        index = 141;
                        break match;
                    }
                    break;
                case -1705601378:
                    if (brand.equals(StringDecoder.decode(-245166044497516L))) {
                        index = 794;
                        break match;
                    }
                    break;
                case -1685316434:
                    if (brand.equals(StringDecoder.decode(-245110209922668L))) {
                        index = 792;
                        break match;
                    }
                    break;
                case -1684630924:
                    if (brand.equals(StringDecoder.decode(-245277713647212L))) {
                        index = 798;
                        break match;
                    }
                    break;
                case -1678531232:
                    if (brand.equals(StringDecoder.decode(-245324958287468L))) {
                        index = 800;
                        break match;
                    }
                    break;
                case -1660933286:
                    if (brand.equals(StringDecoder.decode(-227865916229228L))) {
                        index = 238;
                        break match;
                    }
                    break;
                case -1653381010:
                    if (brand.equals(StringDecoder.decode(-244371475547756L))) {
                        index = 766;
                        break match;
                    }
                    break;
                case -1652165940:
                    if (brand.equals(StringDecoder.decode(-245436627437164L))) {
                        index = 804;
                        break match;
                    }
                    break;
                case -1643076695:
                    if (brand.equals(StringDecoder.decode(-245526821750380L))) {
                        index = 807;
                        break match;
                    }
                    break;
                case -1638240738:
                    if (brand.equals(StringDecoder.decode(-245578361357932L))) {
                        index = 809;
                        break match;
                    }
                    break;
                case -1635090605:
                    if (brand.equals(StringDecoder.decode(-231443623986796L))) {
                        index = 343;
                        break match;
                    }
                    break;
                case -1631567181:
                    if (brand.equals(StringDecoder.decode(-232049214375532L))) {
                        index = 364;
                        break match;
                    }
                    break;
                case -1600425151:
                    if (brand.equals(StringDecoder.decode(-245239058941548L))) {
                        index = 797;
                        break match;
                    }
                    break;
                case -1542857836:
                    if (brand.equals(StringDecoder.decode(-242344250984044L))) {
                        index = 702;
                        break match;
                    }
                    break;
                case -1518547740:
                    if (brand.equals(StringDecoder.decode(-236112253437548L))) {
                        index = 508;
                        break match;
                    }
                    break;
                case -1515263011:
                    if (brand.equals(StringDecoder.decode(-239681371260524L))) {
                        index = 625;
                        break match;
                    }
                    break;
                case -1509679669:
                    if (brand.equals(StringDecoder.decode(-239715730998892L))) {
                        index = 626;
                        break match;
                    }
                    break;
                case -1478941887:
                    if (brand.equals(StringDecoder.decode(-239861759886956L))) {
                        index = 631;
                        break match;
                    }
                    break;
                case -1466853966:
                    if (brand.equals(StringDecoder.decode(-235085756253804L))) {
                        index = 477;
                        break match;
                    }
                    break;
                case -1451967253:
                    if (brand.equals(StringDecoder.decode(-236077893699180L))) {
                        index = 507;
                        break match;
                    }
                    break;
                case -1428255401:
                    if (brand.equals(StringDecoder.decode(-235330569389676L))) {
                        index = 481;
                        break match;
                    }
                    break;
                case -1416194393:
                    if (brand.equals(StringDecoder.decode(-239964839102060L))) {
                        index = 634;
                        break match;
                    }
                    break;
                case -1414889355:
                    if (brand.equals(StringDecoder.decode(-239999198840428L))) {
                        index = 635;
                        break match;
                    }
                    break;
                case -1414655209:
                    if (brand.equals(StringDecoder.decode(-240033558578796L))) {
                        index = 636;
                        break match;
                    }
                    break;
                case -1410862281:
                    if (brand.equals(StringDecoder.decode(-239470917863020L))) {
                        index = 618;
                        break match;
                    }
                    break;
                case -1379606521:
                    if (brand.equals(StringDecoder.decode(-240209652237932L))) {
                        index = 640;
                        break match;
                    }
                    break;
                case -1338146083:
                    if (brand.equals(StringDecoder.decode(-240342796224108L))) {
                        index = 644;
                        break match;
                    }
                    break;
                case -1323961796:
                    if (brand.equals(StringDecoder.decode(-235721411413612L))) {
                        index = 495;
                        break match;
                    }
                    break;
                case -1310849755:
                    if (brand.equals(StringDecoder.decode(-240480235177580L))) {
                        index = 648;
                        break match;
                    }
                    break;
                case -1279891616:
                    if (brand.equals(StringDecoder.decode(-243018560849516L))) {
                        index = 723;
                        break match;
                    }
                    break;
                case -1279789921:
                    if (brand.equals(StringDecoder.decode(-242614833923692L))) {
                        index = 709;
                        break match;
                    }
                    break;
                case -1262258735:
                    if (brand.equals(StringDecoder.decode(-228729204655724L))) {
                        index = 264;
                        break match;
                    }
                    break;
                case -1214734447:
                    if (brand.equals(StringDecoder.decode(-241695710922348L))) {
                        index = 682;
                        break match;
                    }
                    break;
                case -1193088701:
                    if (brand.equals(StringDecoder.decode(-228097844463212L))) {
                        index = 246;
                        break match;
                    }
                    break;
                case -1179371770:
                    if (brand.equals(StringDecoder.decode(-228269643155052L))) {
                        index = 250;
                        break match;
                    }
                    break;
                case -1179218481:
                    if (brand.equals(StringDecoder.decode(-240785177855596L))) {
                        index = 657;
                        break match;
                    }
                    break;
                case -1179203532:
                    if (brand.equals(StringDecoder.decode(-240673508705900L))) {
                        index = 654;
                        break match;
                    }
                    break;
                case -1179203408:
                    if (brand.equals(StringDecoder.decode(-240896847005292L))) {
                        index = 660;
                        break match;
                    }
                    break;
                case -1179199683:
                    if (brand.equals(StringDecoder.decode(-241012811122284L))) {
                        index = 663;
                        break match;
                    }
                    break;
                case -1178005161:
                    if (brand.equals(StringDecoder.decode(-228359837468268L))) {
                        index = 252;
                        break match;
                    }
                    break;
                case -1164002776:
                    if (brand.equals(StringDecoder.decode(-241227559487084L))) {
                        index = 669;
                        break match;
                    }
                    break;
                case -1163577397:
                    if (brand.equals(StringDecoder.decode(-235188835468908L))) {
                        index = 479;
                        break match;
                    }
                    break;
                case -1151146980:
                    if (brand.equals(StringDecoder.decode(-230876688303724L))) {
                        index = 325;
                        break match;
                    }
                    break;
                case -1138509559:
                    if (brand.equals(StringDecoder.decode(-241489552492140L))) {
                        index = 677;
                        break match;
                    }
                    break;
                case -1138428876:
                    if (brand.equals(StringDecoder.decode(-241523912230508L))) {
                        index = 678;
                        break match;
                    }
                    break;
                case -1093623269:
                    if (brand.equals(StringDecoder.decode(-241798790137452L))) {
                        index = 685;
                        break match;
                    }
                    break;
                case -1062033440:
                    if (brand.equals(StringDecoder.decode(-229622557853292L))) {
                        index = 295;
                        break match;
                    }
                    break;
                case -1021589318:
                    if (brand.equals(StringDecoder.decode(-220766335288940L))) {
                        index = 1;
                        break match;
                    }
                    break;
                case -1012483698:
                    if (brand.equals(StringDecoder.decode(-223274596189804L))) {
                        index = 85;
                        break match;
                    }
                    break;
                case -1009757152:
                    if (brand.equals(StringDecoder.decode(-223871596643948L))) {
                        index = 107;
                        break match;
                    }
                    break;
                case -1002162205:
                    if (brand.equals(StringDecoder.decode(-240097983088236L))) {
                        index = 638;
                        break match;
                    }
                    break;
                case -944854308:
                    if (brand.equals(StringDecoder.decode(-228441441846892L))) {
                        index = 254;
                        break match;
                    }
                    break;
                case -934931779:
                    if (brand.equals(StringDecoder.decode(-241450897786476L))) {
                        index = 676;
                        break match;
                    }
                    break;
                case -931361101:
                    if (brand.equals(StringDecoder.decode(-228553110996588L))) {
                        index = 258;
                        break match;
                    }
                    break;
                case -917763464:
                    if (brand.equals(StringDecoder.decode(-236275462194796L))) {
                        index = 515;
                        break match;
                    }
                    break;
                case -890658127:
                    if (brand.equals(StringDecoder.decode(-241618401511020L))) {
                        index = 680;
                        break match;
                    }
                    break;
                case -890654711:
                    if (brand.equals(StringDecoder.decode(-241657056216684L))) {
                        index = 681;
                        break match;
                    }
                    break;
                case -885782574:
                    if (brand.equals(StringDecoder.decode(-221908796589676L))) {
                        index = 38;
                        break match;
                    }
                    break;
                case -882986976:
                    if (brand.equals(StringDecoder.decode(-234321252075116L))) {
                        index = 450;
                        break match;
                    }
                    break;
                case -878394406:
                    if (brand.equals(StringDecoder.decode(-228647600277100L))) {
                        index = 261;
                        break match;
                    }
                    break;
                case -868678748:
                    if (brand.equals(StringDecoder.decode(-235541022787180L))) {
                        index = 490;
                        break match;
                    }
                    break;
                case -864173015:
                    if (brand.equals(StringDecoder.decode(-226285368264300L))) {
                        index = 192;
                        break match;
                    }
                    break;
                case -832592238:
                    if (brand.equals(StringDecoder.decode(-242254056670828L))) {
                        index = 700;
                        break match;
                    }
                    break;
                case -826955725:
                    if (brand.equals(StringDecoder.decode(-242447330199148L))) {
                        index = 704;
                        break match;
                    }
                    break;
                case -825984585:
                    if (brand.equals(StringDecoder.decode(-242039308306028L))) {
                        index = 692;
                        break match;
                    }
                    break;
                case -769193093:
                    if (brand.equals(StringDecoder.decode(-228823693936236L))) {
                        index = 267;
                        break match;
                    }
                    break;
                case -767874134:
                    if (brand.equals(StringDecoder.decode(-238757953291884L))) {
                        index = 595;
                        break match;
                    }
                    break;
                case -756300467:
                    if (brand.equals(StringDecoder.decode(-229321910142572L))) {
                        index = 285;
                        break match;
                    }
                    break;
                case -739821779:
                    if (brand.equals(StringDecoder.decode(-244689303127660L))) {
                        index = 778;
                        break match;
                    }
                    break;
                case -710947635:
                    if (brand.equals(StringDecoder.decode(-242700733269612L))) {
                        index = 711;
                        break match;
                    }
                    break;
                case -675119646:
                    if (brand.equals(StringDecoder.decode(-228913888249452L))) {
                        index = 270;
                        break match;
                    }
                    break;
                case -662376322:
                    if (brand.equals(StringDecoder.decode(-237443693299308L))) {
                        index = 554;
                        break match;
                    }
                    break;
                case -658413688:
                    if (brand.equals(StringDecoder.decode(-221603853911660L))) {
                        index = 27;
                        break match;
                    }
                    break;
                case -635520143:
                    if (brand.equals(StringDecoder.decode(-242790927582828L))) {
                        index = 714;
                        break match;
                    }
                    break;
                case -622468896:
                    if (brand.equals(StringDecoder.decode(-242855352092268L))) {
                        index = 716;
                        break match;
                    }
                    break;
                case -577481476:
                    if (brand.equals(StringDecoder.decode(-242662078563948L))) {
                        index = 710;
                        break match;
                    }
                    break;
                case -576251995:
                    if (brand.equals(StringDecoder.decode(-222604581291628L))) {
                        index = 63;
                        break match;
                    }
                    break;
                case -521826120:
                    if (brand.equals(StringDecoder.decode(-229858781054572L))) {
                        index = 299;
                        break match;
                    }
                    break;
                case -518214857:
                    if (brand.equals(StringDecoder.decode(-238650579109484L))) {
                        index = 592;
                        break match;
                    }
                    break;
                case -511464925:
                    if (brand.equals(StringDecoder.decode(-221535134434924L))) {
                        index = 25;
                        break match;
                    }
                    break;
                case -506454781:
                    if (brand.equals(StringDecoder.decode(-241558271968876L))) {
                        index = 679;
                        break match;
                    }
                    break;
                case -480152275:
                    if (brand.equals(StringDecoder.decode(-236494505526892L))) {
                        index = 524;
                        break match;
                    }
                    break;
                case -477828966:
                    if (brand.equals(StringDecoder.decode(-245355023058540L))) {
                        index = 801;
                        break match;
                    }
                    break;
                case -431030427:
                    if (brand.equals(StringDecoder.decode(-242563294316140L))) {
                        index = 708;
                        break match;
                    }
                    break;
                case -428832468:
                    if (brand.equals(StringDecoder.decode(-225555223823980L))) {
                        index = 170;
                        break match;
                    }
                    break;
                case -420956848:
                    if (brand.equals(StringDecoder.decode(-243100165228140L))) {
                        index = 725;
                        break match;
                    }
                    break;
                case -419282123:
                    if (brand.equals(StringDecoder.decode(-243134524966508L))) {
                        index = 726;
                        break match;
                    }
                    break;
                case -418529736:
                    if (brand.equals(StringDecoder.decode(-243168884704876L))) {
                        index = 727;
                        break match;
                    }
                    break;
                case -384609016:
                    if (brand.equals(StringDecoder.decode(-245028605544044L))) {
                        index = 790;
                        break match;
                    }
                    break;
                case -384208535:
                    if (brand.equals(StringDecoder.decode(-237671326565996L))) {
                        index = 560;
                        break match;
                    }
                    break;
                case -384097104:
                    if (brand.equals(StringDecoder.decode(-245071555217004L))) {
                        index = 791;
                        break match;
                    }
                    break;
                case -341460304:
                    if (brand.equals(StringDecoder.decode(-243254784050796L))) {
                        index = 729;
                        break match;
                    }
                    break;
                case -285186155:
                    if (brand.equals(StringDecoder.decode(-238856737539692L))) {
                        index = 598;
                        break match;
                    }
                    break;
                case -282743564:
                    if (brand.equals(StringDecoder.decode(-224893798860396L))) {
                        index = 146;
                        break match;
                    }
                    break;
                case -218032503:
                    if (brand.equals(StringDecoder.decode(-232551725549164L))) {
                        index = 384;
                        break match;
                    }
                    break;
                case -204418928:
                    if (brand.equals(StringDecoder.decode(-234278302402156L))) {
                        index = 449;
                        break match;
                    }
                    break;
                case -202369520:
                    if (brand.equals(StringDecoder.decode(-243344978364012L))) {
                        index = 732;
                        break match;
                    }
                    break;
                case -175209749:
                    if (brand.equals(StringDecoder.decode(-243061510522476L))) {
                        index = 724;
                        break match;
                    }
                    break;
                case -130604094:
                    if (brand.equals(StringDecoder.decode(-229175881254508L))) {
                        index = 279;
                        break match;
                    }
                    break;
                case -94124346:
                    if (brand.equals(StringDecoder.decode(-221139997443692L))) {
                        index = 11;
                        break match;
                    }
                    break;
                case -89134487:
                    if (brand.equals(StringDecoder.decode(-236885347550828L))) {
                        index = 536;
                        break match;
                    }
                    break;
                case -79198501:
                    if (brand.equals(StringDecoder.decode(-237001311667820L))) {
                        index = 539;
                        break match;
                    }
                    break;
                case -60161976:
                    if (brand.equals(StringDecoder.decode(-230421421770348L))) {
                        index = 313;
                        break match;
                    }
                    break;
                case -60094536:
                    if (brand.equals(StringDecoder.decode(-225658303039084L))) {
                        index = 173;
                        break match;
                    }
                    break;
                case -55268993:
                    if (brand.equals(StringDecoder.decode(-230120774059628L))) {
                        index = 304;
                        break match;
                    }
                    break;
                case -53007947:
                    if (brand.equals(StringDecoder.decode(-225851576567404L))) {
                        index = 179;
                        break match;
                    }
                    break;
                case -30205637:
                    if (brand.equals(StringDecoder.decode(-223987560760940L))) {
                        index = 111;
                        break match;
                    }
                    break;
                case 67:
                    if (brand.equals(StringDecoder.decode(-225520864085612L))) {
                        index = 168;
                        break match;
                    }
                    break;
                case 77:
                    if (brand.equals(StringDecoder.decode(-233638352275052L))) {
                        index = 426;
                        break match;
                    }
                    break;
                case 87:
                    if (brand.equals(StringDecoder.decode(-244551864174188L))) {
                        index = 773;
                        break match;
                    }
                    break;
                case 1785:
                    if (brand.equals(StringDecoder.decode(-222776379983468L))) {
                        index = 69;
                        break match;
                    }
                    break;
                case 2086:
                    if (brand.equals(StringDecoder.decode(-223459279783532L))) {
                        index = 91;
                        break match;
                    }
                    break;
                case 2127:
                    if (brand.equals(StringDecoder.decode(-225276050949740L))) {
                        index = 159;
                        break match;
                    }
                    break;
                case 2148:
                    if (brand.equals(StringDecoder.decode(-225791447025260L))) {
                        index = 177;
                        break match;
                    }
                    break;
                case 2274:
                    if (brand.equals(StringDecoder.decode(-230176608634476L))) {
                        index = 306;
                        break match;
                    }
                    break;
                case 2423:
                    if (brand.equals(StringDecoder.decode(-233088596461164L))) {
                        index = 405;
                        break match;
                    }
                    break;
                case 2455:
                    if (brand.equals(StringDecoder.decode(-234067849004652L))) {
                        index = 441;
                        break match;
                    }
                    break;
                case 2456:
                    if (brand.equals(StringDecoder.decode(-234080733906540L))) {
                        index = 442;
                        break match;
                    }
                    break;
                case 2487:
                    if (brand.equals(StringDecoder.decode(-235407878801004L))) {
                        index = 484;
                        break match;
                    }
                    break;
                case 2499:
                    if (brand.equals(StringDecoder.decode(-236211037685356L))) {
                        index = 512;
                        break match;
                    }
                    break;
                case 2524:
                    if (brand.equals(StringDecoder.decode(-236309821933164L))) {
                        index = 516;
                        break match;
                    }
                    break;
                case 2547:
                    if (brand.equals(StringDecoder.decode(-222565926585964L))) {
                        index = 61;
                        break match;
                    }
                    break;
                case 2551:
                    if (brand.equals(StringDecoder.decode(-237246124803692L))) {
                        index = 547;
                        break match;
                    }
                    break;
                case 2703:
                    if (brand.equals(StringDecoder.decode(-222415602730604L))) {
                        index = 56;
                        break match;
                    }
                    break;
                case 2748:
                    if (brand.equals(StringDecoder.decode(-244478849730156L))) {
                        index = 769;
                        break match;
                    }
                    break;
                case 2751:
                    if (brand.equals(StringDecoder.decode(-244538979272300L))) {
                        index = 772;
                        break match;
                    }
                    break;
                case 2774:
                    if (brand.equals(StringDecoder.decode(-244964181034604L))) {
                        index = 787;
                        break match;
                    }
                    break;
                case 64735:
                    if (brand.equals(StringDecoder.decode(-221822897243756L))) {
                        index = 35;
                        break match;
                    }
                    break;
                case 64981:
                    if (brand.equals(StringDecoder.decode(-223948906055276L))) {
                        index = 109;
                        break match;
                    }
                    break;
                case 65246:
                    if (brand.equals(StringDecoder.decode(-224344043046508L))) {
                        index = 124;
                        break match;
                    }
                    break;
                case 65289:
                    if (brand.equals(StringDecoder.decode(-224404172588652L))) {
                        index = 127;
                        break match;
                    }
                    break;
                case 65632:
                    if (brand.equals(StringDecoder.decode(-224666165593708L))) {
                        index = 137;
                        break match;
                    }
                    break;
                case 65699:
                    if (brand.equals(StringDecoder.decode(-224846554220140L))) {
                        index = 144;
                        break match;
                    }
                    break;
                case 65944:
                    if (brand.equals(StringDecoder.decode(-225138611996268L))) {
                        index = 153;
                        break match;
                    }
                    break;
                case 65982:
                    if (brand.equals(StringDecoder.decode(-225258871080556L))) {
                        index = 158;
                        break match;
                    }
                    break;
                case 66097:
                    if (brand.equals(StringDecoder.decode(-225473619445356L))) {
                        index = 166;
                        break match;
                    }
                    break;
                case 66973:
                    if (brand.equals(StringDecoder.decode(-226577426040428L))) {
                        index = 198;
                        break match;
                    }
                    break;
                case 67058:
                    if (brand.equals(StringDecoder.decode(-221586674042476L))) {
                        index = 26;
                        break match;
                    }
                    break;
                case 67554:
                    if (brand.equals(StringDecoder.decode(-222316818482796L))) {
                        index = 52;
                        break match;
                    }
                    break;
                case 67565:
                    if (brand.equals(StringDecoder.decode(-226972563031660L))) {
                        index = 211;
                        break match;
                    }
                    break;
                case 67575:
                    if (brand.equals(StringDecoder.decode(-227178721461868L))) {
                        index = 218;
                        break match;
                    }
                    break;
                case 67771:
                    if (brand.equals(StringDecoder.decode(-227767131981420L))) {
                        index = 234;
                        break match;
                    }
                    break;
                case 67823:
                    if (brand.equals(StringDecoder.decode(-227784311850604L))) {
                        index = 235;
                        break match;
                    }
                    break;
                case 68457:
                    if (brand.equals(StringDecoder.decode(-228016240084588L))) {
                        index = 243;
                        break match;
                    }
                    break;
                case 69051:
                    if (brand.equals(StringDecoder.decode(-229016967464556L))) {
                        index = 273;
                        break match;
                    }
                    break;
                case 69807:
                    if (brand.equals(StringDecoder.decode(-229287550404204L))) {
                        index = 283;
                        break match;
                    }
                    break;
                case 69829:
                    if (brand.equals(StringDecoder.decode(-229304730273388L))) {
                        index = 284;
                        break match;
                    }
                    break;
                case 69833:
                    if (brand.equals(StringDecoder.decode(-222166494627436L))) {
                        index = 47;
                        break match;
                    }
                    break;
                case 71465:
                    if (brand.equals(StringDecoder.decode(-231198810850924L))) {
                        index = 335;
                        break match;
                    }
                    break;
                case 72020:
                    if (brand.equals(StringDecoder.decode(-231868825749100L))) {
                        index = 357;
                        break match;
                    }
                    break;
                case 72270:
                    if (brand.equals(StringDecoder.decode(-231950430127724L))) {
                        index = 360;
                        break match;
                    }
                    break;
                case 72299:
                    if (brand.equals(StringDecoder.decode(-222084890248812L))) {
                        index = 44;
                        break match;
                    }
                    break;
                case 72779:
                    if (brand.equals(StringDecoder.decode(-232259667773036L))) {
                        index = 371;
                        break match;
                    }
                    break;
                case 72887:
                    if (brand.equals(StringDecoder.decode(-232328387249772L))) {
                        index = 374;
                        break match;
                    }
                    break;
                case 72903:
                    if (brand.equals(StringDecoder.decode(-232345567118956L))) {
                        index = 375;
                        break match;
                    }
                    break;
                case 73206:
                    if (brand.equals(StringDecoder.decode(-232362746988140L))) {
                        index = 376;
                        break match;
                    }
                    break;
                case 73774:
                    if (brand.equals(StringDecoder.decode(-232461531235948L))) {
                        index = 380;
                        break match;
                    }
                    break;
                case 73804:
                    if (brand.equals(StringDecoder.decode(-222669005801068L))) {
                        index = 65;
                        break match;
                    }
                    break;
                case 73847:
                    if (brand.equals(StringDecoder.decode(-232478711105132L))) {
                        index = 381;
                        break match;
                    }
                    break;
                case 74529:
                    if (brand.equals(StringDecoder.decode(-232779358815852L))) {
                        index = 392;
                        break match;
                    }
                    break;
                case 74732:
                    if (brand.equals(StringDecoder.decode(-232972632344172L))) {
                        index = 400;
                        break match;
                    }
                    break;
                case 74746:
                    if (brand.equals(StringDecoder.decode(-232989812213356L))) {
                        index = 401;
                        break match;
                    }
                    break;
                case 75662:
                    if (brand.equals(StringDecoder.decode(-233530978092652L))) {
                        index = 422;
                        break match;
                    }
                    break;
                case 76083:
                    if (brand.equals(StringDecoder.decode(-233646942209644L))) {
                        index = 427;
                        break match;
                    }
                    break;
                case 76100:
                    if (brand.equals(StringDecoder.decode(-233943294953068L))) {
                        index = 437;
                        break match;
                    }
                    break;
                case 76203:
                    if (brand.equals(StringDecoder.decode(-234093618808428L))) {
                        index = 443;
                        break match;
                    }
                    break;
                case 76532:
                    if (brand.equals(StringDecoder.decode(-234664849458796L))) {
                        index = 462;
                        break match;
                    }
                    break;
                case 76534:
                    if (brand.equals(StringDecoder.decode(-234682029327980L))) {
                        index = 463;
                        break match;
                    }
                    break;
                case 76656:
                    if (brand.equals(StringDecoder.decode(-220886594373228L))) {
                        index = 4;
                        break match;
                    }
                    break;
                case 76722:
                    if (brand.equals(StringDecoder.decode(-234793698477676L))) {
                        index = 467;
                        break match;
                    }
                    break;
                case 77104:
                    if (brand.equals(StringDecoder.decode(-235390698931820L))) {
                        index = 483;
                        break match;
                    }
                    break;
                case 77164:
                    if (brand.equals(StringDecoder.decode(-235420763702892L))) {
                        index = 485;
                        break match;
                    }
                    break;
                case 77170:
                    if (brand.equals(StringDecoder.decode(-235468008343148L))) {
                        index = 487;
                        break match;
                    }
                    break;
                case 77185:
                    if (brand.equals(StringDecoder.decode(-235588267427436L))) {
                        index = 491;
                        break match;
                    }
                    break;
                case 77236:
                    if (brand.equals(StringDecoder.decode(-235841670497900L))) {
                        index = 498;
                        break match;
                    }
                    break;
                case 77243:
                    if (brand.equals(StringDecoder.decode(-235858850367084L))) {
                        index = 499;
                        break match;
                    }
                    break;
                case 77472:
                    if (brand.equals(StringDecoder.decode(-235987699385964L))) {
                        index = 504;
                        break match;
                    }
                    break;
                case 77509:
                    if (brand.equals(StringDecoder.decode(-236176677946988L))) {
                        index = 510;
                        break match;
                    }
                    break;
                case 77615:
                    if (brand.equals(StringDecoder.decode(-236193857816172L))) {
                        index = 511;
                        break match;
                    }
                    break;
                case 78415:
                    if (brand.equals(StringDecoder.decode(-236477325657708L))) {
                        index = 523;
                        break match;
                    }
                    break;
                case 78664:
                    if (brand.equals(StringDecoder.decode(-223210171680364L))) {
                        index = 82;
                        break match;
                    }
                    break;
                case 79095:
                    if (brand.equals(StringDecoder.decode(-237138750621292L))) {
                        index = 543;
                        break match;
                    }
                    break;
                case 80099:
                    if (brand.equals(StringDecoder.decode(-237993449113196L))) {
                        index = 569;
                        break match;
                    }
                    break;
                case 80944:
                    if (brand.equals(StringDecoder.decode(-238362816300652L))) {
                        index = 582;
                        break match;
                    }
                    break;
                case 82476:
                    if (brand.equals(StringDecoder.decode(-241377883342444L))) {
                        index = 673;
                        break match;
                    }
                    break;
                case 82877:
                    if (brand.equals(StringDecoder.decode(-242133797586540L))) {
                        index = 695;
                        break match;
                    }
                    break;
                case 82930:
                    if (brand.equals(StringDecoder.decode(-242215401965164L))) {
                        index = 698;
                        break match;
                    }
                    break;
                case 83039:
                    if (brand.equals(StringDecoder.decode(-242889711830636L))) {
                        index = 717;
                        break match;
                    }
                    break;
                case 83071:
                    if (brand.equals(StringDecoder.decode(-242906891699820L))) {
                        index = 718;
                        break match;
                    }
                    break;
                case 83195:
                    if (brand.equals(StringDecoder.decode(-221638213650028L))) {
                        index = 28;
                        break match;
                    }
                    break;
                case 83253:
                    if (brand.equals(StringDecoder.decode(-243001380980332L))) {
                        index = 722;
                        break match;
                    }
                    break;
                case 83455:
                    if (brand.equals(StringDecoder.decode(-243469532415596L))) {
                        index = 736;
                        break match;
                    }
                    break;
                case 84150:
                    if (brand.equals(StringDecoder.decode(-221294616266348L))) {
                        index = 16;
                        break match;
                    }
                    break;
                case 85160:
                    if (brand.equals(StringDecoder.decode(-221943156328044L))) {
                        index = 39;
                        break match;
                    }
                    break;
                case 85183:
                    if (brand.equals(StringDecoder.decode(-244427310122604L))) {
                        index = 767;
                        break match;
                    }
                    break;
                case 85316:
                    if (brand.equals(StringDecoder.decode(-244521799403116L))) {
                        index = 771;
                        break match;
                    }
                    break;
                case 85948:
                    if (brand.equals(StringDecoder.decode(-244852511884908L))) {
                        index = 782;
                        break match;
                    }
                    break;
                case 86036:
                    if (brand.equals(StringDecoder.decode(-244947001165420L))) {
                        index = 786;
                        break match;
                    }
                    break;
                case 87844:
                    if (brand.equals(StringDecoder.decode(-245307778418284L))) {
                        index = 799;
                        break match;
                    }
                    break;
                case 767713:
                    if (brand.equals(StringDecoder.decode(-222454257436268L))) {
                        index = 58;
                        break match;
                    }
                    break;
                case 2002187:
                    if (brand.equals(StringDecoder.decode(-223253121353324L))) {
                        index = 84;
                        break match;
                    }
                    break;
                case 2003520:
                    if (brand.equals(StringDecoder.decode(-223313250895468L))) {
                        index = 86;
                        break match;
                    }
                    break;
                case 2005251:
                    if (brand.equals(StringDecoder.decode(-223364790503020L))) {
                        index = 88;
                        break match;
                    }
                    break;
                case 2008803:
                    if (brand.equals(StringDecoder.decode(-223472164685420L))) {
                        index = 92;
                        break match;
                    }
                    break;
                case 2009330:
                    if (brand.equals(StringDecoder.decode(-223519409325676L))) {
                        index = 94;
                        break match;
                    }
                    break;
                case 2010578:
                    if (brand.equals(StringDecoder.decode(-223566653965932L))) {
                        index = 96;
                        break match;
                    }
                    break;
                case 2012174:
                    if (brand.equals(StringDecoder.decode(-223798582199916L))) {
                        index = 104;
                        break match;
                    }
                    break;
                case 2012575:
                    if (brand.equals(StringDecoder.decode(-223850121807468L))) {
                        index = 106;
                        break match;
                    }
                    break;
                case 2015522:
                    if (brand.equals(StringDecoder.decode(-223966085924460L))) {
                        index = 110;
                        break match;
                    }
                    break;
                case 2019665:
                    if (brand.equals(StringDecoder.decode(-224210899060332L))) {
                        index = 119;
                        break match;
                    }
                    break;
                case 2021586:
                    if (brand.equals(StringDecoder.decode(-224322568210028L))) {
                        index = 123;
                        break match;
                    }
                    break;
                case 2023200:
                    if (brand.equals(StringDecoder.decode(-224361222915692L))) {
                        index = 125;
                        break match;
                    }
                    break;
                case 2023510:
                    if (brand.equals(StringDecoder.decode(-224382697752172L))) {
                        index = 126;
                        break match;
                    }
                    break;
                case 2030911:
                    if (brand.equals(StringDecoder.decode(-224421352457836L))) {
                        index = 128;
                        break match;
                    }
                    break;
                case 2031376:
                    if (brand.equals(StringDecoder.decode(-222295343646316L))) {
                        index = 51;
                        break match;
                    }
                    break;
                case 2034597:
                    if (brand.equals(StringDecoder.decode(-224644690757228L))) {
                        index = 136;
                        break match;
                    }
                    break;
                case 2034919:
                    if (brand.equals(StringDecoder.decode(-224683345462892L))) {
                        index = 138;
                        break match;
                    }
                    break;
                case 2035014:
                    if (brand.equals(StringDecoder.decode(-224739180037740L))) {
                        index = 140;
                        break match;
                    }
                    break;
                case 2035172:
                    if (brand.equals(StringDecoder.decode(-224799309579884L))) {
                        index = 142;
                        break match;
                    }
                    break;
                case 2041946:
                    if (brand.equals(StringDecoder.decode(-225039827748460L))) {
                        index = 150;
                        break match;
                    }
                    break;
                case 2044781:
                    if (brand.equals(StringDecoder.decode(-225185856636524L))) {
                        index = 155;
                        break match;
                    }
                    break;
                case 2044808:
                    if (brand.equals(StringDecoder.decode(-225237396244076L))) {
                        index = 157;
                        break match;
                    }
                    break;
                case 2067533:
                    if (brand.equals(StringDecoder.decode(-225950360815212L))) {
                        index = 182;
                        break match;
                    }
                    break;
                case 2090413:
                    if (brand.equals(StringDecoder.decode(-226594605909612L))) {
                        index = 199;
                        break match;
                    }
                    break;
                case 2094905:
                    if (brand.equals(StringDecoder.decode(-227221671134828L))) {
                        index = 220;
                        break match;
                    }
                    break;
                case 2104314:
                    if (brand.equals(StringDecoder.decode(-222522976913004L))) {
                        index = 59;
                        break match;
                    }
                    break;
                case 2109564:
                    if (brand.equals(StringDecoder.decode(-227938930673260L))) {
                        index = 240;
                        break match;
                    }
                    break;
                case 2113844:
                    if (brand.equals(StringDecoder.decode(-227960405509740L))) {
                        index = 241;
                        break match;
                    }
                    break;
                case 2122493:
                    if (brand.equals(StringDecoder.decode(-228076369626732L))) {
                        index = 245;
                        break match;
                    }
                    break;
                case 2130962:
                    if (brand.equals(StringDecoder.decode(-228505866356332L))) {
                        index = 256;
                        break match;
                    }
                    break;
                case 2132827:
                    if (brand.equals(StringDecoder.decode(-221401990448748L))) {
                        index = 20;
                        break match;
                    }
                    break;
                case 2132869:
                    if (brand.equals(StringDecoder.decode(-228626125440620L))) {
                        index = 260;
                        break match;
                    }
                    break;
                case 2133227:
                    if (brand.equals(StringDecoder.decode(-228707729819244L))) {
                        index = 263;
                        break match;
                    }
                    break;
                case 2136661:
                    if (brand.equals(StringDecoder.decode(-222544451749484L))) {
                        index = 60;
                        break match;
                    }
                    break;
                case 2140970:
                    if (brand.equals(StringDecoder.decode(-229034147333740L))) {
                        index = 274;
                        break match;
                    }
                    break;
                case 2163920:
                    if (brand.equals(StringDecoder.decode(-229266075567724L))) {
                        index = 282;
                        break match;
                    }
                    break;
                case 2183976:
                    if (brand.equals(StringDecoder.decode(-230099299223148L))) {
                        index = 303;
                        break match;
                    }
                    break;
                case 2186681:
                    if (brand.equals(StringDecoder.decode(-230155133797996L))) {
                        index = 305;
                        break match;
                    }
                    break;
                case 2209515:
                    if (brand.equals(StringDecoder.decode(-230777904055916L))) {
                        index = 321;
                        break match;
                    }
                    break;
                case 2213713:
                    if (brand.equals(StringDecoder.decode(-231151566210668L))) {
                        index = 333;
                        break match;
                    }
                    break;
                case 2219717:
                    if (brand.equals(StringDecoder.decode(-231533818300012L))) {
                        index = 346;
                        break match;
                    }
                    break;
                case 2223182:
                    if (brand.equals(StringDecoder.decode(-231581062940268L))) {
                        index = 348;
                        break match;
                    }
                    break;
                case 2228917:
                    if (brand.equals(StringDecoder.decode(-231847350912620L))) {
                        index = 356;
                        break match;
                    }
                    break;
                case 2241659:
                    if (brand.equals(StringDecoder.decode(-231967609996908L))) {
                        index = 361;
                        break match;
                    }
                    break;
                case 2257682:
                    if (brand.equals(StringDecoder.decode(-232306912413292L))) {
                        index = 373;
                        break match;
                    }
                    break;
                case 2304095:
                    if (brand.equals(StringDecoder.decode(-232654804764268L))) {
                        index = 387;
                        break match;
                    }
                    break;
                case 2308852:
                    if (brand.equals(StringDecoder.decode(-232727819208300L))) {
                        index = 390;
                        break match;
                    }
                    break;
                case 2312421:
                    if (brand.equals(StringDecoder.decode(-232822308488812L))) {
                        index = 394;
                        break match;
                    }
                    break;
                case 2333115:
                    if (brand.equals(StringDecoder.decode(-233221740447340L))) {
                        index = 410;
                        break match;
                    }
                    break;
                case 2334564:
                    if (brand.equals(StringDecoder.decode(-233243215283820L))) {
                        index = 411;
                        break match;
                    }
                    break;
                case 2336508:
                    if (brand.equals(StringDecoder.decode(-233303344825964L))) {
                        index = 413;
                        break match;
                    }
                    break;
                case 2336721:
                    if (brand.equals(StringDecoder.decode(-233350589466220L))) {
                        index = 415;
                        break match;
                    }
                    break;
                case 2336762:
                    if (brand.equals(StringDecoder.decode(-233402129073772L))) {
                        index = 417;
                        break match;
                    }
                    break;
                case 2362482:
                    if (brand.equals(StringDecoder.decode(-234222467827308L))) {
                        index = 447;
                        break match;
                    }
                    break;
                case 2366450:
                    if (brand.equals(StringDecoder.decode(-234385676584556L))) {
                        index = 452;
                        break match;
                    }
                    break;
                case 2376845:
                    if (brand.equals(StringDecoder.decode(-234724979000940L))) {
                        index = 465;
                        break match;
                    }
                    break;
                case 2382175:
                    if (brand.equals(StringDecoder.decode(-234922547496556L))) {
                        index = 471;
                        break match;
                    }
                    break;
                case 2388770:
                    if (brand.equals(StringDecoder.decode(-235038511613548L))) {
                        index = 475;
                        break match;
                    }
                    break;
                case 2388956:
                    if (brand.equals(StringDecoder.decode(-235369224095340L))) {
                        index = 482;
                        break match;
                    }
                    break;
                case 2392534:
                    if (brand.equals(StringDecoder.decode(-235485188212332L))) {
                        index = 488;
                        break match;
                    }
                    break;
                case 2392800:
                    if (brand.equals(StringDecoder.decode(-220744860452460L))) {
                        index = 0;
                        break match;
                    }
                    break;
                case 2392819:
                    if (brand.equals(StringDecoder.decode(-235631217100396L))) {
                        index = 493;
                        break match;
                    }
                    break;
                case 2402348:
                    if (brand.equals(StringDecoder.decode(-236155203110508L))) {
                        index = 509;
                        break match;
                    }
                    break;
                case 2429589:
                    if (brand.equals(StringDecoder.decode(-221715523061356L))) {
                        index = 31;
                        break match;
                    }
                    break;
                case 2434433:
                    if (brand.equals(StringDecoder.decode(-236662009251436L))) {
                        index = 528;
                        break match;
                    }
                    break;
                case 2451685:
                    if (brand.equals(StringDecoder.decode(-222686185670252L))) {
                        index = 66;
                        break match;
                    }
                    break;
                case 2496871:
                    if (brand.equals(StringDecoder.decode(-238221082379884L))) {
                        index = 577;
                        break match;
                    }
                    break;
                case 2511313:
                    if (brand.equals(StringDecoder.decode(-238629104273004L))) {
                        index = 591;
                        break match;
                    }
                    break;
                case 2521423:
                    if (brand.equals(StringDecoder.decode(-239024241264236L))) {
                        index = 603;
                        break match;
                    }
                    break;
                case 2537229:
                    if (brand.equals(StringDecoder.decode(-239213219825260L))) {
                        index = 609;
                        break match;
                    }
                    break;
                case 2541429:
                    if (brand.equals(StringDecoder.decode(-239599766881900L))) {
                        index = 622;
                        break match;
                    }
                    break;
                case 2545241:
                    if (brand.equals(StringDecoder.decode(-239750090737260L))) {
                        index = 627;
                        break match;
                    }
                    break;
                case 2551007:
                    if (brand.equals(StringDecoder.decode(-240458760341100L))) {
                        index = 647;
                        break match;
                    }
                    break;
                case 2555474:
                    if (brand.equals(StringDecoder.decode(-240707868444268L))) {
                        index = 655;
                        break match;
                    }
                    break;
                case 2555594:
                    if (brand.equals(StringDecoder.decode(-236863872714348L))) {
                        index = 535;
                        break match;
                    }
                    break;
                case 2560709:
                    if (brand.equals(StringDecoder.decode(-241957703927404L))) {
                        index = 690;
                        break match;
                    }
                    break;
                case 2570835:
                    if (brand.equals(StringDecoder.decode(-242193927128684L))) {
                        index = 697;
                        break match;
                    }
                    break;
                case 2570902:
                    if (brand.equals(StringDecoder.decode(-242232581834348L))) {
                        index = 699;
                        break match;
                    }
                    break;
                case 2570909:
                    if (brand.equals(StringDecoder.decode(-242485984904812L))) {
                        index = 705;
                        break match;
                    }
                    break;
                case 2579097:
                    if (brand.equals(StringDecoder.decode(-242924071569004L))) {
                        index = 719;
                        break match;
                    }
                    break;
                case 2608335:
                    if (brand.equals(StringDecoder.decode(-243486712284780L))) {
                        index = 737;
                        break match;
                    }
                    break;
                case 2609523:
                    if (brand.equals(StringDecoder.decode(-243559726728812L))) {
                        index = 740;
                        break match;
                    }
                    break;
                case 2611197:
                    if (brand.equals(StringDecoder.decode(-243645626074732L))) {
                        index = 743;
                        break match;
                    }
                    break;
                case 2634459:
                    if (brand.equals(StringDecoder.decode(-244014993262188L))) {
                        index = 754;
                        break match;
                    }
                    break;
                case 2634711:
                    if (brand.equals(StringDecoder.decode(-244109482542700L))) {
                        index = 757;
                        break match;
                    }
                    break;
                case 2634821:
                    if (brand.equals(StringDecoder.decode(-244130957379180L))) {
                        index = 758;
                        break match;
                    }
                    break;
                case 2656284:
                    if (brand.equals(StringDecoder.decode(-220813579929196L))) {
                        index = 2;
                        break match;
                    }
                    break;
                case 2657780:
                    if (brand.equals(StringDecoder.decode(-244616288683628L))) {
                        index = 776;
                        break match;
                    }
                    break;
                case 2664471:
                    if (brand.equals(StringDecoder.decode(-244925526328940L))) {
                        index = 785;
                        break match;
                    }
                    break;
                case 2670263:
                    if (brand.equals(StringDecoder.decode(-245007130707564L))) {
                        index = 789;
                        break match;
                    }
                    break;
                case 2700148:
                    if (brand.equals(StringDecoder.decode(-245196109268588L))) {
                        index = 795;
                        break match;
                    }
                    break;
                case 2700709:
                    if (brand.equals(StringDecoder.decode(-245217584105068L))) {
                        index = 796;
                        break match;
                    }
                    break;
                case 2729857:
                    if (brand.equals(StringDecoder.decode(-245389382796908L))) {
                        index = 802;
                        break match;
                    }
                    break;
                case 2759530:
                    if (brand.equals(StringDecoder.decode(-245556886521452L))) {
                        index = 808;
                        break match;
                    }
                    break;
                case 9317992:
                    if (brand.equals(StringDecoder.decode(-236588994807404L))) {
                        index = 526;
                        break match;
                    }
                    break;
                case 10125253:
                    if (brand.equals(StringDecoder.decode(-240729343280748L))) {
                        index = 656;
                        break match;
                    }
                    break;
                case 25278356:
                    if (brand.equals(StringDecoder.decode(-242150977455724L))) {
                        index = 696;
                        break match;
                    }
                    break;
                case 25642325:
                    if (brand.equals(StringDecoder.decode(-242395790591596L))) {
                        index = 703;
                        break match;
                    }
                    break;
                case 53130411:
                    if (brand.equals(StringDecoder.decode(-223227351549548L))) {
                        index = 83;
                        break match;
                    }
                    break;
                case 62033243:
                    if (brand.equals(StringDecoder.decode(-227900275967596L))) {
                        index = 239;
                        break match;
                    }
                    break;
                case 62284756:
                    if (brand.equals(StringDecoder.decode(-223493639521900L))) {
                        index = 93;
                        break match;
                    }
                    break;
                case 62305291:
                    if (brand.equals(StringDecoder.decode(-223540884162156L))) {
                        index = 95;
                        break match;
                    }
                    break;
                case 62335950:
                    if (brand.equals(StringDecoder.decode(-223588128802412L))) {
                        index = 97;
                        break match;
                    }
                    break;
                case 62338496:
                    if (brand.equals(StringDecoder.decode(-223691208017516L))) {
                        index = 100;
                        break match;
                    }
                    break;
                case 62372158:
                    if (brand.equals(StringDecoder.decode(-223716977821292L))) {
                        index = 101;
                        break match;
                    }
                    break;
                case 62376423:
                    if (brand.equals(StringDecoder.decode(-223772812396140L))) {
                        index = 103;
                        break match;
                    }
                    break;
                case 62544522:
                    if (brand.equals(StringDecoder.decode(-224021920499308L))) {
                        index = 112;
                        break match;
                    }
                    break;
                case 62547880:
                    if (brand.equals(StringDecoder.decode(-224047690303084L))) {
                        index = 113;
                        break match;
                    }
                    break;
                case 62553065:
                    if (brand.equals(StringDecoder.decode(-224073460106860L))) {
                        index = 114;
                        break match;
                    }
                    break;
                case 62573764:
                    if (brand.equals(StringDecoder.decode(-224129294681708L))) {
                        index = 116;
                        break match;
                    }
                    break;
                case 62580620:
                    if (brand.equals(StringDecoder.decode(-224185129256556L))) {
                        index = 118;
                        break match;
                    }
                    break;
                case 62584769:
                    if (brand.equals(StringDecoder.decode(-221767062668908L))) {
                        index = 33;
                        break match;
                    }
                    break;
                case 62616297:
                    if (brand.equals(StringDecoder.decode(-224232373896812L))) {
                        index = 120;
                        break match;
                    }
                    break;
                case 62970894:
                    if (brand.equals(StringDecoder.decode(-224502956836460L))) {
                        index = 131;
                        break match;
                    }
                    break;
                case 62972796:
                    if (brand.equals(StringDecoder.decode(-224558791411308L))) {
                        index = 133;
                        break match;
                    }
                    break;
                case 62975584:
                    if (brand.equals(StringDecoder.decode(-221187242083948L))) {
                        index = 12;
                        break match;
                    }
                    break;
                case 63094748:
                    if (brand.equals(StringDecoder.decode(-224820784416364L))) {
                        index = 143;
                        break match;
                    }
                    break;
                case 63285468:
                    if (brand.equals(StringDecoder.decode(-224975403239020L))) {
                        index = 148;
                        break match;
                    }
                    break;
                case 63479242:
                    if (brand.equals(StringDecoder.decode(-225447849641580L))) {
                        index = 165;
                        break match;
                    }
                    break;
                case 63885082:
                    if (brand.equals(StringDecoder.decode(-225529454020204L))) {
                        index = 169;
                        break match;
                    }
                    break;
                case 63889477:
                    if (brand.equals(StringDecoder.decode(-225602468464236L))) {
                        index = 171;
                        break match;
                    }
                    break;
                case 64013591:
                    if (brand.equals(StringDecoder.decode(-225765677221484L))) {
                        index = 176;
                        break match;
                    }
                    break;
                case 64093292:
                    if (brand.equals(StringDecoder.decode(-225894526240364L))) {
                        index = 180;
                        break match;
                    }
                    break;
                case 64295150:
                    if (brand.equals(StringDecoder.decode(-226096389703276L))) {
                        index = 186;
                        break match;
                    }
                    break;
                case 64295429:
                    if (brand.equals(StringDecoder.decode(-226122159507052L))) {
                        index = 187;
                        break match;
                    }
                    break;
                case 64307031:
                    if (brand.equals(StringDecoder.decode(-222059120445036L))) {
                        index = 43;
                        break match;
                    }
                    break;
                case 64313706:
                    if (brand.equals(StringDecoder.decode(-226457166956140L))) {
                        index = 194;
                        break match;
                    }
                    break;
                case 64397195:
                    if (brand.equals(StringDecoder.decode(-221376220644972L))) {
                        index = 19;
                        break match;
                    }
                    break;
                case 64397463:
                    if (brand.equals(StringDecoder.decode(-226517296498284L))) {
                        index = 196;
                        break match;
                    }
                    break;
                case 64808400:
                    if (brand.equals(StringDecoder.decode(-222389832926828L))) {
                        index = 55;
                        break match;
                    }
                    break;
                case 64808758:
                    if (brand.equals(StringDecoder.decode(-226680505255532L))) {
                        index = 202;
                        break match;
                    }
                    break;
                case 64816986:
                    if (brand.equals(StringDecoder.decode(-226770699568748L))) {
                        index = 205;
                        break match;
                    }
                    break;
                case 64873521:
                    if (brand.equals(StringDecoder.decode(-220860824569452L))) {
                        index = 3;
                        break match;
                    }
                    break;
                case 64942102:
                    if (brand.equals(StringDecoder.decode(-227195901331052L))) {
                        index = 219;
                        break match;
                    }
                    break;
                case 64997519:
                    if (brand.equals(StringDecoder.decode(-227277505709676L))) {
                        index = 222;
                        break match;
                    }
                    break;
                case 65048772:
                    if (brand.equals(StringDecoder.decode(-227629693027948L))) {
                        index = 231;
                        break match;
                    }
                    break;
                case 65057101:
                    if (brand.equals(StringDecoder.decode(-221509364631148L))) {
                        index = 24;
                        break match;
                    }
                    break;
                case 66061672:
                    if (brand.equals(StringDecoder.decode(-228527341192812L))) {
                        index = 257;
                        break match;
                    }
                    break;
                case 66125297:
                    if (brand.equals(StringDecoder.decode(-228681960015468L))) {
                        index = 262;
                        break match;
                    }
                    break;
                case 66238491:
                    if (brand.equals(StringDecoder.decode(-228797924132460L))) {
                        index = 266;
                        break match;
                    }
                    break;
                case 66278747:
                    if (brand.equals(StringDecoder.decode(-228858053674604L))) {
                        index = 268;
                        break match;
                    }
                    break;
                case 66427888:
                    if (brand.equals(StringDecoder.decode(-229055622170220L))) {
                        index = 275;
                        break match;
                    }
                    break;
                case 66783462:
                    if (brand.equals(StringDecoder.decode(-229124341646956L))) {
                        index = 277;
                        break match;
                    }
                    break;
                case 66783968:
                    if (brand.equals(StringDecoder.decode(-229150111450732L))) {
                        index = 278;
                        break match;
                    }
                    break;
                case 66898522:
                    if (brand.equals(StringDecoder.decode(-222578811487852L))) {
                        index = 62;
                        break match;
                    }
                    break;
                case 67080907:
                    if (brand.equals(StringDecoder.decode(-229240305763948L))) {
                        index = 281;
                        break match;
                    }
                    break;
                case 67157921:
                    if (brand.equals(StringDecoder.decode(-229360564848236L))) {
                        index = 286;
                        break match;
                    }
                    break;
                case 67247294:
                    if (brand.equals(StringDecoder.decode(-229386334652012L))) {
                        index = 287;
                        break match;
                    }
                    break;
                case 67254792:
                    if (brand.equals(StringDecoder.decode(-229446464194156L))) {
                        index = 289;
                        break match;
                    }
                    break;
                case 67588260:
                    if (brand.equals(StringDecoder.decode(-229596788049516L))) {
                        index = 294;
                        break match;
                    }
                    break;
                case 67594987:
                    if (brand.equals(StringDecoder.decode(-221114227639916L))) {
                        index = 10;
                        break match;
                    }
                    break;
                case 67998697:
                    if (brand.equals(StringDecoder.decode(-230361292228204L))) {
                        index = 311;
                        break match;
                    }
                    break;
                case 68171192:
                    if (brand.equals(StringDecoder.decode(-230752134252140L))) {
                        index = 320;
                        break match;
                    }
                    break;
                case 68502301:
                    if (brand.equals(StringDecoder.decode(-230799378892396L))) {
                        index = 322;
                        break match;
                    }
                    break;
                case 68502645:
                    if (brand.equals(StringDecoder.decode(-230825148696172L))) {
                        index = 323;
                        break match;
                    }
                    break;
                case 68507100:
                    if (brand.equals(StringDecoder.decode(-230850918499948L))) {
                        index = 324;
                        break match;
                    }
                    break;
                case 68511491:
                    if (brand.equals(StringDecoder.decode(-231031307126380L))) {
                        index = 329;
                        break match;
                    }
                    break;
                case 68511898:
                    if (brand.equals(StringDecoder.decode(-231057076930156L))) {
                        index = 330;
                        break match;
                    }
                    break;
                case 68629986:
                    if (brand.equals(StringDecoder.decode(-231173041047148L))) {
                        index = 334;
                        break match;
                    }
                    break;
                case 68751185:
                    if (brand.equals(StringDecoder.decode(-231417854183020L))) {
                        index = 342;
                        break match;
                    }
                    break;
                case 68753122:
                    if (brand.equals(StringDecoder.decode(-231482278692460L))) {
                        index = 344;
                        break match;
                    }
                    break;
                case 68807338:
                    if (brand.equals(StringDecoder.decode(-231508048496236L))) {
                        index = 345;
                        break match;
                    }
                    break;
                case 68912641:
                    if (brand.equals(StringDecoder.decode(-231555293136492L))) {
                        index = 347;
                        break match;
                    }
                    break;
                case 68923227:
                    if (brand.equals(StringDecoder.decode(-231722796861036L))) {
                        index = 352;
                        break match;
                    }
                    break;
                case 69787158:
                    if (brand.equals(StringDecoder.decode(-222269573842540L))) {
                        index = 50;
                        break match;
                    }
                    break;
                case 69790047:
                    if (brand.equals(StringDecoder.decode(-222643235997292L))) {
                        index = 64;
                        break match;
                    }
                    break;
                case 69815021:
                    if (brand.equals(StringDecoder.decode(-221238781691500L))) {
                        index = 14;
                        break match;
                    }
                    break;
                case 69818221:
                    if (brand.equals(StringDecoder.decode(-223016898152044L))) {
                        index = 77;
                        break match;
                    }
                    break;
                case 69823661:
                    if (brand.equals(StringDecoder.decode(-232143703656044L))) {
                        index = 367;
                        break match;
                    }
                    break;
                case 69823669:
                    if (brand.equals(StringDecoder.decode(-232169473459820L))) {
                        index = 368;
                        break match;
                    }
                    break;
                case 69913880:
                    if (brand.equals(StringDecoder.decode(-232195243263596L))) {
                        index = 369;
                        break match;
                    }
                    break;
                case 70353188:
                    if (brand.equals(StringDecoder.decode(-232379926857324L))) {
                        index = 377;
                        break match;
                    }
                    break;
                case 70354645:
                    if (brand.equals(StringDecoder.decode(-232435761432172L))) {
                        index = 379;
                        break match;
                    }
                    break;
                case 71273413:
                    if (brand.equals(StringDecoder.decode(-232495890974316L))) {
                        index = 382;
                        break match;
                    }
                    break;
                case 71517420:
                    if (brand.equals(StringDecoder.decode(-232676279600748L))) {
                        index = 388;
                        break match;
                    }
                    break;
                case 71517499:
                    if (brand.equals(StringDecoder.decode(-232702049404524L))) {
                        index = 389;
                        break match;
                    }
                    break;
                case 71685002:
                    if (brand.equals(StringDecoder.decode(-232796538685036L))) {
                        index = 393;
                        break match;
                    }
                    break;
                case 71687888:
                    if (brand.equals(StringDecoder.decode(-232843783325292L))) {
                        index = 395;
                        break match;
                    }
                    break;
                case 71692941:
                    if (brand.equals(StringDecoder.decode(-232869553129068L))) {
                        index = 396;
                        break match;
                    }
                    break;
                case 71694863:
                    if (brand.equals(StringDecoder.decode(-232895322932844L))) {
                        index = 397;
                        break match;
                    }
                    break;
                case 71694912:
                    if (brand.equals(StringDecoder.decode(-232921092736620L))) {
                        index = 398;
                        break match;
                    }
                    break;
                case 71772137:
                    if (brand.equals(StringDecoder.decode(-232946862540396L))) {
                        index = 399;
                        break match;
                    }
                    break;
                case 71873522:
                    if (brand.equals(StringDecoder.decode(-233006992082540L))) {
                        index = 402;
                        break match;
                    }
                    break;
                case 72201320:
                    if (brand.equals(StringDecoder.decode(-233062826657388L))) {
                        index = 404;
                        break match;
                    }
                    break;
                case 72436941:
                    if (brand.equals(StringDecoder.decode(-233324819662444L))) {
                        index = 414;
                        break match;
                    }
                    break;
                case 72530458:
                    if (brand.equals(StringDecoder.decode(-233453668681324L))) {
                        index = 419;
                        break match;
                    }
                    break;
                case 72611654:
                    if (brand.equals(StringDecoder.decode(-233479438485100L))) {
                        index = 420;
                        break match;
                    }
                    break;
                case 72624527:
                    if (brand.equals(StringDecoder.decode(-233505208288876L))) {
                        index = 421;
                        break match;
                    }
                    break;
                case 72796883:
                    if (brand.equals(StringDecoder.decode(-233578222732908L))) {
                        index = 424;
                        break match;
                    }
                    break;
                case 73122090:
                    if (brand.equals(StringDecoder.decode(-233732841555564L))) {
                        index = 430;
                        break match;
                    }
                    break;
                case 73124770:
                    if (brand.equals(StringDecoder.decode(-233758611359340L))) {
                        index = 431;
                        break match;
                    }
                    break;
                case 73125159:
                    if (brand.equals(StringDecoder.decode(-233784381163116L))) {
                        index = 432;
                        break match;
                    }
                    break;
                case 73233304:
                    if (brand.equals(StringDecoder.decode(-234110798677612L))) {
                        index = 444;
                        break match;
                    }
                    break;
                case 73353306:
                    if (brand.equals(StringDecoder.decode(-234359906780780L))) {
                        index = 451;
                        break match;
                    }
                    break;
                case 73361579:
                    if (brand.equals(StringDecoder.decode(-234441511159404L))) {
                        index = 454;
                        break match;
                    }
                    break;
                case 73366766:
                    if (brand.equals(StringDecoder.decode(-234527410505324L))) {
                        index = 457;
                        break match;
                    }
                    break;
                case 73535548:
                    if (brand.equals(StringDecoder.decode(-234613309851244L))) {
                        index = 460;
                        break match;
                    }
                    break;
                case 73547679:
                    if (brand.equals(StringDecoder.decode(-234639079655020L))) {
                        index = 461;
                        break match;
                    }
                    break;
                case 73570487:
                    if (brand.equals(StringDecoder.decode(-234699209197164L))) {
                        index = 464;
                        break match;
                    }
                    break;
                case 73843850:
                    if (brand.equals(StringDecoder.decode(-234862417954412L))) {
                        index = 469;
                        break match;
                    }
                    break;
                case 74052972:
                    if (brand.equals(StringDecoder.decode(-235059986450028L))) {
                        index = 476;
                        break match;
                    }
                    break;
                case 74176882:
                    if (brand.equals(StringDecoder.decode(-235605447296620L))) {
                        index = 492;
                        break match;
                    }
                    break;
                case 74177503:
                    if (brand.equals(StringDecoder.decode(-222333998351980L))) {
                        index = 53;
                        break match;
                    }
                    break;
                case 74281100:
                    if (brand.equals(StringDecoder.decode(-235876030236268L))) {
                        index = 500;
                        break match;
                    }
                    break;
                case 74283544:
                    if (brand.equals(StringDecoder.decode(-235901800040044L))) {
                        index = 501;
                        break match;
                    }
                    break;
                case 75002775:
                    if (brand.equals(StringDecoder.decode(-236223922587244L))) {
                        index = 513;
                        break match;
                    }
                    break;
                case 75022558:
                    if (brand.equals(StringDecoder.decode(-236249692391020L))) {
                        index = 514;
                        break match;
                    }
                    break;
                case 75257502:
                    if (brand.equals(StringDecoder.decode(-236322706835052L))) {
                        index = 517;
                        break match;
                    }
                    break;
                case 75260880:
                    if (brand.equals(StringDecoder.decode(-236348476638828L))) {
                        index = 518;
                        break match;
                    }
                    break;
                case 75297839:
                    if (brand.equals(StringDecoder.decode(-236374246442604L))) {
                        index = 519;
                        break match;
                    }
                    break;
                case 75316828:
                    if (brand.equals(StringDecoder.decode(-236400016246380L))) {
                        index = 520;
                        break match;
                    }
                    break;
                case 75320641:
                    if (brand.equals(StringDecoder.decode(-222428487632492L))) {
                        index = 57;
                        break match;
                    }
                    break;
                case 75324485:
                    if (brand.equals(StringDecoder.decode(-236425786050156L))) {
                        index = 521;
                        break match;
                    }
                    break;
                case 75354183:
                    if (brand.equals(StringDecoder.decode(-236451555853932L))) {
                        index = 522;
                        break match;
                    }
                    break;
                case 75473701:
                    if (brand.equals(StringDecoder.decode(-236713548858988L))) {
                        index = 530;
                        break match;
                    }
                    break;
                case 75473847:
                    if (brand.equals(StringDecoder.decode(-236739318662764L))) {
                        index = 531;
                        break match;
                    }
                    break;
                case 75497296:
                    if (brand.equals(StringDecoder.decode(-236795153237612L))) {
                        index = 533;
                        break match;
                    }
                    break;
                case 75895226:
                    if (brand.equals(StringDecoder.decode(-237035671406188L))) {
                        index = 540;
                        break match;
                    }
                    break;
                case 76012516:
                    if (brand.equals(StringDecoder.decode(-237155930490476L))) {
                        index = 544;
                        break match;
                    }
                    break;
                case 76014404:
                    if (brand.equals(StringDecoder.decode(-237181700294252L))) {
                        index = 545;
                        break match;
                    }
                    break;
                case 76131992:
                    if (brand.equals(StringDecoder.decode(-237323434215020L))) {
                        index = 550;
                        break match;
                    }
                    break;
                case 76230164:
                    if (brand.equals(StringDecoder.decode(-237379268789868L))) {
                        index = 552;
                        break match;
                    }
                    break;
                case 76397147:
                    if (brand.equals(StringDecoder.decode(-237645556762220L))) {
                        index = 559;
                        break match;
                    }
                    break;
                case 76397345:
                    if (brand.equals(StringDecoder.decode(-237709981271660L))) {
                        index = 561;
                        break match;
                    }
                    break;
                case 77141963:
                    if (brand.equals(StringDecoder.decode(-238010628982380L))) {
                        index = 570;
                        break match;
                    }
                    break;
                case 77402527:
                    if (brand.equals(StringDecoder.decode(-238165247805036L))) {
                        index = 575;
                        break match;
                    }
                    break;
                case 77420837:
                    if (brand.equals(StringDecoder.decode(-238242557216364L))) {
                        index = 578;
                        break match;
                    }
                    break;
                case 77742379:
                    if (brand.equals(StringDecoder.decode(-238268327020140L))) {
                        index = 579;
                        break match;
                    }
                    break;
                case 77872313:
                    if (brand.equals(StringDecoder.decode(-238732183488108L))) {
                        index = 594;
                        break match;
                    }
                    break;
                case 77980610:
                    if (brand.equals(StringDecoder.decode(-238796607997548L))) {
                        index = 596;
                        break match;
                    }
                    break;
                case 78164626:
                    if (brand.equals(StringDecoder.decode(-239045716100716L))) {
                        index = 604;
                        break match;
                    }
                    break;
                case 78169831:
                    if (brand.equals(StringDecoder.decode(-239105845642860L))) {
                        index = 606;
                        break match;
                    }
                    break;
                case 78326724:
                    if (brand.equals(StringDecoder.decode(-239187450021484L))) {
                        index = 608;
                        break match;
                    }
                    break;
                case 78665214:
                    if (brand.equals(StringDecoder.decode(-239269054400108L))) {
                        index = 611;
                        break match;
                    }
                    break;
                case 78665373:
                    if (brand.equals(StringDecoder.decode(-239389313484396L))) {
                        index = 615;
                        break match;
                    }
                    break;
                case 78666454:
                    if (brand.equals(StringDecoder.decode(-239445148059244L))) {
                        index = 617;
                        break match;
                    }
                    break;
                case 78780373:
                    if (brand.equals(StringDecoder.decode(-239543932307052L))) {
                        index = 620;
                        break match;
                    }
                    break;
                case 78862282:
                    if (brand.equals(StringDecoder.decode(-221986106001004L))) {
                        index = 41;
                        break match;
                    }
                    break;
                case 78895902:
                    if (brand.equals(StringDecoder.decode(-221960336197228L))) {
                        index = 40;
                        break match;
                    }
                    break;
                case 79018728:
                    if (brand.equals(StringDecoder.decode(-240317026420332L))) {
                        index = 643;
                        break match;
                    }
                    break;
                case 79093465:
                    if (brand.equals(StringDecoder.decode(-240553249621612L))) {
                        index = 650;
                        break match;
                    }
                    break;
                case 79104039:
                    if (brand.equals(StringDecoder.decode(-240579019425388L))) {
                        index = 651;
                        break match;
                    }
                    break;
                case 79260681:
                    if (brand.equals(StringDecoder.decode(-241352113538668L))) {
                        index = 672;
                        break match;
                    }
                    break;
                case 79261943:
                    if (brand.equals(StringDecoder.decode(-241425127982700L))) {
                        index = 675;
                        break match;
                    }
                    break;
                case 79263965:
                    if (brand.equals(StringDecoder.decode(-241742955562604L))) {
                        index = 683;
                        break match;
                    }
                    break;
                case 79322624:
                    if (brand.equals(StringDecoder.decode(-221453530056300L))) {
                        index = 22;
                        break match;
                    }
                    break;
                case 79380756:
                    if (brand.equals(StringDecoder.decode(-241931934123628L))) {
                        index = 689;
                        break match;
                    }
                    break;
                case 79705915:
                    if (brand.equals(StringDecoder.decode(-242537524512364L))) {
                        index = 707;
                        break match;
                    }
                    break;
                case 79713527:
                    if (brand.equals(StringDecoder.decode(-242735093007980L))) {
                        index = 712;
                        break match;
                    }
                    break;
                case 80004166:
                    if (brand.equals(StringDecoder.decode(-242975611176556L))) {
                        index = 721;
                        break match;
                    }
                    break;
                case 80102968:
                    if (brand.equals(StringDecoder.decode(-243289143789164L))) {
                        index = 730;
                        break match;
                    }
                    break;
                case 80188926:
                    if (brand.equals(StringDecoder.decode(-243413697840748L))) {
                        index = 734;
                        break match;
                    }
                    break;
                case 80858473:
                    if (brand.equals(StringDecoder.decode(-243508187121260L))) {
                        index = 738;
                        break match;
                    }
                    break;
                case 80892023:
                    if (brand.equals(StringDecoder.decode(-243533956925036L))) {
                        index = 739;
                        break match;
                    }
                    break;
                case 81521021:
                    if (brand.equals(StringDecoder.decode(-243710050584172L))) {
                        index = 745;
                        break match;
                    }
                    break;
                case 81553518:
                    if (brand.equals(StringDecoder.decode(-221213011887724L))) {
                        index = 13;
                        break match;
                    }
                    break;
                case 81662621:
                    if (brand.equals(StringDecoder.decode(-243830309668460L))) {
                        index = 749;
                        break match;
                    }
                    break;
                case 81679981:
                    if (brand.equals(StringDecoder.decode(-244246921496172L))) {
                        index = 762;
                        break match;
                    }
                    break;
                case 81682298:
                    if (brand.equals(StringDecoder.decode(-221883026785900L))) {
                        index = 37;
                        break match;
                    }
                    break;
                case 82360338:
                    if (brand.equals(StringDecoder.decode(-244590518879852L))) {
                        index = 775;
                        break match;
                    }
                    break;
                case 82587984:
                    if (brand.equals(StringDecoder.decode(-244826742081132L))) {
                        index = 781;
                        break match;
                    }
                    break;
                case 82598356:
                    if (brand.equals(StringDecoder.decode(-244869691754092L))) {
                        index = 783;
                        break match;
                    }
                    break;
                case 83453824:
                    if (brand.equals(StringDecoder.decode(-245140274693740L))) {
                        index = 793;
                        break match;
                    }
                    break;
                case 85249650:
                    if (brand.equals(StringDecoder.decode(-245410857633388L))) {
                        index = 803;
                        break match;
                    }
                    break;
                case 85374978:
                    if (brand.equals(StringDecoder.decode(-245501051946604L))) {
                        index = 806;
                        break match;
                    }
                    break;
                case 90266473:
                    if (brand.equals(StringDecoder.decode(-224288208471660L))) {
                        index = 122;
                        break match;
                    }
                    break;
                case 116903185:
                    if (brand.equals(StringDecoder.decode(-237289074476652L))) {
                        index = 549;
                        break match;
                    }
                    break;
                case 116925342:
                    if (brand.equals(StringDecoder.decode(-222132134889068L))) {
                        index = 46;
                        break match;
                    }
                    break;
                case 150981260:
                    if (brand.equals(StringDecoder.decode(-238693528782444L))) {
                        index = 593;
                        break match;
                    }
                    break;
                case 181835865:
                    if (brand.equals(StringDecoder.decode(-240170997532268L))) {
                        index = 639;
                        break match;
                    }
                    break;
                case 204808275:
                    if (brand.equals(StringDecoder.decode(-229412104455788L))) {
                        index = 288;
                        break match;
                    }
                    break;
                case 212470329:
                    if (brand.equals(StringDecoder.decode(-229472233997932L))) {
                        index = 290;
                        break match;
                    }
                    break;
                case 277394987:
                    if (brand.equals(StringDecoder.decode(-236550340101740L))) {
                        index = 525;
                        break match;
                    }
                    break;
                case 281751654:
                    if (brand.equals(StringDecoder.decode(-225001173042796L))) {
                        index = 149;
                        break match;
                    }
                    break;
                case 291799707:
                    if (brand.equals(StringDecoder.decode(-225061302584940L))) {
                        index = 151;
                        break match;
                    }
                    break;
                case 291924396:
                    if (brand.equals(StringDecoder.decode(-225099957290604L))) {
                        index = 152;
                        break match;
                    }
                    break;
                case 297377781:
                    if (brand.equals(StringDecoder.decode(-231684142155372L))) {
                        index = 351;
                        break match;
                    }
                    break;
                case 304608825:
                    if (brand.equals(StringDecoder.decode(-232221013067372L))) {
                        index = 370;
                        break match;
                    }
                    break;
                case 311994875:
                    if (brand.equals(StringDecoder.decode(-223910251349612L))) {
                        index = 108;
                        break match;
                    }
                    break;
                case 323633929:
                    if (brand.equals(StringDecoder.decode(-230309752620652L))) {
                        index = 310;
                        break match;
                    }
                    break;
                case 344855252:
                    if (brand.equals(StringDecoder.decode(-224932453566060L))) {
                        index = 147;
                        break match;
                    }
                    break;
                case 345113637:
                    if (brand.equals(StringDecoder.decode(-230953997715052L))) {
                        index = 327;
                        break match;
                    }
                    break;
                case 358629565:
                    if (brand.equals(StringDecoder.decode(-236034944026220L))) {
                        index = 506;
                        break match;
                    }
                    break;
                case 383369748:
                    if (brand.equals(StringDecoder.decode(-228200923678316L))) {
                        index = 249;
                        break match;
                    }
                    break;
                case 386889947:
                    if (brand.equals(StringDecoder.decode(-237735751075436L))) {
                        index = 562;
                        break match;
                    }
                    break;
                case 395168860:
                    if (brand.equals(StringDecoder.decode(-243203244443244L))) {
                        index = 728;
                        break match;
                    }
                    break;
                case 399530060:
                    if (brand.equals(StringDecoder.decode(-237529592645228L))) {
                        index = 556;
                        break match;
                    }
                    break;
                case 399719509:
                    if (brand.equals(StringDecoder.decode(-237611197023852L))) {
                        index = 558;
                        break match;
                    }
                    break;
                case 408735745:
                    if (brand.equals(StringDecoder.decode(-237782995715692L))) {
                        index = 563;
                        break match;
                    }
                    break;
                case 408735751:
                    if (brand.equals(StringDecoder.decode(-237817355454060L))) {
                        index = 564;
                        break match;
                    }
                    break;
                case 408938122:
                    if (brand.equals(StringDecoder.decode(-237851715192428L))) {
                        index = 565;
                        break match;
                    }
                    break;
                case 425215016:
                    if (brand.equals(StringDecoder.decode(-245466692208236L))) {
                        index = 805;
                        break match;
                    }
                    break;
                case 431476141:
                    if (brand.equals(StringDecoder.decode(-243611266336364L))) {
                        index = 742;
                        break match;
                    }
                    break;
                case 444406329:
                    if (brand.equals(StringDecoder.decode(-231808696206956L))) {
                        index = 355;
                        break match;
                    }
                    break;
                case 473567336:
                    if (brand.equals(StringDecoder.decode(-226147929310828L))) {
                        index = 188;
                        break match;
                    }
                    break;
                case 493680061:
                    if (brand.equals(StringDecoder.decode(-237886074930796L))) {
                        index = 566;
                        break match;
                    }
                    break;
                case 494631201:
                    if (brand.equals(StringDecoder.decode(-244745137702508L))) {
                        index = 779;
                        break match;
                    }
                    break;
                case 495166525:
                    if (brand.equals(StringDecoder.decode(-224704820299372L))) {
                        index = 139;
                        break match;
                    }
                    break;
                case 518681235:
                    if (brand.equals(StringDecoder.decode(-230576040593004L))) {
                        index = 316;
                        break match;
                    }
                    break;
                case 527916784:
                    if (brand.equals(StringDecoder.decode(-230627580200556L))) {
                        index = 317;
                        break match;
                    }
                    break;
                case 546334399:
                    if (brand.equals(StringDecoder.decode(-228978312758892L))) {
                        index = 272;
                        break match;
                    }
                    break;
                case 570145355:
                    if (brand.equals(StringDecoder.decode(-244788087375468L))) {
                        index = 780;
                        break match;
                    }
                    break;
                case 605932154:
                    if (brand.equals(StringDecoder.decode(-223042667955820L))) {
                        index = 78;
                        break match;
                    }
                    break;
                case 622313029:
                    if (brand.equals(StringDecoder.decode(-223167222007404L))) {
                        index = 81;
                        break match;
                    }
                    break;
                case 631084431:
                    if (brand.equals(StringDecoder.decode(-221011148424812L))) {
                        index = 8;
                        break match;
                    }
                    break;
                case 632790456:
                    if (brand.equals(StringDecoder.decode(-234136568481388L))) {
                        index = 445;
                        break match;
                    }
                    break;
                case 633009174:
                    if (brand.equals(StringDecoder.decode(-234179518154348L))) {
                        index = 446;
                        break match;
                    }
                    break;
                case 637834440:
                    if (brand.equals(StringDecoder.decode(-229699867264620L))) {
                        index = 296;
                        break match;
                    }
                    break;
                case 657929236:
                    if (brand.equals(StringDecoder.decode(-240969861449324L))) {
                        index = 662;
                        break match;
                    }
                    break;
                case 658185753:
                    if (brand.equals(StringDecoder.decode(-222226624169580L))) {
                        index = 49;
                        break match;
                    }
                    break;
                case 660883804:
                    if (brand.equals(StringDecoder.decode(-241124480271980L))) {
                        index = 666;
                        break match;
                    }
                    break;
                case 714934765:
                    if (brand.equals(StringDecoder.decode(-223386265339500L))) {
                        index = 89;
                        break match;
                    }
                    break;
                case 717671486:
                    if (brand.equals(StringDecoder.decode(-222737725277804L))) {
                        index = 68;
                        break match;
                    }
                    break;
                case 765502946:
                    if (brand.equals(StringDecoder.decode(-228321182762604L))) {
                        index = 251;
                        break match;
                    }
                    break;
                case 780546629:
                    if (brand.equals(StringDecoder.decode(-227333340284524L))) {
                        index = 224;
                        break match;
                    }
                    break;
                case 794323292:
                    if (brand.equals(StringDecoder.decode(-241979178763884L))) {
                        index = 691;
                        break match;
                    }
                    break;
                case 795442570:
                    if (brand.equals(StringDecoder.decode(-233694186849900L))) {
                        index = 429;
                        break match;
                    }
                    break;
                case 898974063:
                    if (brand.equals(StringDecoder.decode(-227702707471980L))) {
                        index = 233;
                        break match;
                    }
                    break;
                case 899427277:
                    if (brand.equals(StringDecoder.decode(-227655462831724L))) {
                        index = 232;
                        break match;
                    }
                    break;
                case 909735289:
                    if (brand.equals(StringDecoder.decode(-222879459198572L))) {
                        index = 73;
                        break match;
                    }
                    break;
                case 916901937:
                    if (brand.equals(StringDecoder.decode(-232586085287532L))) {
                        index = 385;
                        break match;
                    }
                    break;
                case 922250401:
                    if (brand.equals(StringDecoder.decode(-230387062031980L))) {
                        index = 312;
                        break match;
                    }
                    break;
                case 927933762:
                    if (brand.equals(StringDecoder.decode(-230468666410604L))) {
                        index = 314;
                        break match;
                    }
                    break;
                case 939560193:
                    if (brand.equals(StringDecoder.decode(-239131615446636L))) {
                        index = 607;
                        break match;
                    }
                    break;
                case 941168783:
                    if (brand.equals(StringDecoder.decode(-229794356545132L))) {
                        index = 298;
                        break match;
                    }
                    break;
                case 987933685:
                    if (brand.equals(StringDecoder.decode(-235124410959468L))) {
                        index = 478;
                        break match;
                    }
                    break;
                case 991740416:
                    if (brand.equals(StringDecoder.decode(-225409194935916L))) {
                        index = 164;
                        break match;
                    }
                    break;
                case 996027761:
                    if (brand.equals(StringDecoder.decode(-222183674496620L))) {
                        index = 48;
                        break match;
                    }
                    break;
                case 998506030:
                    if (brand.equals(StringDecoder.decode(-230679119808108L))) {
                        index = 318;
                        break match;
                    }
                    break;
                case 998734738:
                    if (brand.equals(StringDecoder.decode(-229734227002988L))) {
                        index = 297;
                        break match;
                    }
                    break;
                case 1001706014:
                    if (brand.equals(StringDecoder.decode(-235266144880236L))) {
                        index = 480;
                        break match;
                    }
                    break;
                case 1005616782:
                    if (brand.equals(StringDecoder.decode(-229979040138860L))) {
                        index = 301;
                        break match;
                    }
                    break;
                case 1006959410:
                    if (brand.equals(StringDecoder.decode(-230039169681004L))) {
                        index = 302;
                        break match;
                    }
                    break;
                case 1014844434:
                    if (brand.equals(StringDecoder.decode(-231082846733932L))) {
                        index = 331;
                        break match;
                    }
                    break;
                case 1017052271:
                    if (brand.equals(StringDecoder.decode(-225804331927148L))) {
                        index = 178;
                        break match;
                    }
                    break;
                case 1036274653:
                    if (brand.equals(StringDecoder.decode(-229914615629420L))) {
                        index = 300;
                        break match;
                    }
                    break;
                case 1060301067:
                    if (brand.equals(StringDecoder.decode(-237563952383596L))) {
                        index = 557;
                        break match;
                    }
                    break;
                case 1064075155:
                    if (brand.equals(StringDecoder.decode(-243765885159020L))) {
                        index = 747;
                        break match;
                    }
                    break;
                case 1066537884:
                    if (brand.equals(StringDecoder.decode(-233874575476332L))) {
                        index = 435;
                        break match;
                    }
                    break;
                case 1095056709:
                    if (brand.equals(StringDecoder.decode(-238294096823916L))) {
                        index = 580;
                        break match;
                    }
                    break;
                case 1111274675:
                    if (brand.equals(StringDecoder.decode(-237207470098028L))) {
                        index = 546;
                        break match;
                    }
                    break;
                case 1134345054:
                    if (brand.equals(StringDecoder.decode(-226366972642924L))) {
                        index = 193;
                        break match;
                    }
                    break;
                case 1162185258:
                    if (brand.equals(StringDecoder.decode(-233960474822252L))) {
                        index = 438;
                        break match;
                    }
                    break;
                case 1172216943:
                    if (brand.equals(StringDecoder.decode(-243894734177900L))) {
                        index = 751;
                        break match;
                    }
                    break;
                case 1179932707:
                    if (brand.equals(StringDecoder.decode(-244036468098668L))) {
                        index = 755;
                        break match;
                    }
                    break;
                case 1184708995:
                    if (brand.equals(StringDecoder.decode(-244152432215660L))) {
                        index = 759;
                        break match;
                    }
                    break;
                case 1191704021:
                    if (brand.equals(StringDecoder.decode(-244302756071020L))) {
                        index = 764;
                        break match;
                    }
                    break;
                case 1192981738:
                    if (brand.equals(StringDecoder.decode(-222011875804780L))) {
                        index = 42;
                        break match;
                    }
                    break;
                case 1195818125:
                    if (brand.equals(StringDecoder.decode(-222948178675308L))) {
                        index = 75;
                        break match;
                    }
                    break;
                case 1196874024:
                    if (brand.equals(StringDecoder.decode(-236958361994860L))) {
                        index = 538;
                        break match;
                    }
                    break;
                case 1209055048:
                    if (brand.equals(StringDecoder.decode(-233999129527916L))) {
                        index = 439;
                        break match;
                    }
                    break;
                case 1216655287:
                    if (brand.equals(StringDecoder.decode(-240415810668140L))) {
                        index = 646;
                        break match;
                    }
                    break;
                case 1229130219:
                    if (brand.equals(StringDecoder.decode(-243929093916268L))) {
                        index = 752;
                        break match;
                    }
                    break;
                case 1231905415:
                    if (brand.equals(StringDecoder.decode(-243972043589228L))) {
                        index = 753;
                        break match;
                    }
                    break;
                case 1238333038:
                    if (brand.equals(StringDecoder.decode(-233603992536684L))) {
                        index = 425;
                        break match;
                    }
                    break;
                case 1288553008:
                    if (brand.equals(StringDecoder.decode(-230503026148972L))) {
                        index = 315;
                        break match;
                    }
                    break;
                case 1322585548:
                    if (brand.equals(StringDecoder.decode(-237405038593644L))) {
                        index = 553;
                        break match;
                    }
                    break;
                case 1343244325:
                    if (brand.equals(StringDecoder.decode(-240244011976300L))) {
                        index = 641;
                        break match;
                    }
                    break;
                case 1349856722:
                    if (brand.equals(StringDecoder.decode(-244337115809388L))) {
                        index = 765;
                        break match;
                    }
                    break;
                case 1361119672:
                    if (brand.equals(StringDecoder.decode(-244444489991788L))) {
                        index = 768;
                        break match;
                    }
                    break;
                case 1369197767:
                    if (brand.equals(StringDecoder.decode(-238066463557228L))) {
                        index = 572;
                        break match;
                    }
                    break;
                case 1369197791:
                    if (brand.equals(StringDecoder.decode(-238100823295596L))) {
                        index = 573;
                        break match;
                    }
                    break;
                case 1376645113:
                    if (brand.equals(StringDecoder.decode(-237920434669164L))) {
                        index = 567;
                        break match;
                    }
                    break;
                case 1383237300:
                    if (brand.equals(StringDecoder.decode(-225731317483116L))) {
                        index = 175;
                        break match;
                    }
                    break;
                case 1385498324:
                    if (brand.equals(StringDecoder.decode(-221049803130476L))) {
                        index = 9;
                        break match;
                    }
                    break;
                case 1410417758:
                    if (brand.equals(StringDecoder.decode(-237486642972268L))) {
                        index = 555;
                        break match;
                    }
                    break;
                case 1411239677:
                    if (brand.equals(StringDecoder.decode(-221311796135532L))) {
                        index = 17;
                        break match;
                    }
                    break;
                case 1411241872:
                    if (brand.equals(StringDecoder.decode(-230919637976684L))) {
                        index = 326;
                        break match;
                    }
                    break;
                case 1433694204:
                    if (brand.equals(StringDecoder.decode(-229081391973996L))) {
                        index = 276;
                        break match;
                    }
                    break;
                case 1454066178:
                    if (brand.equals(StringDecoder.decode(-230713479546476L))) {
                        index = 319;
                        break match;
                    }
                    break;
                case 1470637197:
                    if (brand.equals(StringDecoder.decode(-239926184396396L))) {
                        index = 633;
                        break match;
                    }
                    break;
                case 1472508434:
                    if (brand.equals(StringDecoder.decode(-230266802947692L))) {
                        index = 309;
                        break match;
                    }
                    break;
                case 1475077685:
                    if (brand.equals(StringDecoder.decode(-225971835651692L))) {
                        index = 183;
                        break match;
                    }
                    break;
                case 1557474174:
                    if (brand.equals(StringDecoder.decode(-233810150966892L))) {
                        index = 433;
                        break match;
                    }
                    break;
                case 1559017224:
                    if (brand.equals(StringDecoder.decode(-222789264885356L))) {
                        index = 70;
                        break match;
                    }
                    break;
                case 1589561654:
                    if (brand.equals(StringDecoder.decode(-226062029964908L))) {
                        index = 185;
                        break match;
                    }
                    break;
                case 1628631585:
                    if (brand.equals(StringDecoder.decode(-233264690120300L))) {
                        index = 412;
                        break match;
                    }
                    break;
                case 1633464005:
                    if (brand.equals(StringDecoder.decode(-242292711376492L))) {
                        index = 701;
                        break match;
                    }
                    break;
                case 1639350206:
                    if (brand.equals(StringDecoder.decode(-231314774967916L))) {
                        index = 339;
                        break match;
                    }
                    break;
                case 1642038923:
                    if (brand.equals(StringDecoder.decode(-226010490357356L))) {
                        index = 184;
                        break match;
                    }
                    break;
                case 1644469037:
                    if (brand.equals(StringDecoder.decode(-231349134706284L))) {
                        index = 340;
                        break match;
                    }
                    break;
                case 1645262486:
                    if (brand.equals(StringDecoder.decode(-231383494444652L))) {
                        index = 341;
                        break match;
                    }
                    break;
                case 1667263755:
                    if (brand.equals(StringDecoder.decode(-234243942663788L))) {
                        index = 448;
                        break match;
                    }
                    break;
                case 1668182444:
                    if (brand.equals(StringDecoder.decode(-226190878983788L))) {
                        index = 189;
                        break match;
                    }
                    break;
                case 1699300927:
                    if (brand.equals(StringDecoder.decode(-223652553311852L))) {
                        index = 99;
                        break match;
                    }
                    break;
                case 1722825415:
                    if (brand.equals(StringDecoder.decode(-238500255254124L))) {
                        index = 587;
                        break match;
                    }
                    break;
                case 1723183868:
                    if (brand.equals(StringDecoder.decode(-238564679763564L))) {
                        index = 589;
                        break match;
                    }
                    break;
                case 1746153778:
                    if (brand.equals(StringDecoder.decode(-234746453837420L))) {
                        index = 466;
                        break match;
                    }
                    break;
                case 1750767806:
                    if (brand.equals(StringDecoder.decode(-226482936759916L))) {
                        index = 195;
                        break match;
                    }
                    break;
                case 1780565185:
                    if (brand.equals(StringDecoder.decode(-234407151421036L))) {
                        index = 453;
                        break match;
                    }
                    break;
                case 1798968945:
                    if (brand.equals(StringDecoder.decode(-236919707289196L))) {
                        index = 537;
                        break match;
                    }
                    break;
                case 1810701317:
                    if (brand.equals(StringDecoder.decode(-231649782417004L))) {
                        index = 350;
                        break match;
                    }
                    break;
                case 1816212680:
                    if (brand.equals(StringDecoder.decode(-226543066302060L))) {
                        index = 197;
                        break match;
                    }
                    break;
                case 1820368145:
                    if (brand.equals(StringDecoder.decode(-234810878346860L))) {
                        index = 468;
                        break match;
                    }
                    break;
                case 1822887477:
                    if (brand.equals(StringDecoder.decode(-227466484270700L))) {
                        index = 227;
                        break match;
                    }
                    break;
                case 1852610165:
                    if (brand.equals(StringDecoder.decode(-237061441209964L))) {
                        index = 541;
                        break match;
                    }
                    break;
                case 1918236666:
                    if (brand.equals(StringDecoder.decode(-231602537776748L))) {
                        index = 349;
                        break match;
                    }
                    break;
                case 1926328648:
                    if (brand.equals(StringDecoder.decode(-223334725731948L))) {
                        index = 87;
                        break match;
                    }
                    break;
                case 1928125058:
                    if (brand.equals(StringDecoder.decode(-223429215012460L))) {
                        index = 90;
                        break match;
                    }
                    break;
                case 1929499176:
                    if (brand.equals(StringDecoder.decode(-238822377801324L))) {
                        index = 597;
                        break match;
                    }
                    break;
                case 1932345145:
                    if (brand.equals(StringDecoder.decode(-238895392245356L))) {
                        index = 599;
                        break match;
                    }
                    break;
                case 1932452298:
                    if (brand.equals(StringDecoder.decode(-238929751983724L))) {
                        index = 600;
                        break match;
                    }
                    break;
                case 1933666184:
                    if (brand.equals(StringDecoder.decode(-223742747625068L))) {
                        index = 102;
                        break match;
                    }
                    break;
                case 1934018343:
                    if (brand.equals(StringDecoder.decode(-243856079472236L))) {
                        index = 750;
                        break match;
                    }
                    break;
                case 1934037024:
                    if (brand.equals(StringDecoder.decode(-223820057036396L))) {
                        index = 105;
                        break match;
                    }
                    break;
                case 1939561300:
                    if (brand.equals(StringDecoder.decode(-224099229910636L))) {
                        index = 115;
                        break match;
                    }
                    break;
                case 1939850158:
                    if (brand.equals(StringDecoder.decode(-224155064485484L))) {
                        index = 117;
                        break match;
                    }
                    break;
                case 1941915488:
                    if (brand.equals(StringDecoder.decode(-224258143700588L))) {
                        index = 121;
                        break match;
                    }
                    break;
                case 1951900278:
                    if (brand.equals(StringDecoder.decode(-224442827294316L))) {
                        index = 129;
                        break match;
                    }
                    break;
                case 1951941477:
                    if (brand.equals(StringDecoder.decode(-224472892065388L))) {
                        index = 130;
                        break match;
                    }
                    break;
                case 1952097797:
                    if (brand.equals(StringDecoder.decode(-224528726640236L))) {
                        index = 132;
                        break match;
                    }
                    break;
                case 1952161280:
                    if (brand.equals(StringDecoder.decode(-224584561215084L))) {
                        index = 134;
                        break match;
                    }
                    break;
                case 1952273150:
                    if (brand.equals(StringDecoder.decode(-224614625986156L))) {
                        index = 135;
                        break match;
                    }
                    break;
                case 1959370247:
                    if (brand.equals(StringDecoder.decode(-224863734089324L))) {
                        index = 145;
                        break match;
                    }
                    break;
                case 1964840993:
                    if (brand.equals(StringDecoder.decode(-225155791865452L))) {
                        index = 154;
                        break match;
                    }
                    break;
                case 1965053027:
                    if (brand.equals(StringDecoder.decode(-225207331473004L))) {
                        index = 156;
                        break match;
                    }
                    break;
                case 1967266248:
                    if (brand.equals(StringDecoder.decode(-225288935851628L))) {
                        index = 160;
                        break match;
                    }
                    break;
                case 1967266253:
                    if (brand.equals(StringDecoder.decode(-225319000622700L))) {
                        index = 161;
                        break match;
                    }
                    break;
                case 1967274095:
                    if (brand.equals(StringDecoder.decode(-225349065393772L))) {
                        index = 162;
                        break match;
                    }
                    break;
                case 1967497978:
                    if (brand.equals(StringDecoder.decode(-225379130164844L))) {
                        index = 163;
                        break match;
                    }
                    break;
                case 1969705663:
                    if (brand.equals(StringDecoder.decode(-228587470734956L))) {
                        index = 259;
                        break match;
                    }
                    break;
                case 1971203805:
                    if (brand.equals(StringDecoder.decode(-225490799314540L))) {
                        index = 167;
                        break match;
                    }
                    break;
                case 1980733736:
                    if (brand.equals(StringDecoder.decode(-225628238268012L))) {
                        index = 172;
                        break match;
                    }
                    break;
                case 1984282702:
                    if (brand.equals(StringDecoder.decode(-225701252712044L))) {
                        index = 174;
                        break match;
                    }
                    break;
                case 1986897581:
                    if (brand.equals(StringDecoder.decode(-225920296044140L))) {
                        index = 181;
                        break match;
                    }
                    break;
                case 1993484159:
                    if (brand.equals(StringDecoder.decode(-222102070117996L))) {
                        index = 45;
                        break match;
                    }
                    break;
                case 1993502853:
                    if (brand.equals(StringDecoder.decode(-226225238722156L))) {
                        index = 190;
                        break match;
                    }
                    break;
                case 1993507654:
                    if (brand.equals(StringDecoder.decode(-226255303493228L))) {
                        index = 191;
                        break match;
                    }
                    break;
                case 1993946061:
                    if (brand.equals(StringDecoder.decode(-237100095915628L))) {
                        index = 542;
                        break match;
                    }
                    break;
                case 1995887778:
                    if (brand.equals(StringDecoder.decode(-222819329656428L))) {
                        index = 71;
                        break match;
                    }
                    break;
                case 2003016399:
                    if (brand.equals(StringDecoder.decode(-241261919225452L))) {
                        index = 670;
                        break match;
                    }
                    break;
                case 2008952847:
                    if (brand.equals(StringDecoder.decode(-226616080746092L))) {
                        index = 200;
                        break match;
                    }
                    break;
                case 2009216693:
                    if (brand.equals(StringDecoder.decode(-226740634797676L))) {
                        index = 204;
                        break match;
                    }
                    break;
                case 2009396053:
                    if (brand.equals(StringDecoder.decode(-226830829110892L))) {
                        index = 207;
                        break match;
                    }
                    break;
                case 2010402197:
                    if (brand.equals(StringDecoder.decode(-226860893881964L))) {
                        index = 208;
                        break match;
                    }
                    break;
                case 2012853815:
                    if (brand.equals(StringDecoder.decode(-226942498260588L))) {
                        index = 210;
                        break match;
                    }
                    break;
                case 2012853825:
                    if (brand.equals(StringDecoder.decode(-226989742900844L))) {
                        index = 212;
                        break match;
                    }
                    break;
                case 2012913782:
                    if (brand.equals(StringDecoder.decode(-227019807671916L))) {
                        index = 213;
                        break match;
                    }
                    break;
                case 2013072465:
                    if (brand.equals(StringDecoder.decode(-227084232181356L))) {
                        index = 215;
                        break match;
                    }
                    break;
                case 2013132210:
                    if (brand.equals(StringDecoder.decode(-227114296952428L))) {
                        index = 216;
                        break match;
                    }
                    break;
                case 2016385035:
                    if (brand.equals(StringDecoder.decode(-227303275513452L))) {
                        index = 223;
                        break match;
                    }
                    break;
                case 2016508883:
                    if (brand.equals(StringDecoder.decode(-227599628256876L))) {
                        index = 230;
                        break match;
                    }
                    break;
                case 2019540766:
                    if (brand.equals(StringDecoder.decode(-228883823478380L))) {
                        index = 269;
                        break match;
                    }
                    break;
                case 2021835623:
                    if (brand.equals(StringDecoder.decode(-243667100911212L))) {
                        index = 744;
                        break match;
                    }
                    break;
                case 2022112936:
                    if (brand.equals(StringDecoder.decode(-227835851458156L))) {
                        index = 237;
                        break match;
                    }
                    break;
                case 2026812493:
                    if (brand.equals(StringDecoder.decode(-220933839013484L))) {
                        index = 6;
                        break match;
                    }
                    break;
                case 2045358936:
                    if (brand.equals(StringDecoder.decode(-221655393519212L))) {
                        index = 29;
                        break match;
                    }
                    break;
                case 2046885735:
                    if (brand.equals(StringDecoder.decode(-228170858907244L))) {
                        index = 248;
                        break match;
                    }
                    break;
                case 2047729338:
                    if (brand.equals(StringDecoder.decode(-228411377075820L))) {
                        index = 253;
                        break match;
                    }
                    break;
                case 2047739568:
                    if (brand.equals(StringDecoder.decode(-228475801585260L))) {
                        index = 255;
                        break match;
                    }
                    break;
                case 2050152019:
                    if (brand.equals(StringDecoder.decode(-228767859361388L))) {
                        index = 265;
                        break match;
                    }
                    break;
                case 2056432030:
                    if (brand.equals(StringDecoder.decode(-228948247987820L))) {
                        index = 271;
                        break match;
                    }
                    break;
                case 2064432318:
                    if (brand.equals(StringDecoder.decode(-229536658507372L))) {
                        index = 292;
                        break match;
                    }
                    break;
                case 2064681427:
                    if (brand.equals(StringDecoder.decode(-229566723278444L))) {
                        index = 293;
                        break match;
                    }
                    break;
                case 2074001669:
                    if (brand.equals(StringDecoder.decode(-229210240992876L))) {
                        index = 280;
                        break match;
                    }
                    break;
                case 2085085188:
                    if (brand.equals(StringDecoder.decode(-229506593736300L))) {
                        index = 291;
                        break match;
                    }
                    break;
                case 2095255229:
                    if (brand.equals(StringDecoder.decode(-240634854000236L))) {
                        index = 653;
                        break match;
                    }
                    break;
                case 2098276226:
                    if (brand.equals(StringDecoder.decode(-240858192299628L))) {
                        index = 659;
                        break match;
                    }
                    break;
                case 2098281975:
                    if (brand.equals(StringDecoder.decode(-240931206743660L))) {
                        index = 661;
                        break match;
                    }
                    break;
                case 2099194958:
                    if (brand.equals(StringDecoder.decode(-240819537593964L))) {
                        index = 658;
                        break match;
                    }
                    break;
                case 2099472450:
                    if (brand.equals(StringDecoder.decode(-240377155962476L))) {
                        index = 645;
                        break match;
                    }
                    break;
                case 2099519008:
                    if (brand.equals(StringDecoder.decode(-241047170860652L))) {
                        index = 664;
                        break match;
                    }
                    break;
                case 2099522906:
                    if (brand.equals(StringDecoder.decode(-241085825566316L))) {
                        index = 665;
                        break match;
                    }
                    break;
                case 2099713164:
                    if (brand.equals(StringDecoder.decode(-226890958653036L))) {
                        index = 209;
                        break match;
                    }
                    break;
                case 2102269909:
                    if (brand.equals(StringDecoder.decode(-239071485904492L))) {
                        index = 605;
                        break match;
                    }
                    break;
                case 2102549441:
                    if (brand.equals(StringDecoder.decode(-221736997897836L))) {
                        index = 32;
                        break match;
                    }
                    break;
                case 2103434580:
                    if (brand.equals(StringDecoder.decode(-227981880346220L))) {
                        index = 242;
                        break match;
                    }
                    break;
                case 2104640450:
                    if (brand.equals(StringDecoder.decode(-231886005618284L))) {
                        index = 358;
                        break match;
                    }
                    break;
                case 2105276323:
                    if (brand.equals(StringDecoder.decode(-230189493536364L))) {
                        index = 307;
                        break match;
                    }
                    break;
                case 2123849700:
                    if (brand.equals(StringDecoder.decode(-231001242355308L))) {
                        index = 328;
                        break match;
                    }
                    break;
                case 2126574604:
                    if (brand.equals(StringDecoder.decode(-231121501439596L))) {
                        index = 332;
                        break match;
                    }
                    break;
                case 2130751033:
                    if (brand.equals(StringDecoder.decode(-231254645425772L))) {
                        index = 337;
                        break match;
                    }
                    break;
                case 2131015378:
                    if (brand.equals(StringDecoder.decode(-231284710196844L))) {
                        index = 338;
                        break match;
                    }
                    break;
                case 2131074454:
                    if (brand.equals(StringDecoder.decode(-221479299860076L))) {
                        index = 23;
                        break match;
                    }
                    break;
                case 2134041942:
                    if (brand.equals(StringDecoder.decode(-232276847642220L))) {
                        index = 372;
                        break match;
                    }
                    break;
                case 2135044394:
                    if (brand.equals(StringDecoder.decode(-231920365356652L))) {
                        index = 359;
                        break match;
                    }
                    break;
                case 2136649695:
                    if (brand.equals(StringDecoder.decode(-231748566664812L))) {
                        index = 353;
                        break match;
                    }
                    break;
                case 2136772573:
                    if (brand.equals(StringDecoder.decode(-231778631435884L))) {
                        index = 354;
                        break match;
                    }
                    break;
                case 2143541439:
                    if (brand.equals(StringDecoder.decode(-221840077112940L))) {
                        index = 36;
                        break match;
                    }
                    break;
                // A hash with no case lands here and takes the same fallback as a failed equals.
                default:
                    break;
            }
            // Only reached when no name matched. Every successful case jumps over this line with
            // break match, so a found index is never overwritten.
            index = -1;
        }
        // Assigned in every case below. The default case returns, so intent is always set before
        // it is used.
        Intent intent;
        // Index values are plain keys, not positions. Their order in the first switch follows the
        // hash, not the index. Every index the first switch can set must have a case here, or that
        // brand silently does nothing through default.
        switch (index) {
            case 0:
                // Each case builds an explicit Intent that names the activity class, with this
                // activity as the context.
                intent = new Intent(this, Br_NEXA.class);
                break;
            case 1:
                intent = new Intent(this, Br_STARVISION.class);
                break;
            case 2:
                intent = new Intent(this, Br_FEELNOLOGY.class);
                break;
            case 3:
                intent = new Intent(this, Br_DCODE.class);
                break;
            case 4:
                intent = new Intent(this, Br_MSV.class);
                break;
            case 5:
                intent = new Intent(this, Br_TEKLIO.class);
                break;
            case 6:
                intent = new Intent(this, Br_MAGICPLUS.class);
                break;
            case 7:
                intent = new Intent(this, Br_SANSEI.class);
                break;
            case 8:
                intent = new Intent(this, Br_MOTOROLA.class);
                break;
            case 9:
                intent = new Intent(this, Br_GENERALSUPREME.class);
                break;
            case 10:
                intent = new Intent(this, Br_GAZAL.class);
                break;
            case 11:
                intent = new Intent(this, Br_BLUESONIC.class);
                break;
            case 12:
                intent = new Intent(this, Br_BAXEL.class);
                break;
            case 13:
                intent = new Intent(this, Br_VELAR.class);
                break;
            case 14:
                intent = new Intent(this, Br_INKEL.class);
                break;
            case 15:
                intent = new Intent(this, Br_NPLUS.class);
                break;
            case 16:
                intent = new Intent(this, Br_UMN.class);
                break;
            case 17:
                intent = new Intent(this, Br_HANSSEM.class);
                break;
            case 18:
                intent = new Intent(this, Br_IOTAUX.class);
                break;
            case 19:
                intent = new Intent(this, Br_CRONY.class);
                break;
            case 20:
                intent = new Intent(this, Br_ENGY.class);
                break;
            case 21:
                intent = new Intent(this, Br_NUFUNK.class);
                break;
            case 22:
                intent = new Intent(this, Br_SWOSH.class);
                break;
            case 23:
                intent = new Intent(this, Br_HIMADE.class);
                break;
            case 24:
                intent = new Intent(this, Br_DITEC.class);
                break;
            case 25:
                intent = new Intent(this, Br_BIGSTORIOM.class);
                break;
            case 26:
                intent = new Intent(this, Br_CTC.class);
                break;
            case 27:
                intent = new Intent(this, Br_EVEREST.class);
                break;
            case 28:
                intent = new Intent(this, Br_TMT.class);
                break;
            case 29:
                intent = new Intent(this, Br_EIRYAN.class);
                break;
            case 30:
                intent = new Intent(this, Br_NOBEL.class);
                break;
            case 31:
                intent = new Intent(this, Br_OMAX.class);
                break;
            case 32:
                intent = new Intent(this, Br_GIPPON.class);
                break;
            case 33:
                intent = new Intent(this, Br_ASTON.class);
                break;
            case 34:
                intent = new Intent(this, Br_KELEC.class);
                break;
            case 35:
                intent = new Intent(this, Br_AGE.class);
                break;
            case 36:
                intent = new Intent(this, Br_NAKAMICHI.class);
                break;
            case 37:
                intent = new Intent(this, Br_VIVAX.class);
                break;
            case 38:
                intent = new Intent(this, Br_ENGLAON.class);
                break;
            case 39:
                intent = new Intent(this, Br_VOA.class);
                break;
            case 40:
                intent = new Intent(this, Br_SIERA.class);
                break;
            case 41:
                intent = new Intent(this, Br_SHARP.class);
                break;
            case 42:
                intent = new Intent(this, Br_PROMETHEUS.class);
                break;
            case 43:
                intent = new Intent(this, Br_CONTI.class);
                break;
            case 44:
                intent = new Intent(this, Br_ICE.class);
                break;
            case 45:
                intent = new Intent(this, Br_COMPAQ.class);
                break;
            case 46:
                intent = new Intent(this, Br_PHIMARK.class);
                break;
            case 47:
                intent = new Intent(this, Br_FPS.class);
                break;
            case 48:
                intent = new Intent(this, Br_HORMONTEC.class);
                break;
            case 49:
                intent = new Intent(this, Br_STARTRACK.class);
                break;
            case 50:
                intent = new Intent(this, Br_IMMER.class);
                break;
            case 51:
                intent = new Intent(this, Br_BAUF.class);
                break;
            case 52:
                intent = new Intent(this, Br_DEC.class);
                break;
            case 53:
                intent = new Intent(this, Br_NEXUS.class);
                break;
            case 54:
                // Indices 54 and 634 both open Br_SKYONE, so two brand strings reach the same
                // screen.
                intent = new Intent(this, Br_SKYONE.class);
                break;
            case 55:
                intent = new Intent(this, Br_DAIKO.class);
                break;
            case 56:
                intent = new Intent(this, Br_UD.class);
                break;
            case 57:
                intent = new Intent(this, Br_OMEGA.class);
                break;
            case 58:
                // Indices 9 and 58 both open Br_GENERALSUPREME, so two brand strings reach the
                // same screen.
                intent = new Intent(this, Br_GENERALSUPREME.class);
                break;
            case 59:
                intent = new Intent(this, Br_DORA.class);
                break;
            case 60:
                intent = new Intent(this, Br_ERGO.class);
                break;
            case 61:
                intent = new Intent(this, Br_PC.class);
                break;
            case 62:
                intent = new Intent(this, Br_FINIX.class);
                break;
            case 63:
                intent = new Intent(this, Br_MINISTER.class);
                break;
            case 64:
                intent = new Intent(this, Br_IMPEX.class);
                break;
            case 65:
                intent = new Intent(this, Br_JTV.class);
                break;
            case 66:
                intent = new Intent(this, Br_PEAQ.class);
                break;
            case 67:
                intent = new Intent(this, Br_PROTON.class);
                break;
            case 68:
                intent = new Intent(this, Br_DIGIKING.class);
                break;
            case 69:
                intent = new Intent(this, Br_81.class);
                break;
            case 70:
                intent = new Intent(this, Br_4KUHD.class);
                break;
            case 71:
                intent = new Intent(this, Br_CRAFFT.class);
                break;
            case 72:
                intent = new Intent(this, Br_MAGNET.class);
                break;
            case 73:
                intent = new Intent(this, Br_INDURAMA.class);
                break;
            case 74:
                intent = new Intent(this, Br_MAXTON.class);
                break;
            case 75:
                intent = new Intent(this, Br_MAXEEDER.class);
                break;
            case 76:
                intent = new Intent(this, Br_IIYAMA.class);
                break;
            case 77:
                intent = new Intent(this, Br_INNOS.class);
                break;
            case 78:
                intent = new Intent(this, Br_SUPERTVONLINE.class);
                break;
            case 79:
                intent = new Intent(this, Br_SANLUX.class);
                break;
            case 80:
                intent = new Intent(this, Br_UTOCIN.class);
                break;
            case 81:
                intent = new Intent(this, Br_HOMEMEDIA.class);
                break;
            case 82:
                intent = new Intent(this, Br_OVO.class);
                break;
            case 83:
                intent = new Intent(this, Br_7LINE.class);
                break;
            case 84:
                intent = new Intent(this, Br_ABIS.class);
                break;
            case 85:
                intent = new Intent(this, Br_ACONATIC.class);
                break;
            case 86:
                intent = new Intent(this, Br_ACUS.class);
                break;
            case 87:
                intent = new Intent(this, Br_ADVIEW.class);
                break;
            case 88:
                intent = new Intent(this, Br_AEON.class);
                break;
            case 89:
                intent = new Intent(this, Br_AEWOOPLUS.class);
                break;
            case 90:
                intent = new Intent(this, Br_AFTRON.class);
                break;
            case 91:
                intent = new Intent(this, Br_AG.class);
                break;
            case 92:
                intent = new Intent(this, Br_AIFA.class);
                break;
            case 93:
                intent = new Intent(this, Br_AIRIS.class);
                break;
            case 94:
                intent = new Intent(this, Br_AIWA.class);
                break;
            case 95:
                intent = new Intent(this, Br_AJHUA.class);
                break;
            case 96:
                intent = new Intent(this, Br_AKAI.class);
                break;
            case 97:
                intent = new Intent(this, Br_AKIRA.class);
                break;
            case 98:
                intent = new Intent(this, Br_ALBADEEL.class);
                break;
            case 99:
                intent = new Intent(this, Br_ALFARIS.class);
                break;
            case 100:
                intent = new Intent(this, Br_ALGE.class);
                break;
            case 101:
                intent = new Intent(this, Br_ALPHA.class);
                break;
            case 102:
                intent = new Intent(this, Br_ALTRON.class);
                break;
            case 103:
                intent = new Intent(this, Br_ALTUS.class);
                break;
            case 104:
                intent = new Intent(this, Br_ALUX.class);
                break;
            case 105:
                intent = new Intent(this, Br_AMBALA.class);
                break;
            case 106:
                intent = new Intent(this, Br_AMCV.class);
                break;
            case 107:
                intent = new Intent(this, Br_AMERICAN.class);
                break;
            case 108:
                intent = new Intent(this, Br_ANTWORKS.class);
                break;
            case 109:
                intent = new Intent(this, Br_AOC.class);
                break;
            case 110:
                intent = new Intent(this, Br_APEX.class);
                break;
            case 111:
                intent = new Intent(this, Br_ARCELIK.class);
                break;
            case 112:
                intent = new Intent(this, Br_ARISE.class);
                break;
            case 113:
                intent = new Intent(this, Br_ARMCO.class);
                break;
            case 114:
                intent = new Intent(this, Br_ARROW.class);
                break;
            case 115:
                intent = new Intent(this, Br_ASANZO.class);
                break;
            case 116:
                intent = new Intent(this, Br_ASIAN.class);
                break;
            case 117:
                intent = new Intent(this, Br_ASKEMO.class);
                break;
            case 118:
                intent = new Intent(this, Br_ASPES.class);
                break;
            case 119:
                intent = new Intent(this, Br_ATOM.class);
                break;
            case 120:
                intent = new Intent(this, Br_ATVIO.class);
                break;
            case 121:
                intent = new Intent(this, Br_AURORA.class);
                break;
            case 122:
                intent = new Intent(this, Br_AVISION.class);
                break;
            case 123:
                intent = new Intent(this, Br_AVOL.class);
                break;
            case 124:
                intent = new Intent(this, Br_AWT.class);
                break;
            case 125:
                intent = new Intent(this, Br_AXEN.class);
                break;
            case 126:
                intent = new Intent(this, Br_AXON.class);
                break;
            case 127:
                intent = new Intent(this, Br_AYA.class);
                break;
            case 128:
                intent = new Intent(this, Br_BAFF.class);
                break;
            case 129:
                intent = new Intent(this, Br_BALTRA.class);
                break;
            case 130:
                intent = new Intent(this, Br_BANANA.class);
                break;
            case 131:
                intent = new Intent(this, Br_BASIC.class);
                break;
            case 132:
                intent = new Intent(this, Br_BASICS.class);
                break;
            case 133:
                intent = new Intent(this, Br_BAUHN.class);
                break;
            case 134:
                intent = new Intent(this, Br_BAUMEN.class);
                break;
            case 135:
                intent = new Intent(this, Br_BAYERE.class);
                break;
            case 136:
                intent = new Intent(this, Br_BEAC.class);
                break;
            case 137:
                intent = new Intent(this, Br_BEC.class);
                break;
            case 138:
                intent = new Intent(this, Br_BEKO.class);
                break;
            case 139:
                intent = new Intent(this, Br_BENATON.class);
                break;
            case 140:
                intent = new Intent(this, Br_BENQ.class);
                break;
            case 141:
                intent = new Intent(this, Br_BERKLAYS.class);
                break;
            case 142:
                intent = new Intent(this, Br_BEST.class);
                break;
            case 143:
                intent = new Intent(this, Br_BEXEL.class);
                break;
            case 144:
                intent = new Intent(this, Br_BGH.class);
                break;
            case 145:
                intent = new Intent(this, Br_BIOLUX.class);
                break;
            case 146:
                intent = new Intent(this, Br_BLACKTON.class);
                break;
            case 147:
                intent = new Intent(this, Br_BLAUPUNKT.class);
                break;
            case 148:
                intent = new Intent(this, Br_BLEST.class);
                break;
            case 149:
                intent = new Intent(this, Br_BLUSENS.class);
                break;
            case 150:
                intent = new Intent(this, Br_BLUE.class);
                break;
            case 151:
                intent = new Intent(this, Br_BLUEONIK.class);
                break;
            case 152:
                intent = new Intent(this, Br_BLUESTAR.class);
                break;
            case 153:
                intent = new Intent(this, Br_BOE.class);
                break;
            case 154:
                intent = new Intent(this, Br_BOMANN.class);
                break;
            case 155:
                intent = new Intent(this, Br_BOSS.class);
                break;
            case 156:
                intent = new Intent(this, Br_BOTECH.class);
                break;
            case 157:
                intent = new Intent(this, Br_BOTO.class);
                break;
            case 158:
                intent = new Intent(this, Br_BPL.class);
                break;
            case 159:
                intent = new Intent(this, Br_BQ.class);
                break;
            case 160:
                intent = new Intent(this, Br_BRANDO.class);
                break;
            case 161:
                intent = new Intent(this, Br_BRANDT.class);
                break;
            case 162:
                intent = new Intent(this, Br_BRAVIS.class);
                break;
            case 163:
                intent = new Intent(this, Br_BRIGHT.class);
                break;
            case 164:
                intent = new Intent(this, Br_BRITANIA.class);
                break;
            case 165:
                intent = new Intent(this, Br_BRUHM.class);
                break;
            case 166:
                intent = new Intent(this, Br_BTC.class);
                break;
            case 167:
                intent = new Intent(this, Br_BVISON.class);
                break;
            case 168:
                intent = new Intent(this, Br_C.class);
                break;
            case 169:
                intent = new Intent(this, Br_CAIRA.class);
                break;
            case 170:
                intent = new Intent(this, Br_CAMPOMATIC.class);
                break;
            case 171:
                intent = new Intent(this, Br_CANDY.class);
                break;
            case 172:
                intent = new Intent(this, Br_CASPER.class);
                break;
            case 173:
                intent = new Intent(this, Br_CELESTIAL.class);
                break;
            case 174:
                intent = new Intent(this, Br_CENTEK.class);
                break;
            case 175:
                intent = new Intent(this, Br_CENTURY.class);
                break;
            case 176:
                intent = new Intent(this, Br_CESIO.class);
                break;
            case 177:
                intent = new Intent(this, Br_CG.class);
                break;
            case 178:
                intent = new Intent(this, Br_CHALLENGER.class);
                break;
            case 179:
                intent = new Intent(this, Br_CHANGHONG.class);
                break;
            case 180:
                intent = new Intent(this, Br_CHIGO.class);
                break;
            case 181:
                intent = new Intent(this, Br_CHIMEI.class);
                break;
            case 182:
                intent = new Intent(this, Br_CHIQ.class);
                break;
            case 183:
                intent = new Intent(this, Br_CLASSPRO.class);
                break;
            case 184:
                intent = new Intent(this, Br_CLOUDWALKER.class);
                break;
            case 185:
                intent = new Intent(this, Br_CLUBMED.class);
                break;
            case 186:
                intent = new Intent(this, Br_COBIA.class);
                break;
            case 187:
                intent = new Intent(this, Br_COBRA.class);
                break;
            case 188:
                intent = new Intent(this, Br_COLORVIEW.class);
                break;
            case 189:
                intent = new Intent(this, Br_COMFORT.class);
                break;
            case 190:
                intent = new Intent(this, Br_CONDOR.class);
                break;
            case 191:
                intent = new Intent(this, Br_CONION.class);
                break;
            case 192:
                intent = new Intent(this, Br_CONTINENTALEDISON.class);
                break;
            case 193:
                intent = new Intent(this, Br_CONTINENTALELECTRIC.class);
                break;
            case 194:
                intent = new Intent(this, Br_COURS.class);
                break;
            case 195:
                intent = new Intent(this, Br_CRISTOR.class);
                break;
            case 196:
                intent = new Intent(this, Br_CROWN.class);
                break;
            case 197:
                intent = new Intent(this, Br_CTRONIQ.class);
                break;
            case 198:
                intent = new Intent(this, Br_D2K.class);
                break;
            case 199:
                intent = new Intent(this, Br_DACS.class);
                break;
            case 200:
                intent = new Intent(this, Br_DAEWOO.class);
                break;
            case 201:
                intent = new Intent(this, Br_DAIICHI.class);
                break;
            case 202:
                intent = new Intent(this, Br_DAIWA.class);
                break;
            case 203:
                intent = new Intent(this, Br_DANILUX.class);
                break;
            case 204:
                intent = new Intent(this, Br_DANSAT.class);
                break;
            case 205:
                intent = new Intent(this, Br_DARIN.class);
                break;
            case 206:
                intent = new Intent(this, Br_DARLING.class);
                break;
            case 207:
                intent = new Intent(this, Br_DATSUN.class);
                break;
            case 208:
                intent = new Intent(this, Br_DBXTV.class);
                break;
            case 209:
                intent = new Intent(this, Br_DEEGENERAL.class);
                break;
            case 210:
                intent = new Intent(this, Br_DELUXE.class);
                break;
            case 211:
                intent = new Intent(this, Br_DEN.class);
                break;
            case 212:
                intent = new Intent(this, Br_DELUXO.class);
                break;
            case 213:
                intent = new Intent(this, Br_DENVER.class);
                break;
            case 214:
                intent = new Intent(this, Br_DEPOINT.class);
                break;
            case 215:
                intent = new Intent(this, Br_DETAIL.class);
                break;
            case 216:
                intent = new Intent(this, Br_DEVANT.class);
                break;
            case 217:
                intent = new Intent(this, Br_DEVANTI.class);
                break;
            case 218:
                intent = new Intent(this, Br_DEX.class);
                break;
            case 219:
                intent = new Intent(this, Br_DEXON.class);
                break;
            case 220:
                intent = new Intent(this, Br_DEXP.class);
                break;
            case 221:
                intent = new Intent(this, Br_DGTEEK.class);
                break;
            case 222:
                intent = new Intent(this, Br_DGTEC.class);
                break;
            case 223:
                intent = new Intent(this, Br_DIGGIO.class);
                break;
            case 224:
                intent = new Intent(this, Br_DIGISONIC.class);
                break;
            case 225:
                intent = new Intent(this, Br_DIGITAL.class);
                break;
            case 226:
                intent = new Intent(this, Br_DIGITALPLUS.class);
                break;
            case 227:
                intent = new Intent(this, Br_DIGITALSILVER.class);
                break;
            case 228:
                intent = new Intent(this, Br_DIGITEL.class);
                break;
            case 229:
                intent = new Intent(this, Br_DIJITSU.class);
                break;
            case 230:
                intent = new Intent(this, Br_DIKLER.class);
                break;
            case 231:
                intent = new Intent(this, Br_DIKOM.class);
                break;
            case 232:
                intent = new Intent(this, Br_DIMENSIONS.class);
                break;
            case 233:
                intent = new Intent(this, Br_DISCOVERYHOME.class);
                break;
            case 234:
                intent = new Intent(this, Br_DLC.class);
                break;
            case 235:
                intent = new Intent(this, Br_DMX.class);
                break;
            case 236:
                intent = new Intent(this, Br_DOFFLER.class);
                break;
            case 237:
                intent = new Intent(this, Br_DOMOTO.class);
                break;
            case 238:
                intent = new Intent(this, Br_DREAMAX.class);
                break;
            case 239:
                intent = new Intent(this, Br_DREMVIEW.class);
                break;
            case 240:
                intent = new Intent(this, Br_DUAL.class);
                break;
            case 241:
                intent = new Intent(this, Br_DYON.class);
                break;
            case 242:
                intent = new Intent(this, Br_ESOUND.class);
                break;
            case 243:
                intent = new Intent(this, Br_ECG.class);
                break;
            case 244:
                intent = new Intent(this, Br_ECHOSONIC.class);
                break;
            case 245:
                intent = new Intent(this, Br_ECON.class);
                break;
            case 246:
                intent = new Intent(this, Br_ECOSTAR.class);
                break;
            case 247:
                intent = new Intent(this, Br_EDENWOOD.class);
                break;
            case 248:
                intent = new Intent(this, Br_EKHAYA.class);
                break;
            case 249:
                intent = new Intent(this, Br_ELECTRICALLIFE.class);
                break;
            case 250:
                intent = new Intent(this, Br_ELECTROMAN.class);
                break;
            case 251:
                intent = new Intent(this, Br_ELECTRON.class);
                break;
            case 252:
                intent = new Intent(this, Br_ELECTRONICS.class);
                break;
            case 253:
                intent = new Intent(this, Br_ELEKTA.class);
                break;
            case 254:
                intent = new Intent(this, Br_ELEMENT.class);
                break;
            case 255:
                intent = new Intent(this, Br_ELEVIA.class);
                break;
            case 256:
                intent = new Intent(this, Br_ELIT.class);
                break;
            case 257:
                intent = new Intent(this, Br_ELKOS.class);
                break;
            case 258:
                intent = new Intent(this, Br_ELTACHL.class);
                break;
            case 259:
                intent = new Intent(this, Br_EMPERIAL.class);
                break;
            case 260:
                intent = new Intent(this, Br_ENIE.class);
                break;
            case 261:
                intent = new Intent(this, Br_ENOLAON.class);
                break;
            case 262:
                intent = new Intent(this, Br_ENOVA.class);
                break;
            case 263:
                intent = new Intent(this, Br_ENTV.class);
                break;
            case 264:
                intent = new Intent(this, Br_ENVISION.class);
                break;
            case 265:
                intent = new Intent(this, Br_ENXUTA.class);
                break;
            case 266:
                intent = new Intent(this, Br_ERION.class);
                break;
            case 267:
                intent = new Intent(this, Br_ERISSON.class);
                break;
            case 268:
                intent = new Intent(this, Br_ESTLA.class);
                break;
            case 269:
                intent = new Intent(this, Br_ETECH.class);
                break;
            case 270:
                intent = new Intent(this, Br_EUROLUX.class);
                break;
            case 271:
                intent = new Intent(this, Br_EUROPA.class);
                break;
            case 272:
                intent = new Intent(this, Br_EUROSTAR.class);
                break;
            case 273:
                intent = new Intent(this, Br_EVL.class);
                break;
            case 274:
                intent = new Intent(this, Br_EVVO.class);
                break;
            case 275:
                intent = new Intent(this, Br_EXTRA.class);
                break;
            case 276:
                intent = new Intent(this, Br_FAMITECNO.class);
                break;
            case 277:
                intent = new Intent(this, Br_FERRE.class);
                break;
            case 278:
                intent = new Intent(this, Br_FESCO.class);
                break;
            case 279:
                intent = new Intent(this, Br_FISCHER.class);
                break;
            case 280:
                intent = new Intent(this, Br_FISHER.class);
                break;
            case 281:
                intent = new Intent(this, Br_FORCE.class);
                break;
            case 282:
                intent = new Intent(this, Br_FORY.class);
                break;
            case 283:
                intent = new Intent(this, Br_FOX.class);
                break;
            case 284:
                intent = new Intent(this, Br_FPO.class);
                break;
            case 285:
                intent = new Intent(this, Br_FREESKY.class);
                break;
            case 286:
                intent = new Intent(this, Br_FREGO.class);
                break;
            case 287:
                intent = new Intent(this, Br_FUEGO.class);
                break;
            case 288:
                intent = new Intent(this, Br_FUJICOM.class);
                break;
            case 289:
                intent = new Intent(this, Br_FUMAK.class);
                break;
            case 290:
                intent = new Intent(this, Br_FURRION.class);
                break;
            case 291:
                intent = new Intent(this, Br_FUSION.class);
                break;
            case 292:
                intent = new Intent(this, Br_GHANZ.class);
                break;
            case 293:
                intent = new Intent(this, Br_GPLUS.class);
                break;
            case 294:
                intent = new Intent(this, Br_GASAL.class);
                break;
            case 295:
                intent = new Intent(this, Br_GEANTELECTRONICS.class);
                break;
            case 296:
                intent = new Intent(this, Br_GENERAL.class);
                break;
            case 297:
                intent = new Intent(this, Br_GENERALBROVA.class);
                break;
            case 298:
                intent = new Intent(this, Br_GENERALDELUXE.class);
                break;
            case 299:
                intent = new Intent(this, Br_GENERALGOLD.class);
                break;
            case 300:
                intent = new Intent(this, Br_GENERALGOLDIN.class);
                break;
            case 301:
                intent = new Intent(this, Br_GENERALJAPAN.class);
                break;
            case 302:
                intent = new Intent(this, Br_GENERALKOREA.class);
                break;
            case 303:
                intent = new Intent(this, Br_GENX.class);
                break;
            case 304:
                intent = new Intent(this, Br_GGUARD.class);
                break;
            case 305:
                intent = new Intent(this, Br_GHIA.class);
                break;
            case 306:
                intent = new Intent(this, Br_GI.class);
                break;
            case 307:
                intent = new Intent(this, Br_GLOBAL.class);
                break;
            case 308:
                intent = new Intent(this, Br_GODREJEON.class);
                break;
            case 309:
                intent = new Intent(this, Br_GOLDSTAR.class);
                break;
            case 310:
                intent = new Intent(this, Br_GOLDENSTAR.class);
                break;
            case 311:
                intent = new Intent(this, Br_GOLDI.class);
                break;
            case 312:
                intent = new Intent(this, Br_GOLDSKY.class);
                break;
            case 313:
                intent = new Intent(this, Br_GOLDVISION.class);
                break;
            case 314:
                intent = new Intent(this, Br_GORILLA.class);
                break;
            case 315:
                intent = new Intent(this, Br_GRANDELECTRONIC.class);
                break;
            case 316:
                intent = new Intent(this, Br_GRANDJOSUN.class);
                break;
            case 317:
                intent = new Intent(this, Br_GRANDTOTAL.class);
                break;
            case 318:
                intent = new Intent(this, Br_GRAVITY.class);
                break;
            case 319:
                intent = new Intent(this, Br_GRUNHELM.class);
                break;
            case 320:
                intent = new Intent(this, Br_GUEST.class);
                break;
            case 321:
                intent = new Intent(this, Br_HAAS.class);
                break;
            case 322:
                intent = new Intent(this, Br_HAIER.class);
                break;
            case 323:
                intent = new Intent(this, Br_HAIPU.class);
                break;
            case 324:
                intent = new Intent(this, Br_HANEL.class);
                break;
            case 325:
                intent = new Intent(this, Br_HANNSPREE.class);
                break;
            case 326:
                intent = new Intent(this, Br_HANSUNG.class);
                break;
            case 327:
                intent = new Intent(this, Br_HARMONTEC.class);
                break;
            case 328:
                intent = new Intent(this, Br_HARPER.class);
                break;
            case 329:
                intent = new Intent(this, Br_HARWA.class);
                break;
            case 330:
                intent = new Intent(this, Br_HASEE.class);
                break;
            case 331:
                intent = new Intent(this, Br_HAVERSEN.class);
                break;
            case 332:
                intent = new Intent(this, Br_HDRTV.class);
                break;
            case 333:
                intent = new Intent(this, Br_HEMA.class);
                break;
            case 334:
                intent = new Intent(this, Br_HERAN.class);
                break;
            case 335:
                intent = new Intent(this, Br_HGH.class);
                break;
            case 336:
                intent = new Intent(this, Br_HISMILE.class);
                break;
            case 337:
                intent = new Intent(this, Br_HIBERG.class);
                break;
            case 338:
                intent = new Intent(this, Br_HIKATO.class);
                break;
            case 339:
                intent = new Intent(this, Br_HIMSTAR.class);
                break;
            case 340:
                intent = new Intent(this, Br_HISENSE.class);
                break;
            case 341:
                intent = new Intent(this, Br_HITACHI.class);
                break;
            case 342:
                intent = new Intent(this, Br_HITEC.class);
                break;
            case 343:
                intent = new Intent(this, Br_HITOUCH.class);
                break;
            case 344:
                intent = new Intent(this, Br_HIVER.class);
                break;
            case 345:
                intent = new Intent(this, Br_HKPRO.class);
                break;
            case 346:
                intent = new Intent(this, Br_HKTV.class);
                break;
            case 347:
                intent = new Intent(this, Br_HOBEK.class);
                break;
            case 348:
                intent = new Intent(this, Br_HOHO.class);
                break;
            case 349:
                intent = new Intent(this, Br_HOMEFLOWER.class);
                break;
            case 350:
                intent = new Intent(this, Br_HOMEMAX.class);
                break;
            case 351:
                intent = new Intent(this, Br_HOMETECH.class);
                break;
            case 352:
                intent = new Intent(this, Br_HOMEZ.class);
                break;
            case 353:
                intent = new Intent(this, Br_HONEST.class);
                break;
            case 354:
                intent = new Intent(this, Br_HORION.class);
                break;
            case 355:
                intent = new Intent(this, Br_HORIZONT.class);
                break;
            case 356:
                intent = new Intent(this, Br_HUGO.class);
                break;
            case 357:
                intent = new Intent(this, Br_HYE.class);
                break;
            case 358:
                intent = new Intent(this, Br_HYUNDAI.class);
                break;
            case 359:
                intent = new Intent(this, Br_IVIEW.class);
                break;
            case 360:
                intent = new Intent(this, Br_IBG.class);
                break;
            case 361:
                intent = new Intent(this, Br_ICOP.class);
                break;
            case 362:
                intent = new Intent(this, Br_IMUSIC.class);
                break;
            case 363:
                intent = new Intent(this, Br_INDIGO.class);
                break;
            case 364:
                intent = new Intent(this, Br_INFOCUS.class);
                break;
            case 365:
                intent = new Intent(this, Br_INNOVA.class);
                break;
            case 366:
                intent = new Intent(this, Br_INOVIA.class);
                break;
            case 367:
                intent = new Intent(this, Br_INTEC.class);
                break;
            case 368:
                intent = new Intent(this, Br_INTEK.class);
                break;
            case 369:
                intent = new Intent(this, Br_IQUAL.class);
                break;
            case 370:
                intent = new Intent(this, Br_IRISSAT.class);
                break;
            case 371:
                intent = new Intent(this, Br_IRT.class);
                break;
            case 372:
                intent = new Intent(this, Br_ISTAR.class);
                break;
            case 373:
                intent = new Intent(this, Br_ITEL.class);
                break;
            case 374:
                intent = new Intent(this, Br_IVD.class);
                break;
            case 375:
                intent = new Intent(this, Br_IVT.class);
                break;
            case 376:
                intent = new Intent(this, Br_JAM.class);
                break;
            case 377:
                intent = new Intent(this, Br_JAMES.class);
                break;
            case 378:
                intent = new Intent(this, Br_JAMUNA.class);
                break;
            case 379:
                intent = new Intent(this, Br_JANUS.class);
                break;
            case 380:
                intent = new Intent(this, Br_JSW.class);
                break;
            case 381:
                intent = new Intent(this, Br_JVC.class);
                break;
            case 382:
                intent = new Intent(this, Br_KAIWI.class);
                break;
            case 383:
                intent = new Intent(this, Br_KALLEY.class);
                break;
            case 384:
                intent = new Intent(this, Br_KARBONN.class);
                break;
            case 385:
                intent = new Intent(this, Br_KELEMENT.class);
                break;
            case 386:
                intent = new Intent(this, Br_KERNIG.class);
                break;
            case 387:
                intent = new Intent(this, Br_KG03.class);
                break;
            case 388:
                intent = new Intent(this, Br_KIOTO.class);
                break;
            case 389:
                intent = new Intent(this, Br_KIOWA.class);
                break;
            case 390:
                intent = new Intent(this, Br_KKMA.class);
                break;
            case 391:
                intent = new Intent(this, Br_KLASSE.class);
                break;
            case 392:
                intent = new Intent(this, Br_KMC.class);
                break;
            case 393:
                intent = new Intent(this, Br_KODAK.class);
                break;
            case 394:
                intent = new Intent(this, Br_KODE.class);
                break;
            case 395:
                intent = new Intent(this, Br_KOGAN.class);
                break;
            case 396:
                intent = new Intent(this, Br_KOLIN.class);
                break;
            case 397:
                intent = new Intent(this, Br_KONIN.class);
                break;
            case 398:
                intent = new Intent(this, Br_KONKA.class);
                break;
            case 399:
                intent = new Intent(this, Br_KRAVE.class);
                break;
            case 400:
                intent = new Intent(this, Br_KST.class);
                break;
            case 401:
                intent = new Intent(this, Br_KTC.class);
                break;
            case 402:
                intent = new Intent(this, Br_KUNFT.class);
                break;
            case 403:
                intent = new Intent(this, Br_LAFITE.class);
                break;
            case 404:
                intent = new Intent(this, Br_LANIX.class);
                break;
            case 405:
                intent = new Intent(this, Br_LC.class);
                break;
            case 406:
                // Indices 406, 639 and 810 all open Br_Others.
                intent = new Intent(this, Br_Others.class);
                break;
            case 407:
                intent = new Intent(this, Br_LEADER.class);
                break;
            case 408:
                intent = new Intent(this, Br_LENOVO.class);
                break;
            case 409:
                intent = new Intent(this, Br_LENTEL.class);
                break;
            case 410:
                intent = new Intent(this, Br_LETV.class);
                break;
            case 411:
                intent = new Intent(this, Br_LGEN.class);
                break;
            case 412:
                intent = new Intent(this, Br_LIBERTON.class);
                break;
            case 413:
                intent = new Intent(this, Br_LIFE.class);
                break;
            case 414:
                intent = new Intent(this, Br_LIKON.class);
                break;
            case 415:
                intent = new Intent(this, Br_LIMA.class);
                break;
            case 416:
                intent = new Intent(this, Br_LIMMER.class);
                break;
            case 417:
                intent = new Intent(this, Br_LINK.class);
                break;
            case 418:
                intent = new Intent(this, Br_LINSAR.class);
                break;
            case 419:
                intent = new Intent(this, Br_LLOYD.class);
                break;
            case 420:
                intent = new Intent(this, Br_LOGIK.class);
                break;
            case 421:
                intent = new Intent(this, Br_LOTUS.class);
                break;
            case 422:
                intent = new Intent(this, Br_LRT.class);
                break;
            case 423:
                intent = new Intent(this, Br_LUCOMS.class);
                break;
            case 424:
                intent = new Intent(this, Br_LUNAO.class);
                break;
            case 425:
                intent = new Intent(this, Br_LUNARIA.class);
                break;
            case 426:
                intent = new Intent(this, Br_M.class);
                break;
            case 427:
                intent = new Intent(this, Br_MAG.class);
                break;
            case 428:
                intent = new Intent(this, Br_MAGNUM.class);
                break;
            case 429:
                intent = new Intent(this, Br_MAJESTIC.class);
                break;
            case 430:
                intent = new Intent(this, Br_MAKNA.class);
                break;
            case 431:
                intent = new Intent(this, Br_MANGO.class);
                break;
            case 432:
                intent = new Intent(this, Br_MANTA.class);
                break;
            case 433:
                intent = new Intent(this, Br_MARSHAL.class);
                break;
            case 434:
                intent = new Intent(this, Br_MASCOM.class);
                break;
            case 435:
                intent = new Intent(this, Br_MASTERG.class);
                break;
            case 436:
                intent = new Intent(this, Br_MATRIX.class);
                break;
            case 437:
                intent = new Intent(this, Br_MAX.class);
                break;
            case 438:
                intent = new Intent(this, Br_MAXWELL.class);
                break;
            case 439:
                intent = new Intent(this, Br_MAXSONIC.class);
                break;
            case 440:
                intent = new Intent(this, Br_MAXTOR.class);
                break;
            case 441:
                intent = new Intent(this, Br_MD.class);
                break;
            case 442:
                intent = new Intent(this, Br_ME.class);
                break;
            case 443:
                intent = new Intent(this, Br_MEC.class);
                break;
            case 444:
                intent = new Intent(this, Br_MECER.class);
                break;
            case 445:
                intent = new Intent(this, Br_MEDIALINE.class);
                break;
            case 446:
                intent = new Intent(this, Br_MEDIASTAR.class);
                break;
            case 447:
                intent = new Intent(this, Br_MEGA.class);
                break;
            case 448:
                intent = new Intent(this, Br_MEMOREX.class);
                break;
            case 449:
                intent = new Intent(this, Br_MHMARBEL.class);
                break;
            case 450:
                intent = new Intent(this, Br_MICROMAX.class);
                break;
            case 451:
                intent = new Intent(this, Br_MIDAS.class);
                break;
            case 452:
                intent = new Intent(this, Br_MIKA.class);
                break;
            case 453:
                intent = new Intent(this, Br_MILEXUS.class);
                break;
            case 454:
                intent = new Intent(this, Br_MILTO.class);
                break;
            case 455:
                intent = new Intent(this, Br_MINAMI.class);
                break;
            case 456:
                intent = new Intent(this, Br_MIRACO.class);
                break;
            case 457:
                intent = new Intent(this, Br_MIRAY.class);
                break;
            case 458:
                intent = new Intent(this, Br_MITRON.class);
                break;
            case 459:
                intent = new Intent(this, Br_MITSAI.class);
                break;
            case 460:
                intent = new Intent(this, Br_MOGUL.class);
                break;
            case 461:
                intent = new Intent(this, Br_MOTIV.class);
                break;
            case 462:
                intent = new Intent(this, Br_MOV.class);
                break;
            case 463:
                intent = new Intent(this, Br_MOX.class);
                break;
            case 464:
                intent = new Intent(this, Br_MPMAN.class);
                break;
            case 465:
                intent = new Intent(this, Br_MTEK.class);
                break;
            case 466:
                intent = new Intent(this, Br_MULTILASER.class);
                break;
            case 467:
                intent = new Intent(this, Br_MUZ.class);
                break;
            case 468:
                intent = new Intent(this, Br_MYELECTRIC.class);
                break;
            case 469:
                intent = new Intent(this, Br_MYROS.class);
                break;
            case 470:
                intent = new Intent(this, Br_MYSTERY.class);
                break;
            case 471:
                intent = new Intent(this, Br_MYVI.class);
                break;
            case 472:
                intent = new Intent(this, Br_NACUBE.class);
                break;
            case 473:
                intent = new Intent(this, Br_NANOMAX.class);
                break;
            case 474:
                intent = new Intent(this, Br_NAPOLI.class);
                break;
            case 475:
                intent = new Intent(this, Br_NARA.class);
                break;
            case 476:
                intent = new Intent(this, Br_NASCO.class);
                break;
            case 477:
                intent = new Intent(this, Br_NATIONAL.class);
                break;
            case 478:
                intent = new Intent(this, Br_NATIONALDREAM.class);
                break;
            case 479:
                intent = new Intent(this, Br_NATIONALELECTRIC.class);
                break;
            case 480:
                intent = new Intent(this, Br_NATIONALSONIC.class);
                break;
            case 481:
                intent = new Intent(this, Br_NAUTICAL.class);
                break;
            case 482:
                intent = new Intent(this, Br_NAXA.class);
                break;
            case 483:
                intent = new Intent(this, Br_NCE.class);
                break;
            case 484:
                intent = new Intent(this, Br_NE.class);
                break;
            case 485:
                intent = new Intent(this, Br_NEC.class);
                break;
            case 486:
                intent = new Intent(this, Br_NECOLA.class);
                break;
            case 487:
                intent = new Intent(this, Br_NEI.class);
                break;
            case 488:
                intent = new Intent(this, Br_NEON.class);
                break;
            case 489:
                intent = new Intent(this, Br_NEUFUNK.class);
                break;
            case 490:
                intent = new Intent(this, Br_NEWGENIAL.class);
                break;
            case 491:
                intent = new Intent(this, Br_NEX.class);
                break;
            case 492:
                intent = new Intent(this, Br_NEXAR.class);
                break;
            case 493:
                intent = new Intent(this, Br_NEXT.class);
                break;
            case 494:
                intent = new Intent(this, Br_NEXTGENERATION.class);
                break;
            case 495:
                intent = new Intent(this, Br_NEXTSMART.class);
                break;
            case 496:
                intent = new Intent(this, Br_NEXTBOOK.class);
                break;
            case 497:
                intent = new Intent(this, Br_NEXXION.class);
                break;
            case 498:
                intent = new Intent(this, Br_NGM.class);
                break;
            case 499:
                intent = new Intent(this, Br_NGT.class);
                break;
            case 500:
                intent = new Intent(this, Br_NIHON.class);
                break;
            case 501:
                intent = new Intent(this, Br_NIKAI.class);
                break;
            case 502:
                intent = new Intent(this, Br_NIKKEI.class);
                break;
            case 503:
                intent = new Intent(this, Br_NISATO.class);
                break;
            case 504:
                intent = new Intent(this, Br_NOA.class);
                break;
            case 505:
                intent = new Intent(this, Br_NOBLEX.class);
                break;
            case 506:
                intent = new Intent(this, Br_NOONEAST.class);
                break;
            case 507:
                intent = new Intent(this, Br_NOORWAY.class);
                break;
            case 508:
                intent = new Intent(this, Br_NORDMENDE.class);
                break;
            case 509:
                intent = new Intent(this, Br_NOVA.class);
                break;
            case 510:
                intent = new Intent(this, Br_NPG.class);
                break;
            case 511:
                intent = new Intent(this, Br_NST.class);
                break;
            case 512:
                intent = new Intent(this, Br_O2.class);
                break;
            case 513:
                intent = new Intent(this, Br_OBONI.class);
                break;
            case 514:
                intent = new Intent(this, Br_OCEAN.class);
                break;
            case 515:
                intent = new Intent(this, Br_OCEANIC.class);
                break;
            case 516:
                intent = new Intent(this, Br_OK.class);
                break;
            case 517:
                intent = new Intent(this, Br_OKAPI.class);
                break;
            case 518:
                intent = new Intent(this, Br_OKEAH.class);
                break;
            case 519:
                intent = new Intent(this, Br_OLLOO.class);
                break;
            case 520:
                intent = new Intent(this, Br_OMAHA.class);
                break;
            case 521:
                intent = new Intent(this, Br_OMIGA.class);
                break;
            case 522:
                intent = new Intent(this, Br_ONIDA.class);
                break;
            case 523:
                intent = new Intent(this, Br_ONN.class);
                break;
            case 524:
                intent = new Intent(this, Br_ONOMOHOTELS.class);
                break;
            case 525:
                intent = new Intent(this, Br_OPENSKY.class);
                break;
            case 526:
                intent = new Intent(this, Br_OPENSTAR.class);
                break;
            case 527:
                intent = new Intent(this, Br_ORANGE.class);
                break;
            case 528:
                intent = new Intent(this, Br_ORCA.class);
                break;
            case 529:
                intent = new Intent(this, Br_ORIENT.class);
                break;
            case 530:
                intent = new Intent(this, Br_ORION.class);
                break;
            case 531:
                intent = new Intent(this, Br_ORITE.class);
                break;
            case 532:
                intent = new Intent(this, Br_ORIZON.class);
                break;
            case 533:
                intent = new Intent(this, Br_OSCAR.class);
                break;
            case 534:
                intent = new Intent(this, Br_OSunstech.class);
                break;
            case 535:
                intent = new Intent(this, Br_STEN.class);
                break;
            case 536:
                intent = new Intent(this, Br_PACIFIC.class);
                break;
            case 537:
                intent = new Intent(this, Br_PALSONIC.class);
                break;
            case 538:
                intent = new Intent(this, Br_PANASONIC.class);
                break;
            case 539:
                intent = new Intent(this, Br_PANAVOX.class);
                break;
            case 540:
                intent = new Intent(this, Br_PANDA.class);
                break;
            case 541:
                intent = new Intent(this, Br_PANORAMA.class);
                break;
            case 542:
                intent = new Intent(this, Br_PASMSICO.class);
                break;
            case 543:
                intent = new Intent(this, Br_PEL.class);
                break;
            case 544:
                intent = new Intent(this, Br_PELER.class);
                break;
            case 545:
                intent = new Intent(this, Br_PENDO.class);
                break;
            case 546:
                intent = new Intent(this, Br_PENSONIC.class);
                break;
            case 547:
                intent = new Intent(this, Br_PG.class);
                break;
            case 548:
                intent = new Intent(this, Br_PHILCO.class);
                break;
            case 549:
                intent = new Intent(this, Br_PHILIPS.class);
                break;
            case 550:
                intent = new Intent(this, Br_PILOT.class);
                break;
            case 551:
                intent = new Intent(this, Br_PIXELA.class);
                break;
            case 552:
                intent = new Intent(this, Br_PLUTO.class);
                break;
            case 553:
                intent = new Intent(this, Br_POLAROID.class);
                break;
            case 554:
                intent = new Intent(this, Br_POWERPACK.class);
                break;
            case 555:
                intent = new Intent(this, Br_PRECISION.class);
                break;
            case 556:
                intent = new Intent(this, Br_PREMIER.class);
                break;
            case 557:
                intent = new Intent(this, Br_PREMIUMTV.class);
                break;
            case 558:
                intent = new Intent(this, Br_PRESTIZ.class);
                break;
            case 559:
                intent = new Intent(this, Br_PRIMA.class);
                break;
            case 560:
                intent = new Intent(this, Br_PRINCESS.class);
                break;
            case 561:
                intent = new Intent(this, Br_PRISM.class);
                break;
            case 562:
                intent = new Intent(this, Br_PROVISION.class);
                break;
            case 563:
                intent = new Intent(this, Br_PROLINE.class);
                break;
            case 564:
                intent = new Intent(this, Br_PROLINK.class);
                break;
            case 565:
                intent = new Intent(this, Br_PROSCAN.class);
                break;
            case 566:
                intent = new Intent(this, Br_PUNKTAL.class);
                break;
            case 567:
                intent = new Intent(this, Br_QCTRONIQ.class);
                break;
            case 568:
                intent = new Intent(this, Br_QBELL.class);
                break;
            case 569:
                intent = new Intent(this, Br_QFX.class);
                break;
            case 570:
                intent = new Intent(this, Br_QLINK.class);
                break;
            case 571:
                intent = new Intent(this, Br_QUADRO.class);
                break;
            case 572:
                intent = new Intent(this, Br_QUALITA.class);
                break;
            case 573:
                intent = new Intent(this, Br_QUALITY.class);
                break;
            case 574:
                intent = new Intent(this, Br_QUANTA.class);
                break;
            case 575:
                intent = new Intent(this, Br_QUART.class);
                break;
            case 576:
                intent = new Intent(this, Br_QUASAR.class);
                break;
            case 577:
                intent = new Intent(this, Br_QUBE.class);
                break;
            case 578:
                intent = new Intent(this, Br_QUTTI.class);
                break;
            case 579:
                intent = new Intent(this, Br_RANGS.class);
                break;
            case 580:
                intent = new Intent(this, Br_RAPITRON.class);
                break;
            case 581:
                intent = new Intent(this, Br_RAYLAN.class);
                break;
            case 582:
                intent = new Intent(this, Br_RCA.class);
                break;
            case 583:
                intent = new Intent(this, Br_RCA06.class);
                break;
            case 584:
                intent = new Intent(this, Br_RCA13.class);
                break;
            case 585:
                intent = new Intent(this, Br_RCE23.class);
                break;
            case 586:
                intent = new Intent(this, Br_RCE41.class);
                break;
            case 587:
                intent = new Intent(this, Br_RCIS01.class);
                break;
            case 588:
                intent = new Intent(this, Br_RCU43.class);
                break;
            case 589:
                intent = new Intent(this, Br_RCUT01.class);
                break;
            case 590:
                intent = new Intent(this, Br_REALME.class);
                break;
            case 591:
                intent = new Intent(this, Br_RECA.class);
                break;
            case 592:
                intent = new Intent(this, Br_RECONNECT.class);
                break;
            case 593:
                intent = new Intent(this, Br_REIKARTZ.class);
                break;
            case 594:
                intent = new Intent(this, Br_REYNA.class);
                break;
            case 595:
                intent = new Intent(this, Br_RICHWELL.class);
                break;
            case 596:
                intent = new Intent(this, Br_RINDO.class);
                break;
            case 597:
                intent = new Intent(this, Br_RISCASA.class);
                break;
            case 598:
                intent = new Intent(this, Br_RITETEK.class);
                break;
            case 599:
                intent = new Intent(this, Br_RIVERBO.class);
                break;
            case 600:
                intent = new Intent(this, Br_RIVIERA.class);
                break;
            case 601:
                intent = new Intent(this, Br_ROISON.class);
                break;
            case 602:
                intent = new Intent(this, Br_ROLSEN.class);
                break;
            case 603:
                intent = new Intent(this, Br_ROSE.class);
                break;
            case 604:
                intent = new Intent(this, Br_ROSSO.class);
                break;
            case 605:
                intent = new Intent(this, Br_ROTENZO.class);
                break;
            case 606:
                intent = new Intent(this, Br_ROYAL.class);
                break;
            case 607:
                intent = new Intent(this, Br_ROYALRAHMANI.class);
                break;
            case 608:
                intent = new Intent(this, Br_RUBIN.class);
                break;
            case 609:
                intent = new Intent(this, Br_SABA.class);
                break;
            case 610:
                intent = new Intent(this, Br_SABIOLA.class);
                break;
            case 611:
                intent = new Intent(this, Br_SAMPO.class);
                break;
            case 612:
                intent = new Intent(this, Br_SAMSAT.class);
                break;
            case 613:
                intent = new Intent(this, Br_SAMSON.class);
                break;
            case 614:
                intent = new Intent(this, Br_SAMSTAR.class);
                break;
            case 615:
                intent = new Intent(this, Br_SAMUS.class);
                break;
            case 616:
                intent = new Intent(this, Br_SANSUI.class);
                break;
            case 617:
                intent = new Intent(this, Br_SANYO.class);
                break;
            case 618:
                intent = new Intent(this, Br_SCHNEIDER.class);
                break;
            case 619:
                intent = new Intent(this, Br_SEGGAB.class);
                break;
            case 620:
                intent = new Intent(this, Br_SEIKI.class);
                break;
            case 621:
                intent = new Intent(this, Br_SELECO.class);
                break;
            case 622:
                intent = new Intent(this, Br_SEMP.class);
                break;
            case 623:
                intent = new Intent(this, Br_SENCOR.class);
                break;
            case 624:
                intent = new Intent(this, Br_SHINON.class);
                break;
            case 625:
                intent = new Intent(this, Br_SHIVAKI.class);
                break;
            case 626:
                intent = new Intent(this, Br_SHOWNIC.class);
                break;
            case 627:
                intent = new Intent(this, Br_SILO.class);
                break;
            case 628:
                intent = new Intent(this, Br_SIMPLY.class);
                break;
            case 629:
                intent = new Intent(this, Br_SINGER.class);
                break;
            case 630:
                intent = new Intent(this, Br_SINGLE.class);
                break;
            case 631:
                intent = new Intent(this, Br_SIRAGON.class);
                break;
            case 632:
                intent = new Intent(this, Br_SIRIUS.class);
                break;
            case 633:
                intent = new Intent(this, Br_SITRONIC.class);
                break;
            case 634:
                // Same target as index 54.
                intent = new Intent(this, Br_SKYONE.class);
                break;
            case 635:
                intent = new Intent(this, Br_SKYLINE.class);
                break;
            case 636:
                intent = new Intent(this, Br_SKYTECH.class);
                break;
            case 637:
                intent = new Intent(this, Br_SKYWAY.class);
                break;
            case 638:
                intent = new Intent(this, Br_SMARTTECHNOLOGY.class);
                break;
            case 639:
                // Same target as indices 406 and 810.
                intent = new Intent(this, Br_Others.class);
                break;
            case 640:
                intent = new Intent(this, Br_SMARTEC.class);
                break;
            case 641:
                intent = new Intent(this, Br_SMARTLIFE.class);
                break;
            case 642:
                intent = new Intent(this, Br_SMATRA.class);
                break;
            case 643:
                intent = new Intent(this, Br_SMILE.class);
                break;
            case 644:
                intent = new Intent(this, Br_SNOOKER.class);
                break;
            case 645:
                intent = new Intent(this, Br_SOFRATEL.class);
                break;
            case 646:
                intent = new Intent(this, Br_SOLARNOW.class);
                break;
            case 647:
                intent = new Intent(this, Br_SOLO.class);
                break;
            case 648:
                intent = new Intent(this, Br_SONASHI.class);
                break;
            case 649:
                intent = new Intent(this, Br_SONEVIEW.class);
                break;
            case 650:
                intent = new Intent(this, Br_SOYEA.class);
                break;
            case 651:
                intent = new Intent(this, Br_SPEED.class);
                break;
            case 652:
                intent = new Intent(this, Br_SPELER.class);
                break;
            case 653:
                intent = new Intent(this, Br_STANDARD.class);
                break;
            case 654:
                intent = new Intent(this, Br_STARSAT.class);
                break;
            case 655:
                intent = new Intent(this, Br_STAR.class);
                break;
            case 656:
                intent = new Intent(this, Br_STARGERMANY.class);
                break;
            case 657:
                intent = new Intent(this, Br_STARCOM.class);
                break;
            case 658:
                intent = new Intent(this, Br_STARLIFE.class);
                break;
            case 659:
                intent = new Intent(this, Br_STARNET.class);
                break;
            case 660:
                intent = new Intent(this, Br_STARSET.class);
                break;
            case 661:
                intent = new Intent(this, Br_STARTEC.class);
                break;
            case 662:
                intent = new Intent(this, Br_STARTIMES.class);
                break;
            case 663:
                intent = new Intent(this, Br_STARWAY.class);
                break;
            case 664:
                intent = new Intent(this, Br_STARWELL.class);
                break;
            case 665:
                intent = new Intent(this, Br_STARWIND.class);
                break;
            case 666:
                intent = new Intent(this, Br_STARWORTH.class);
                break;
            case 667:
                intent = new Intent(this, Br_STODIA.class);
                break;
            case 668:
                intent = new Intent(this, Br_STRAUS.class);
                break;
            case 669:
                intent = new Intent(this, Br_STRAZUS.class);
                break;
            case 670:
                intent = new Intent(this, Br_STREAMSYSTEM.class);
                break;
            case 671:
                intent = new Intent(this, Br_STRONG.class);
                break;
            case 672:
                intent = new Intent(this, Br_SUMEC.class);
                break;
            case 673:
                intent = new Intent(this, Br_SUN.class);
                break;
            case 674:
                intent = new Intent(this, Br_SUNIYA.class);
                break;
            case 675:
                intent = new Intent(this, Br_SUNNY.class);
                break;
            case 676:
                intent = new Intent(this, Br_SUNSTECH.class);
                break;
            case 677:
                intent = new Intent(this, Br_SUNTRON.class);
                break;
            case 678:
                intent = new Intent(this, Br_SUNWIND.class);
                break;
            case 679:
                intent = new Intent(this, Br_SUPERGENERAL.class);
                break;
            case 680:
                intent = new Intent(this, Br_SUPERIOR.class);
                break;
            case 681:
                intent = new Intent(this, Br_SUPERMAX.class);
                break;
            case 682:
                intent = new Intent(this, Br_SUPERSONIC.class);
                break;
            case 683:
                intent = new Intent(this, Br_SUPRA.class);
                break;
            case 684:
                intent = new Intent(this, Br_SUZUKI.class);
                break;
            case 685:
                intent = new Intent(this, Br_SWAHILI.class);
                break;
            case 686:
                intent = new Intent(this, Br_SYINIX.class);
                break;
            case 687:
                intent = new Intent(this, Br_SYLVANIA.class);
                break;
            case 688:
                intent = new Intent(this, Br_SYLVOX.class);
                break;
            case 689:
                intent = new Intent(this, Br_SYNCO.class);
                break;
            case 690:
                intent = new Intent(this, Br_SYON.class);
                break;
            case 691:
                intent = new Intent(this, Br_TACHNOASHTAR.class);
                break;
            case 692:
                intent = new Intent(this, Br_TALBERG.class);
                break;
            case 693:
                intent = new Intent(this, Br_TARGET.class);
                break;
            case 694:
                intent = new Intent(this, Br_TATUNG.class);
                break;
            case 695:
                intent = new Intent(this, Br_TCL.class);
                break;
            case 696:
                intent = new Intent(this, Br_TDSYSTEMS.class);
                break;
            case 697:
                intent = new Intent(this, Br_TEAC.class);
                break;
            case 698:
                intent = new Intent(this, Br_TEC.class);
                break;
            case 699:
                intent = new Intent(this, Br_TECH.class);
                break;
            case 700:
                intent = new Intent(this, Br_TECHLIFE.class);
                break;
            case 701:
                intent = new Intent(this, Br_TECHNOLOGIA.class);
                break;
            case 702:
                intent = new Intent(this, Br_TECHTRONFM.class);
                break;
            case 703:
                intent = new Intent(this, Br_TECNOMASTER.class);
                break;
            case 704:
                intent = new Intent(this, Br_TECNOONE.class);
                break;
            case 705:
                intent = new Intent(this, Br_TECO.class);
                break;
            case 706:
                intent = new Intent(this, Br_TEKNAS.class);
                break;
            case 707:
                intent = new Intent(this, Br_TEKNO.class);
                break;
            case 708:
                intent = new Intent(this, Br_TELESYSTEM.class);
                break;
            case 709:
                intent = new Intent(this, Br_TELEFUNKEN.class);
                break;
            case 710:
                intent = new Intent(this, Br_TELESTAR.class);
                break;
            case 711:
                intent = new Intent(this, Br_TELSTAR.class);
                break;
            case 712:
                intent = new Intent(this, Br_TESLA.class);
                break;
            case 713:
                intent = new Intent(this, Br_TEUFEL.class);
                break;
            case 714:
                intent = new Intent(this, Br_THAIPRO.class);
                break;
            case 715:
                intent = new Intent(this, Br_THEHAM.class);
                break;
            case 716:
                intent = new Intent(this, Br_THOMSON.class);
                break;
            case 717:
                intent = new Intent(this, Br_THS.class);
                break;
            case 718:
                intent = new Intent(this, Br_TIT.class);
                break;
            case 719:
                intent = new Intent(this, Br_TMSS.class);
                break;
            case 720:
                intent = new Intent(this, Br_TOKKMA.class);
                break;
            case 721:
                intent = new Intent(this, Br_TOKYO.class);
                break;
            case 722:
                intent = new Intent(this, Br_TOP.class);
                break;
            case 723:
                intent = new Intent(this, Br_TOPCONPRO.class);
                break;
            case 724:
                intent = new Intent(this, Br_TOPHOUSE.class);
                break;
            case 725:
                intent = new Intent(this, Br_TOPSYNC.class);
                break;
            case 726:
                intent = new Intent(this, Br_TORNADO.class);
                break;
            case 727:
                intent = new Intent(this, Br_TOSHIBA.class);
                break;
            case 728:
                intent = new Intent(this, Br_TOTEVISION.class);
                break;
            case 729:
                intent = new Intent(this, Br_TRIVIEW.class);
                break;
            case 730:
                intent = new Intent(this, Br_TRUST.class);
                break;
            case 731:
                intent = new Intent(this, Br_TRUVII.class);
                break;
            case 732:
                intent = new Intent(this, Br_TSERIES.class);
                break;
            case 733:
                intent = new Intent(this, Br_KLIDGE.class);
                break;
            case 734:
                intent = new Intent(this, Br_TURBO.class);
                break;
            case 735:
                intent = new Intent(this, Br_TURBOX.class);
                break;
            case 736:
                intent = new Intent(this, Br_TVA.class);
                break;
            case 737:
                intent = new Intent(this, Br_UMAX.class);
                break;
            case 738:
                intent = new Intent(this, Br_UMAXX.class);
                break;
            case 739:
                intent = new Intent(this, Br_UNEVA.class);
                break;
            case 740:
                intent = new Intent(this, Br_UNIC.class);
                break;
            case 741:
                intent = new Intent(this, Br_UNITED.class);
                break;
            case 742:
                intent = new Intent(this, Br_UNITRON.class);
                break;
            case 743:
                intent = new Intent(this, Br_UPAC.class);
                break;
            case 744:
                intent = new Intent(this, Br_VALUETECH.class);
                break;
            case 745:
                intent = new Intent(this, Br_VDIGI.class);
                break;
            case 746:
                intent = new Intent(this, Br_VECTRA.class);
                break;
            case 747:
                intent = new Intent(this, Br_VELTECH.class);
                break;
            case 748:
                intent = new Intent(this, Br_VESTEL.class);
                break;
            case 749:
                intent = new Intent(this, Br_VIARA.class);
                break;
            case 750:
                intent = new Intent(this, Br_VIDEOCON.class);
                break;
            case 751:
                intent = new Intent(this, Br_VIEWERA.class);
                break;
            case 752:
                intent = new Intent(this, Br_VIEWPOINT.class);
                break;
            case 753:
                intent = new Intent(this, Br_VIEWSSONIC.class);
                break;
            case 754:
                intent = new Intent(this, Br_VIGO.class);
                break;
            case 755:
                intent = new Intent(this, Br_VINCENT.class);
                break;
            case 756:
                intent = new Intent(this, Br_VINVERTH.class);
                break;
            case 757:
                intent = new Intent(this, Br_VIOS.class);
                break;
            case 758:
                intent = new Intent(this, Br_VISE.class);
                break;
            case 759:
                intent = new Intent(this, Br_VISHORN.class);
                break;
            case 760:
                intent = new Intent(this, Br_VISION.class);
                break;
            case 761:
                intent = new Intent(this, Br_VISIVO.class);
                break;
            case 762:
                intent = new Intent(this, Br_VISTA.class);
                break;
            case 763:
                intent = new Intent(this, Br_VITRON.class);
                break;
            case 764:
                intent = new Intent(this, Br_VIZZION.class);
                break;
            case 765:
                intent = new Intent(this, Br_VOLCANO.class);
                break;
            case 766:
                intent = new Intent(this, Br_VONHOTPOINT.class);
                break;
            case 767:
                intent = new Intent(this, Br_VOX.class);
                break;
            case 768:
                intent = new Intent(this, Br_VOXICON.class);
                break;
            case 769:
                intent = new Intent(this, Br_VR.class);
                break;
            case 770:
                intent = new Intent(this, Br_VSMART.class);
                break;
            case 771:
                intent = new Intent(this, Br_VTB.class);
                break;
            case 772:
                intent = new Intent(this, Br_VU.class);
                break;
            case 773:
                intent = new Intent(this, Br_W.class);
                break;
            case 774:
                intent = new Intent(this, Br_WALTON.class);
                break;
            case 775:
                intent = new Intent(this, Br_WANSA.class);
                break;
            case 776:
                intent = new Intent(this, Br_WBOX.class);
                break;
            case 777:
                intent = new Intent(this, Br_WEATHERFORD.class);
                break;
            case 778:
                intent = new Intent(this, Br_WESTINGHOUSE.class);
                break;
            case 779:
                intent = new Intent(this, Br_WESTPOINT.class);
                break;
            case 780:
                intent = new Intent(this, Br_WESTPOOL.class);
                break;
            case 781:
                intent = new Intent(this, Br_WICON.class);
                break;
            case 782:
                intent = new Intent(this, Br_WIN.class);
                break;
            case 783:
                intent = new Intent(this, Br_WINIA.class);
                break;
            case 784:
                intent = new Intent(this, Br_WINNER.class);
                break;
            case 785:
                intent = new Intent(this, Br_WINS.class);
                break;
            case 786:
                intent = new Intent(this, Br_WLI.class);
                break;
            case 787:
                intent = new Intent(this, Br_WM.class);
                break;
            case 788:
                intent = new Intent(this, Br_WONDER.class);
                break;
            case 789:
                intent = new Intent(this, Br_WOON.class);
                break;
            case 790:
                intent = new Intent(this, Br_WORLDTECH.class);
                break;
            case 791:
                intent = new Intent(this, Br_XVISION.class);
                break;
            case 792:
                intent = new Intent(this, Br_XSONY.class);
                break;
            case 793:
                intent = new Intent(this, Br_XGENX.class);
                break;
            case 794:
                intent = new Intent(this, Br_XITRIX.class);
                break;
            case 795:
                intent = new Intent(this, Br_XORO.class);
                break;
            case 796:
                intent = new Intent(this, Br_XPER.class);
                break;
            case 797:
                intent = new Intent(this, Br_XTRATECH.class);
                break;
            case 798:
                intent = new Intent(this, Br_YAKOYA.class);
                break;
            case 799:
                intent = new Intent(this, Br_YHS.class);
                break;
            case 800:
                intent = new Intent(this, Br_YIHAI.class);
                break;
            case 801:
                intent = new Intent(this, Br_YI378BX.class);
                break;
            case 802:
                intent = new Intent(this, Br_YOOZ.class);
                break;
            case 803:
                intent = new Intent(this, Br_ZENET.class);
                break;
            case 804:
                intent = new Intent(this, Br_ZEPHIR.class);
                break;
            case 805:
                intent = new Intent(this, Br_ZICPLAY.class);
                break;
            case 806:
                intent = new Intent(this, Br_ZITRO.class);
                break;
            case 807:
                intent = new Intent(this, Br_ZOKKMA.class);
                break;
            case 808:
                intent = new Intent(this, Br_ZOLA.class);
                break;
            case 809:
                intent = new Intent(this, Br_ZTRUST.class);
                break;
            case 810:
                // Same target as indices 406 and 639.
                intent = new Intent(this, Br_Others.class);
                break;
            default:
                // Index -1, meaning no brand matched, ends the method without starting any screen
                // or giving the user any feedback.
                return;
        }
        // Only reached after a case above has assigned intent, so exactly one activity starts per
        // matched brand.
        startActivity(intent);
    }
}
