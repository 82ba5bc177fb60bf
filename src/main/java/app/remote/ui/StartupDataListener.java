/*
 * Success handler for a Firestore document read, holding the dispatcher_activity that issued it.
 * The snapshot's fields are read by name and then written through AppPrefs helpers and into
 * separate preference files, each with its own editor and apply. Later screens can then read the
 * ad ids, donate address, color string and icon flag from preferences. A final step puts the
 * stored app id into a meta-data bundle taken from the package manager.
 */
package app.remote.ui;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.dispatcher_activity;
import strings.StringDecoder;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Stores the startup document's ad ids, donate url, color and icon flag in preferences, or shows
 * app_error when document.doc is null.
 */
public final class StartupDataListener implements OnSuccessListener {
    /**
     * The activity supplies the context for preferences, toasts and the package manager, and also
     * the enabled flag that picks the id branch.
     */
    public final dispatcher_activity activity;

    public StartupDataListener(dispatcher_activity dispatcherActivity) {
        this.activity = dispatcherActivity;
    }

    @Override
    public final void onSuccess(Object obj) {
        boolean exists;
        // The Object argument is cast directly, so any other result type throws ClassCastException
        // here.
        com.google.firebase.firestore.DocumentSnapshot document = (com.google.firebase.firestore.DocumentSnapshot) obj;
        if (document.doc != null) {
            exists = true;
        } else {
            exists = false;
        }
        if (exists) {
            // getString gives null for an absent field, and those nulls reach the save calls below
            // unchanged.
            String appId = document.getString(StringDecoder.decode(-216183605184108L));
            String bannerId = document.getString(StringDecoder.decode(-216209374987884L));
            String interstitialId = document.getString(StringDecoder.decode(-216243734726252L));
            String nativeId = document.getString(StringDecoder.decode(-216273799497324L));
            String donateUrl = document.getString(StringDecoder.decode(-216329634072172L));
            String color = document.getString(StringDecoder.decode(-216376878712428L));
            Boolean bool = (Boolean) document.b(Boolean.class, StringDecoder.decode(-216432713287276L));
            // When the flag is set, fixed ids are stored instead of the ones from the document.
            if (this.activity.enabled) {
                // On this branch the ids read from the document are ignored; only the donate URL,
                // color and icon flag below still come from it.
                AppPrefs.saveAppId(this.activity, StringDecoder.decode(-216492842829420L));
                AppPrefs.saveBannerId(this.activity, StringDecoder.decode(-216514317665900L));
                AppPrefs.saveNativeId(this.activity, StringDecoder.decode(-216535792502380L));
                AppPrefs.saveInterstitialId(this.activity, StringDecoder.decode(-216557267338860L));
            } else {
                AppPrefs.saveAppId(this.activity, appId);
                AppPrefs.saveBannerId(this.activity, bannerId);
                AppPrefs.saveInterstitialId(this.activity, interstitialId);
                AppPrefs.saveNativeId(this.activity, nativeId);
            }
            // The donate URL and the color each go into their own preference file, opened with
            // mode 0 (MODE_PRIVATE).
            SharedPreferences.Editor edit = this.activity.getSharedPreferences(AppPrefs.donatePrefs, 0).edit();
            edit.putString(AppPrefs.donateUrlKey, donateUrl);
            edit.apply();
            SharedPreferences.Editor edit2 = this.activity.getSharedPreferences(AppPrefs.colorPrefs, 0).edit();
            edit2.putString(AppPrefs.colorKey, color);
            edit2.apply();
            // Boolean.TRUE.equals turns a null flag into false instead of failing on unboxing: an
            // absent field gives bool null and showIcon false.
            boolean showIcon = Boolean.TRUE.equals(bool);
            SharedPreferences.Editor edit3 = this.activity.getSharedPreferences(AppPrefs.iconPrefs, 0).edit();
            edit3.putBoolean(AppPrefs.iconKey, showIcon);
            edit3.apply();
            // Copies the stored app id into the application's meta-data at runtime.
            try {
                // Flag 128 is PackageManager.GET_META_DATA; without it the metaData bundle would
                // be null.
                ApplicationInfo applicationInfo = this.activity.getPackageManager().getApplicationInfo(this.activity.getPackageName(), 128);
                applicationInfo.metaData.getString(StringDecoder.decode(-216578742175340L));
                // The value is read back from appIdPrefs rather than from appId, so on the enabled
                // branch it is the fixed id. The default string applies only when nothing is
                // stored under appIdKey.
                applicationInfo.metaData.putString(StringDecoder.decode(-216759130801772L), this.activity.getSharedPreferences(AppPrefs.appIdPrefs, 0).getString(AppPrefs.appIdKey, StringDecoder.decode(-217059778512492L)));
            } catch (PackageManager.NameNotFoundException | NullPointerException e) {
                // A missing package or a null metaData bundle is only printed here. By this point
                // all the preference writes above have already been applied.
                e.printStackTrace();
            }
        } else {
            // Nothing saved by earlier runs is removed on this path, so previously stored ids and
            // settings stay in place.
            Toast.makeText(this.activity.getApplicationContext(), this.activity.getString(R.string.app_error), Toast.LENGTH_SHORT).show();
        }
    }
}
