/*
 * Bottom sheet that fills seven text views of the bs_debug layout, each with a decoded label
 * followed by a stored value. Rows 0, 1, 2 and 4 read a string straight from SharedPreferences
 * files and keys named in AppPrefs, while rows 3, 5 and 6 take their value from AppPrefs getters.
 * Values are read once, when the view is created, so the sheet does not change while it stays
 * open.
 */
package app.remote.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.dorriza.www.denremotecontrol.R;
import strings.StringDecoder;

public class DebugInfoSheet extends BottomSheetDialogFragment {

    @Nullable
    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // Each getSharedPreferences call uses mode 0, MODE_PRIVATE; row 4 passes a null default,
        // so if its key is missing the row shows the text null, as string concatenation renders
        // it.
        View view = inflater.inflate(R.layout.bs_debug, container, false);
        ((TextView) view.findViewById(R.id.textView0)).setText(StringDecoder.decode(-2453147633260L) + this.e().getSharedPreferences(AppPrefs.debugRow0Prefs, 0).getString(AppPrefs.debugRow0Key, StringDecoder.decode(-217059778512492L)));
        ((TextView) view.findViewById(R.id.textView1)).setText(StringDecoder.decode(-2496097306220L) + this.e().getSharedPreferences(AppPrefs.debugRow1Prefs, 0).getString(AppPrefs.debugRow1Key, StringDecoder.decode(-217227282237036L)));
        ((TextView) view.findViewById(R.id.textView2)).setText(StringDecoder.decode(-2547636913772L) + this.e().getSharedPreferences(AppPrefs.debugRow2Prefs, 0).getString(AppPrefs.debugRow2Key, StringDecoder.decode(-217562289686124L)));
        ((TextView) view.findViewById(R.id.textView3)).setText(StringDecoder.decode(-2616356390508L) + AppPrefs.getDebugRow3(this.e()));
        ((TextView) view.findViewById(R.id.textView4)).setText(StringDecoder.decode(-2680780899948L) + this.e().getSharedPreferences(AppPrefs.debugRow4Prefs, 0).getString(AppPrefs.debugRow4Key, null));
        ((TextView) view.findViewById(R.id.textView5)).setText(StringDecoder.decode(-2753795343980L) + AppPrefs.getDebugRow5(this.e()));
        ((TextView) view.findViewById(R.id.textView6)).setText(StringDecoder.decode(-2839694689900L) + AppPrefs.getDebugRow6(this.e()));
        return view;
    }
}
