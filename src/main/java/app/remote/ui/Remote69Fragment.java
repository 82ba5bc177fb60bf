/*
 * Inflates a layout with one image button and makes that button open the remfrag69 activity. If an
 * interstitial ad is waiting in the static SessionHolder.session, the ad is shown first. With no
 * ad, the activity starts at once. With an ad, the start moves into the ad's callback and happens
 * after the ad is dismissed or fails to show, and both of those paths set the shared field to
 * null.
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
import in.dorriza.www.denremotecontrol.remfrag69;
import strings.StringDecoder;

public class Remote69Fragment extends Fragment {

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	
		// attachToRoot is false because the fragment host adds the returned view to the container
		// itself; attaching here as well would add it twice.
		View view = inflater.inflate(R.layout.remote69, container, false);
        ImageButton but = view.findViewById(R.id.remote69);
        but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	// Reads the shared session once, so the null check and the ad.show call see the same
            	// object.
            	com.google.android.gms.ads.interstitial.InterstitialAd ad = SessionHolder.session;
            	if(ad != null){
            		// requireActivity throws IllegalStateException if the fragment is no longer
            		// attached to an activity when the click arrives.
            		ad.show(requireActivity());
                	SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
            	        @Override
            	        public void onAdDismissedFullScreenContent() {
            	            Log.d(StringDecoder.decode(-81129257178121836L), StringDecoder.decode(-81129317307663980L));
            	            // Cleared once the ad closes, so a later click opens remfrag69
            	            // directly unless a new ad has been stored in the meantime.
            	            SessionHolder.session = null;
            	            // Qualified with Remote69Fragment.this because inside this anonymous
            	            // callback a bare this would be the FullScreenContentCallback.
            	            Intent startIntent = new Intent(Remote69Fragment.this.e(), remfrag69.class);
            	    		Remote69Fragment.this.startActivity(startIntent);
            	        }

            	        @Override
            	        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
            	            Log.e(StringDecoder.decode(-81129459041584748L), StringDecoder.decode(-81129519171126892L));
            	            // Also cleared here, and remfrag69 opens; the next click goes straight
            	            // to it.
            	            SessionHolder.session = null;
            	            Intent startIntent = new Intent(Remote69Fragment.this.e(), remfrag69.class);
            	    		Remote69Fragment.this.startActivity(startIntent);
            	        }

            	        @Override
            	        public void onAdImpression() {
            	            // onAdImpression, onAdShowedFullScreenContent and onAdClicked only log; they leave SessionHolder.session as it is and
            	            // do not navigate.
            	            Log.d(StringDecoder.decode(-81129682379884140L), StringDecoder.decode(-81129742509426284L));
            	        }

            	        @Override
            	        public void onAdShowedFullScreenContent() {
            	            Log.d(StringDecoder.decode(-81129858473543276L), StringDecoder.decode(-81129918603085420L));
            	        }

            	        @Override
            	        public void onAdClicked() {
            	            Log.d(StringDecoder.decode(-81129128329102956L), StringDecoder.decode(-81129188458645100L));
            	        }
            	    });
            	}
            	else {
	            	// No ad waiting: the activity starts straight away and SessionHolder.session
	            	// is left untouched.
	            	Intent startIntent = new Intent(e(), remfrag69.class);
	        		startActivity(startIntent);
            	}
            }
        });
        
        return view;
    }
}
