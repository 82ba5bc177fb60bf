/*
 * Shows a full-screen ad held in the shared static SessionHolder.session when the one image button
 * of the remote472 layout is tapped, then opens the remfrag472 activity. If no session is held,
 * the tap opens remfrag472 at once. Dismissing the ad or its failing to show both clear the shared
 * field before starting the activity. Later taps then take the direct path until other code stores
 * a new session.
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
import in.dorriza.www.denremotecontrol.remfrag472;

public class RemoteButton472Fragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment's host adds the returned view to the
		// container itself.
		View root = inflater.inflate(R.layout.remote472, container, false);

		final ImageButton mButton = root.findViewById(R.id.remote472);

		mButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// The field is read at each tap, not at view creation, so a session stored or
				// cleared elsewhere after this view exists still decides the path.
				if (  SessionHolder.session != null )
				{


					SessionHolder.session.show(RemoteButton472Fragment.this.requireActivity());


					SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {

						@Override
						public void onAdDismissedFullScreenContent() {
							Log.d(StringDecoder.decode(-81014366802953836L), StringDecoder.decode(-81014426932495980L));
							// Nulling the field makes this ad single-use: the next tap, here or in
							// any fragment reading SessionHolder, goes to the else branch.
							SessionHolder.session = null;

							Intent intent = new Intent(RemoteButton472Fragment.this.e(), remfrag472.class);
							RemoteButton472Fragment.this.startActivity(intent);
						}

						@Override
						public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
							Log.e(StringDecoder.decode(-81014568666416748L), StringDecoder.decode(-81014628795958892L));
							// This also clears the session and then opens remfrag472 directly.
							SessionHolder.session = null;

							Intent intent = new Intent(RemoteButton472Fragment.this.e(), remfrag472.class);
							RemoteButton472Fragment.this.startActivity(intent);
						}

						// onAdImpression, onAdShowedFullScreenContent and onAdClicked only log and leave the session set.
						@Override
						public void onAdImpression() {
							Log.d(StringDecoder.decode(-81014792004716140L), StringDecoder.decode(-81014852134258284L));
						}

						@Override
						public void onAdShowedFullScreenContent() {
							Log.d(StringDecoder.decode(-81014968098375276L), StringDecoder.decode(-81015028227917420L));
						}

						@Override
						public void onAdClicked() {
							Log.d(StringDecoder.decode(-81014237953934956L), StringDecoder.decode(-81014298083477100L));
						}
					});


				}
				else
				{
					// With no session held, the Intent carries no extras and opens remfrag472
					// straight away.
					Intent intent = new Intent(RemoteButton472Fragment.this.e(), remfrag472.class);
					RemoteButton472Fragment.this.startActivity(intent);
				}

			}
		});

		return root;
	}
}
