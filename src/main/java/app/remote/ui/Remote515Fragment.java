/*
 * Inflates a layout with one image button and makes that button open the remfrag515 activity. If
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
import in.dorriza.www.denremotecontrol.remfrag515;
import strings.StringDecoder;

public class Remote515Fragment extends Fragment {

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	
		// attachToRoot is false because the fragment host adds the returned view to the container
		// itself; attaching here as well would add it twice.
		View view = inflater.inflate(R.layout.remote515, container, false);
        ImageButton but = view.findViewById(R.id.remote515);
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
            	            Log.d(StringDecoder.decode(-81058484707018348L), StringDecoder.decode(-81058544836560492L));
            	            // Cleared once the ad closes, so a later click opens remfrag515
            	            // directly unless a new ad has been stored in the meantime.
            	            SessionHolder.session = null;
            	            // Qualified with Remote515Fragment.this because inside this anonymous
            	            // callback a bare this would be the FullScreenContentCallback.
            	            Intent startIntent = new Intent(Remote515Fragment.this.e(), remfrag515.class);
            	    		Remote515Fragment.this.startActivity(startIntent);
            	        }

            	        @Override
            	        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
            	            Log.e(StringDecoder.decode(-81058686570481260L), StringDecoder.decode(-81058746700023404L));
            	            // Also cleared here, and remfrag515 opens directly; the next click
            	            // goes straight to it too.
            	            SessionHolder.session = null;
            	            Intent startIntent = new Intent(Remote515Fragment.this.e(), remfrag515.class);
            	    		Remote515Fragment.this.startActivity(startIntent);
            	        }

            	        @Override
            	        public void onAdImpression() {
            	            // onAdImpression, onAdShowedFullScreenContent and onAdClicked only log; they leave SessionHolder.session as it is and
            	            // do not navigate.
            	            Log.d(StringDecoder.decode(-81058909908780652L), StringDecoder.decode(-81058970038322796L));
            	        }

            	        @Override
            	        public void onAdShowedFullScreenContent() {
            	            Log.d(StringDecoder.decode(-81059086002439788L), StringDecoder.decode(-81059146131981932L));
            	        }

            	        @Override
            	        public void onAdClicked() {
            	            Log.d(StringDecoder.decode(-81058355857999468L), StringDecoder.decode(-81058415987541612L));
            	        }
            	    });
            	}
            	else {
	            	// No ad waiting: the activity starts straight away and SessionHolder.session
	            	// is left untouched.
	            	Intent startIntent = new Intent(e(), remfrag515.class);
	        		startActivity(startIntent);
            	}
            }
        });
        
        return view;
    }
}
