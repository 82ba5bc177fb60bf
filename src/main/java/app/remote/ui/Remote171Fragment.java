/*
 * Fragment with one image button that opens the remfrag171 activity, with the full-screen ad held
 * in SessionHolder shown before it when present. The layout remote171 must provide an ImageButton
 * with id remote171. SessionHolder.session is static state shared across screens; the dismiss and
 * failed-show callbacks set it to null, so a following click starts the activity right away unless
 * other code has stored a new session.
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
import in.dorriza.www.denremotecontrol.remfrag171;

import androidx.fragment.app.Fragment;
import com.google.android.gms.ads.FullScreenContentCallback;
import strings.StringDecoder;

public class Remote171Fragment extends Fragment {
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		// attachToRoot is false because the fragment manager adds the returned view to container.
		View view = inflater.inflate(R.layout.remote171, container, false);
		
		ImageButton remote171 = (ImageButton) view.findViewById(R.id.remote171);
        remote171.setOnClickListener(new View.OnClickListener() 
		{ 
			@Override public void onClick(View v) 
			    {	
 					// With no stored session the click opens remfrag171 at once. Otherwise the
 					// activity opens when the ad is dismissed or fails to show.
 					if(SessionHolder.session != null)
				    {
						SessionHolder.session.show(getActivity());
						// Only dismissal and failed show end in clearing the session and starting
						// remfrag171. The other three callbacks just log.
						SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback(){
							@Override
							public void onAdDismissedFullScreenContent(){
								//Log Event
								String message = StringDecoder.decode(-80707439850047084L);
								// The tag and message come from this callback's own decoded
								// constants.
								String TAG = StringDecoder.decode(-80707379720504940L);
								Log.d(TAG, message);
								// The session is nulled before the activity starts, so the next
								// click does not show the dismissed ad again.
								SessionHolder.session = null;
								
								Intent myIntent = new Intent(getContext(), remfrag171.class);
								startActivity(myIntent);
							}
							
							@Override
							public void onAdClicked(){
								
								//Log Event
								String message = StringDecoder.decode(-80707311001028204L);
								String TAG = StringDecoder.decode(-80707250871486060L);
								Log.d(TAG, message);
							}
							
							@Override
							public void onAdImpression(){
								
								//Log Event
								String message = StringDecoder.decode(-80707865051809388L);
								String TAG = StringDecoder.decode(-80707804922267244L);
								Log.d(TAG, message);
							}
							
							@Override
							public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError){
								//Log Event
								String message = StringDecoder.decode(-80707641713509996L);
								String TAG = StringDecoder.decode(-80707581583967852L);
								// Failed show logs at error level, and the remaining callbacks log
								// at debug level.
								Log.e(TAG, message);
								// A failed show clears the session and opens remfrag171. The
								// next click opens it directly.
								SessionHolder.session = null;
								Intent myIntent = new Intent(getContext(), remfrag171.class);
								startActivity(myIntent);
							}
							
							@Override
							public void onAdShowedFullScreenContent(){
								
								//Log Event
								String message = StringDecoder.decode(-80708041145468524L);
								String TAG = StringDecoder.decode(-80707981015926380L);
								Log.d(TAG, message);
							}
						});
					} else {
						
						// The same intent as the callbacks, started at once when no session is
						// stored.
						Intent myIntent = new Intent(getContext(), remfrag171.class);
						startActivity(myIntent);
						}
					}
	    });
		
		// The view goes back with only the remote171 button given a listener.
		return view;
	}
}
