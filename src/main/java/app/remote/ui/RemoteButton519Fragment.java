/*
 * Gates the remfrag519 activity behind an optional full-screen ad for the button in the remote519
 * layout. Each tap reads the shared static SessionHolder.session. If it holds a session, the ad is
 * shown over the host activity, and the callback registered on it clears the field and starts
 * remfrag519 once the ad is dismissed or fails to show. If it is null, remfrag519 starts
 * immediately.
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

import com.google.android.gms.ads.FullScreenContentCallback;
import strings.StringDecoder;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfrag519;

public class RemoteButton519Fragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Passing false for attachToRoot leaves attaching to the fragment's host, which adds the
		// view returned at the end.
		View root = inflater.inflate(R.layout.remote519, container, false);

		final ImageButton mButton = root.findViewById(R.id.remote519);

		mButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				if (  SessionHolder.session != null )
				{


					SessionHolder.session.show(RemoteButton519Fragment.this.requireActivity());


					// Of the five handlers here, only the dismissal and show-failure ones change
					// state or navigate.
					SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {

						@Override
						public void onAdDismissedFullScreenContent() {
							Log.d(StringDecoder.decode(-81062161199023724L), StringDecoder.decode(-81062221328565868L));
							// Cleared so that a later tap, in this or any other fragment reading
							// the same field, skips the ad branch.
							SessionHolder.session = null;

							Intent intent = new Intent(RemoteButton519Fragment.this.e(), remfrag519.class);
							RemoteButton519Fragment.this.startActivity(intent);
						}

						@Override
						public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
							Log.e(StringDecoder.decode(-81062363062486636L), StringDecoder.decode(-81062423192028780L));
							// This also clears the session and opens remfrag519 directly, so the
							// tap still takes effect.
							SessionHolder.session = null;

							Intent intent = new Intent(RemoteButton519Fragment.this.e(), remfrag519.class);
							RemoteButton519Fragment.this.startActivity(intent);
						}

						// onAdImpression, onAdShowedFullScreenContent and onAdClicked only log and leave the session set.
						@Override
						public void onAdImpression() {
							Log.d(StringDecoder.decode(-81062586400786028L), StringDecoder.decode(-81062646530328172L));
						}

						@Override
						public void onAdShowedFullScreenContent() {
							Log.d(StringDecoder.decode(-81062762494445164L), StringDecoder.decode(-81062822623987308L));
						}

						@Override
						public void onAdClicked() {
							Log.d(StringDecoder.decode(-81062032350004844L), StringDecoder.decode(-81062092479546988L));
						}
					});


				}
				else
				{
					// With no session held, the tap has no ad step and opens remfrag519 in one go.
					Intent intent = new Intent(RemoteButton519Fragment.this.e(), remfrag519.class);
					RemoteButton519Fragment.this.startActivity(intent);
				}

			}
		});

		return root;
	}
}
