/*
 * Fragment with one image button that opens the remfrag124 activity, showing the full-screen ad
 * held in SessionHolder first when there is one. The layout remote124 must contain an ImageButton
 * with id remote124. SessionHolder.session is shared static state that the dismiss and failed-show
 * callbacks reset to null, so a later click goes straight to the activity unless other code stores
 * a new session.
 */
package app.remote.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfrag124;

import androidx.fragment.app.Fragment;
import com.google.android.gms.ads.FullScreenContentCallback;
import strings.StringDecoder;

public class Remote124Fragment extends Fragment {
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		// attachToRoot is false since the fragment manager attaches the returned view to
		// container.
		View view = inflater.inflate(R.layout.remote124, container, false);
		
		ImageButton remote124 = (ImageButton) view.findViewById(R.id.remote124);
        remote124.setOnClickListener(new View.OnClickListener() 
		{ 
			@Override public void onClick(View v) 
			    {	
 					// With no stored session the click opens remfrag124 at once. Otherwise the
 					// activity opens when the ad is dismissed or fails to show.
 					if(SessionHolder.session != null)
				    {
						SessionHolder.session.show(getActivity());
						// Of the five callbacks, only dismissal and failed show clear the session
						// and start remfrag124. The rest only write a log line.
						SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback(){
							@Override
							public void onAdDismissedFullScreenContent(){
								//Log Event
								String message = StringDecoder.decode(-80659645453977196L);
								// The tag and message are decoded from constants specific to this
								// callback.
								String TAG = StringDecoder.decode(-80659585324435052L);
								Log.d(TAG, message);
								// The session is cleared before the activity starts, so the
								// dismissed ad is not reused by the next click.
								SessionHolder.session = null;
								
								Intent myIntent = new Intent(getContext(), remfrag124.class);
								startActivity(myIntent);
							}
							
							@Override
							public void onAdClicked(){
								
								//Log Event
								String message = StringDecoder.decode(-80659516604958316L);
								String TAG = StringDecoder.decode(-80659456475416172L);
								Log.d(TAG, message);
							}
							
							@Override
							public void onAdImpression(){
								
								//Log Event
								String message = StringDecoder.decode(-80660070655739500L);
								String TAG = StringDecoder.decode(-80660010526197356L);
								Log.d(TAG, message);
							}
							
							@Override
							public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError){
								//Log Event
								String message = StringDecoder.decode(-80659847317440108L);
								String TAG = StringDecoder.decode(-80659787187897964L);
								// Error level marks the failed show, and every other callback here
								// logs at debug level.
								Log.e(TAG, message);
								// A failed show clears the session and opens remfrag124. The
								// next click opens it directly.
								SessionHolder.session = null;
								Intent myIntent = new Intent(getContext(), remfrag124.class);
								startActivity(myIntent);
							}
							
							@Override
							public void onAdShowedFullScreenContent(){
								
								//Log Event
								String message = StringDecoder.decode(-80660246749398636L);
								String TAG = StringDecoder.decode(-80660186619856492L);
								Log.d(TAG, message);
							}
						});
					} else {
						
						// This builds the same intent as the callbacks, but starts it immediately.
						Intent myIntent = new Intent(getContext(), remfrag124.class);
						startActivity(myIntent);
						}
					}
	    });
		
		// Only the remote124 button is given a listener before the view is returned.
		return view;
	}
}
