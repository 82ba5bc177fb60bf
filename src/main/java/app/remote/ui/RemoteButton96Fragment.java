/*
 * Puts the full-screen ad from the shared static SessionHolder.session in front of the remfrag96
 * activity for the image button in the remote96 layout. A tap with a session present shows the ad
 * on the host activity and registers a callback. Dismissal or a failure to show then clears the
 * field and starts remfrag96. A tap with no session starts remfrag96 immediately.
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
import in.dorriza.www.denremotecontrol.remfrag96;

public class RemoteButton96Fragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.remote96, container, false);

		// If the remote96 id is absent from the layout, findViewById returns null and the next
		// call throws NullPointerException.
		final ImageButton mButton = root.findViewById(R.id.remote96);

		mButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				if (  SessionHolder.session != null )
				{


					// requireActivity throws IllegalStateException if the fragment has been
					// detached before the click is handled.
					SessionHolder.session.show(RemoteButton96Fragment.this.requireActivity());


					SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {

						@Override
						public void onAdDismissedFullScreenContent() {
							Log.d(StringDecoder.decode(-81156830868162156L), StringDecoder.decode(-81156890997704300L));
							// Clearing the static field here affects every fragment that reads
							// SessionHolder, sending their next taps down the direct branch.
							SessionHolder.session = null;

							Intent intent = new Intent(RemoteButton96Fragment.this.e(), remfrag96.class);
							RemoteButton96Fragment.this.startActivity(intent);
						}

						@Override
						public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
							Log.e(StringDecoder.decode(-81157032731625068L), StringDecoder.decode(-81157092861167212L));
							// This also clears the session and opens remfrag96. The next tap
							// opens it directly.
							SessionHolder.session = null;
							Intent intent = new Intent(RemoteButton96Fragment.this.e(), remfrag96.class);
							RemoteButton96Fragment.this.startActivity(intent);
						}

						// onAdImpression, onAdShowedFullScreenContent and onAdClicked only log and leave the session set.
						@Override
						public void onAdImpression() {
							Log.d(StringDecoder.decode(-81157256069924460L), StringDecoder.decode(-81157316199466604L));
						}

						@Override
						public void onAdShowedFullScreenContent() {
							Log.d(StringDecoder.decode(-81157432163583596L), StringDecoder.decode(-81157492293125740L));
						}

						@Override
						public void onAdClicked() {
							Log.d(StringDecoder.decode(-81156702019143276L), StringDecoder.decode(-81156762148685420L));
						}
					});


				}
				else
				{
					// The Intent carries no extras and opens remfrag96 without any ad step.
					Intent intent = new Intent(RemoteButton96Fragment.this.e(), remfrag96.class);
					RemoteButton96Fragment.this.startActivity(intent);
				}

			}
		});

		// The host fragment manager attaches this view; it was inflated without attaching.
		return root;
	}
}
