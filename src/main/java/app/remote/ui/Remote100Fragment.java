/*
 * Fragment with one image button that opens the remfrag100 activity, placing a stored full-screen
 * ad from SessionHolder in front of it when one is present. The layout remote100 must contain an
 * ImageButton with id remote100. SessionHolder.session is shared static state: the dismiss and
 * failed-show callbacks set it back to null, so a later click finds no session and opens the
 * activity directly unless other code stores a new one.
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
import in.dorriza.www.denremotecontrol.remfrag100;

import androidx.fragment.app.Fragment;
import com.google.android.gms.ads.FullScreenContentCallback;
import strings.StringDecoder;

public class Remote100Fragment extends androidx.fragment.app.Fragment {
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		// attachToRoot is false because the fragment manager adds the returned view to container
		// itself.
		View view = inflater.inflate(R.layout.remote100, container, false);
		
		ImageButton remote100 = (ImageButton) view.findViewById(R.id.remote100);
        remote100.setOnClickListener(new View.OnClickListener() 
		{ 
			@Override public void onClick(View v) 
			    {	
 					// With no stored session the click opens remfrag100 at once. Otherwise the
 					// activity opens when the ad is dismissed or fails to show.
 					if(SessionHolder.session != null)
				    {
						SessionHolder.session.show(getActivity());
						// Only the dismiss and failed-show callbacks clear the session and start
						// the activity. The clicked, impression and showed callbacks only log.
						SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback(){
							@Override
							public void onAdDismissedFullScreenContent(){
								//Log Event
								String message = StringDecoder.decode(-80635748255942252L);
								// Each callback reads its tag and message from its own
								// StringDecoder constants.
								String TAG = StringDecoder.decode(-80635688126400108L);
								Log.d(TAG, message);
								// Clearing the session before starting the activity keeps the same
								// ad from being shown again on the next click.
								SessionHolder.session = null;
								
								Intent myIntent = new Intent(getContext(), remfrag100.class);
								startActivity(myIntent);
							}
							
							@Override
							public void onAdClicked(){
								
								//Log Event
								String message = StringDecoder.decode(-80635619406923372L);
								String TAG = StringDecoder.decode(-80635559277381228L);
								Log.d(TAG, message);
							}
							
							@Override
							public void onAdImpression(){
								
								//Log Event
								String message = StringDecoder.decode(-80636173457704556L);
								String TAG = StringDecoder.decode(-80636113328162412L);
								Log.d(TAG, message);
							}
							
							@Override
							public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError){
								//Log Event
								String message = StringDecoder.decode(-80635950119405164L);
								String TAG = StringDecoder.decode(-80635889989863020L);
								// A failed show logs at error level, while the other callbacks log
								// at debug level.
								Log.e(TAG, message);
								// A failed show clears the session and opens remfrag100. The
								// next click opens it directly.
								SessionHolder.session = null;
								Intent myIntent = new Intent(getContext(), remfrag100.class);
								startActivity(myIntent);
							}
							
							@Override
							public void onAdShowedFullScreenContent(){
								
								//Log Event
								String message = StringDecoder.decode(-80636349551363692L);
								String TAG = StringDecoder.decode(-80636289421821548L);
								Log.d(TAG, message);
							}
						});
					} else {
						
						// This is the same intent the ad callbacks build, started right away.
						Intent myIntent = new Intent(getContext(), remfrag100.class);
						startActivity(myIntent);
						}
					}
	    });
		
		// The returned view carries only this one listener, and nothing else in the layout is
		// wired here.
		return view;
	}
}
