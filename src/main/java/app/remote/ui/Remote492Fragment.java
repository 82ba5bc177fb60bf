/*
 * Inflates a layout with one image button and makes that button open the remfrag492 activity. If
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
import in.dorriza.www.denremotecontrol.remfrag492;
import strings.StringDecoder;

public class Remote492Fragment extends Fragment {

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	
		// attachToRoot is false because the fragment host adds the returned view to the container
		// itself; attaching here as well would add it twice.
		View view = inflater.inflate(R.layout.remote492, container, false);
        ImageButton but = view.findViewById(R.id.remote492);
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
            	            Log.d(StringDecoder.decode(-81034587508983404L), StringDecoder.decode(-81034647638525548L));
            	            // Cleared once the ad closes, so a later click opens remfrag492
            	            // directly unless a new ad has been stored in the meantime.
            	            SessionHolder.session = null;
            	            // Qualified with Remote492Fragment.this because inside this anonymous
            	            // callback a bare this would be the FullScreenContentCallback.
            	            Intent startIntent = new Intent(Remote492Fragment.this.e(), remfrag492.class);
            	    		Remote492Fragment.this.startActivity(startIntent);
            	        }

            	        @Override
            	        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
            	            Log.e(StringDecoder.decode(-81034789372446316L), StringDecoder.decode(-81034849501988460L));
            	            // Also cleared here, and remfrag492 opens directly; the next click
            	            // goes straight to it too.
            	            SessionHolder.session = null;
            	            Intent startIntent = new Intent(Remote492Fragment.this.e(), remfrag492.class);
            	    		Remote492Fragment.this.startActivity(startIntent);
            	        }

            	        @Override
            	        public void onAdImpression() {
            	            // onAdImpression, onAdShowedFullScreenContent and onAdClicked only log; they leave SessionHolder.session as it is and
            	            // do not navigate.
            	            Log.d(StringDecoder.decode(-81035012710745708L), StringDecoder.decode(-81035072840287852L));
            	        }

            	        @Override
            	        public void onAdShowedFullScreenContent() {
            	            Log.d(StringDecoder.decode(-81035188804404844L), StringDecoder.decode(-81035248933946988L));
            	        }

            	        @Override
            	        public void onAdClicked() {
            	            Log.d(StringDecoder.decode(-81034458659964524L), StringDecoder.decode(-81034518789506668L));
            	        }
            	    });
            	}
            	else {
	            	// No ad waiting: the activity starts straight away and SessionHolder.session
	            	// is left untouched.
	            	Intent startIntent = new Intent(e(), remfrag492.class);
	        		startActivity(startIntent);
            	}
            }
        });
        
        return view;
    }
}
