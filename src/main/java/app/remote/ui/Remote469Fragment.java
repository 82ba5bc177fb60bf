/*
 * Inflates a layout with one image button and makes that button open the remfrag469 activity. If
 * an interstitial ad is waiting in the static SessionHolder.session, the ad is shown first. With
 * no ad, the activity starts at once. With an ad, the start moves into the ad's callback and
 * happens after the ad is dismissed or fails to show, and both of those paths set the shared field
 * to null.
 */
package app.remote.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfrag469;
import strings.StringDecoder;

public class Remote469Fragment extends Fragment {

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	
		// attachToRoot is false because the fragment host adds the returned view to the container
		// itself; attaching here as well would add it twice.
		View view = inflater.inflate(R.layout.remote469, container, false);
        ImageButton but = view.findViewById(R.id.remote469);
        but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	// Reads the shared session once, so the null check and the ad.show call see the same
            	// object.
            	com.google.android.gms.ads.interstitial.InterstitialAd ad = SessionHolder.session;
            	if (ad != null) {
            		// requireActivity throws IllegalStateException if the fragment is no longer
            		// attached to an activity when the click arrives.
            		ad.show(requireActivity());
            		SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
            	        @Override
            	        public void onAdDismissedFullScreenContent() {
            	            Log.d(StringDecoder.decode(-81010690310948460L), StringDecoder.decode(-81010750440490604L));
            	            // Cleared once the ad closes, so a later click opens remfrag469
            	            // directly unless a new ad has been stored in the meantime.
            	            SessionHolder.session = null;
            	            // Qualified with Remote469Fragment.this because inside this anonymous
            	            // callback a bare this would be the FullScreenContentCallback.
            	            Intent startIntent = new Intent(Remote469Fragment.this.e(), remfrag469.class);
            	    		Remote469Fragment.this.startActivity(startIntent);
            	        }

            	        @Override
            	        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
            	            Log.e(StringDecoder.decode(-81010892174411372L), StringDecoder.decode(-81010952303953516L));
            	            // Also cleared here, and remfrag469 opens directly; the next click
            	            // goes straight to it too.
            	            SessionHolder.session = null;
            	            Intent startIntent = new Intent(Remote469Fragment.this.e(), remfrag469.class);
            	    		Remote469Fragment.this.startActivity(startIntent);
            	        }

            	        @Override
            	        public void onAdImpression() {
            	            // onAdImpression, onAdShowedFullScreenContent and onAdClicked only log; they leave SessionHolder.session as it is and
            	            // do not navigate.
            	            Log.d(StringDecoder.decode(-81011115512710764L), StringDecoder.decode(-81011175642252908L));
            	        }

            	        @Override
            	        public void onAdShowedFullScreenContent() {
            	            Log.d(StringDecoder.decode(-81011291606369900L), StringDecoder.decode(-81011351735912044L));
            	        }

            	        @Override
            	        public void onAdClicked() {
            	            Log.d(StringDecoder.decode(-81010561461929580L), StringDecoder.decode(-81010621591471724L));
            	        }
            	    });
            	}
            	else {
            		// No ad waiting: the activity starts straight away and SessionHolder.session
            		// is left untouched.
            		Intent startIntent = new Intent(e(), remfrag469.class);
            		startActivity(startIntent);
            	}
            }
        });
        
        return view;
    }
}
