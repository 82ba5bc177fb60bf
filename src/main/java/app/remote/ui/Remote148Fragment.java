/*
 * Fragment with one image button that starts the remfrag148 activity, first showing the
 * full-screen ad stored in SessionHolder if one exists. The layout remote148 must hold an
 * ImageButton with id remote148. SessionHolder.session is static state shared with other code;
 * dismissing the ad or failing to show it resets the field to null, so the next click opens the
 * activity directly unless a new session was stored meanwhile.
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
import in.dorriza.www.denremotecontrol.remfrag148;

import androidx.fragment.app.Fragment;
import com.google.android.gms.ads.FullScreenContentCallback;
import strings.StringDecoder;

public class Remote148Fragment extends Fragment {
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		// attachToRoot is false; the fragment manager places the returned view into container.
		View view = inflater.inflate(R.layout.remote148, container, false);
		
		ImageButton remote148 = (ImageButton) view.findViewById(R.id.remote148);
        remote148.setOnClickListener(new View.OnClickListener() 
		{ 
			@Override public void onClick(View v) 
			    {	
 					// With no stored session the click opens remfrag148 at once. Otherwise the
 					// activity opens when the ad is dismissed or fails to show.
 					if(SessionHolder.session != null)
				    {
						SessionHolder.session.show(getActivity());
						// The dismiss and failed-show callbacks both clear the session and start
						// remfrag148. The clicked, impression and showed callbacks only log.
						SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback(){
							@Override
							public void onAdDismissedFullScreenContent(){
								//Log Event
								String message = StringDecoder.decode(-80683542652012140L);
								// Each callback has its own pair of decoded constants for tag and
								// message.
								String TAG = StringDecoder.decode(-80683482522469996L);
								Log.d(TAG, message);
								// Resetting the session ahead of the intent stops the dismissed ad
								// from being shown again on the next click.
								SessionHolder.session = null;
								
								Intent myIntent = new Intent(getContext(), remfrag148.class);
								startActivity(myIntent);
							}
							
							@Override
							public void onAdClicked(){
								
								//Log Event
								String message = StringDecoder.decode(-80683413802993260L);
								String TAG = StringDecoder.decode(-80683353673451116L);
								Log.d(TAG, message);
							}
							
							@Override
							public void onAdImpression(){
								
								//Log Event
								String message = StringDecoder.decode(-80683967853774444L);
								String TAG = StringDecoder.decode(-80683907724232300L);
								Log.d(TAG, message);
							}
							
							@Override
							public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError){
								//Log Event
								String message = StringDecoder.decode(-80683744515475052L);
								String TAG = StringDecoder.decode(-80683684385932908L);
								// The failed-show path is the only one that logs with Log.e, and
								// the others use Log.d.
								Log.e(TAG, message);
								// A failed show clears the session and opens remfrag148. The
								// next click opens it directly.
								SessionHolder.session = null;
								Intent myIntent = new Intent(getContext(), remfrag148.class);
								startActivity(myIntent);
							}
							
							@Override
							public void onAdShowedFullScreenContent(){
								
								//Log Event
								String message = StringDecoder.decode(-80684143947433580L);
								String TAG = StringDecoder.decode(-80684083817891436L);
								Log.d(TAG, message);
							}
						});
					} else {
						
						// This is the same intent as in the callbacks, started without waiting for
						// an ad.
						Intent myIntent = new Intent(getContext(), remfrag148.class);
						startActivity(myIntent);
						}
					}
	    });
		
		// The view is returned with just the remote148 button wired.
		return view;
	}
}
