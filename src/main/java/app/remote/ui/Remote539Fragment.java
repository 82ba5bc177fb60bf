/*
 * Inflates a layout with one image button and makes that button open the remfrag539 activity. If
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
import in.dorriza.www.denremotecontrol.remfrag539;
import strings.StringDecoder;

public class Remote539Fragment extends Fragment {

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	
		// attachToRoot is false because the fragment host adds the returned view to the container
		// itself; attaching here as well would add it twice.
		View view = inflater.inflate(R.layout.remote539, container, false);
        ImageButton but = view.findViewById(R.id.remote539);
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
            	            Log.d(StringDecoder.decode(-81082381905053292L), StringDecoder.decode(-81082442034595436L));
            	            // Cleared once the ad closes, so a later click opens remfrag539
            	            // directly unless a new ad has been stored in the meantime.
            	            SessionHolder.session = null;
            	            // Qualified with Remote539Fragment.this because inside this anonymous
            	            // callback a bare this would be the FullScreenContentCallback.
            	            Intent startIntent = new Intent(Remote539Fragment.this.e(), remfrag539.class);
            	    		Remote539Fragment.this.startActivity(startIntent);
            	        }

            	        @Override
            	        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
            	            Log.e(StringDecoder.decode(-81082583768516204L), StringDecoder.decode(-81082643898058348L));
            	            // Also cleared here, and remfrag539 opens directly; the next click
            	            // goes straight to it too.
            	            SessionHolder.session = null;
            	            Intent startIntent = new Intent(Remote539Fragment.this.e(), remfrag539.class);
            	    		Remote539Fragment.this.startActivity(startIntent);
            	        }

            	        @Override
            	        public void onAdImpression() {
            	            // onAdImpression, onAdShowedFullScreenContent and onAdClicked only log; they leave SessionHolder.session as it is and
            	            // do not navigate.
            	            Log.d(StringDecoder.decode(-81082807106815596L), StringDecoder.decode(-81082867236357740L));
            	        }

            	        @Override
            	        public void onAdShowedFullScreenContent() {
            	            Log.d(StringDecoder.decode(-81082983200474732L), StringDecoder.decode(-81083043330016876L));
            	        }

            	        @Override
            	        public void onAdClicked() {
            	            Log.d(StringDecoder.decode(-81082253056034412L), StringDecoder.decode(-81082313185576556L));
            	        }
            	    });
            	}
            	else {
	            	// No ad waiting: the activity starts straight away and SessionHolder.session
	            	// is left untouched.
	            	Intent startIntent = new Intent(e(), remfrag539.class);
	        		startActivity(startIntent);
            	}
            }
        });
        
        return view;
    }
}
