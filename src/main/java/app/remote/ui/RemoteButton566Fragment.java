/*
 * Routes a tap on the remote566 button to the remfrag566 activity, inserting the full-screen ad
 * stored in the static SessionHolder.session when there is one. With a session, the ad is shown on
 * the host activity. Once the ad is dismissed or cannot be shown, its callback nulls the field and
 * starts remfrag566. With no session, remfrag566 starts at once.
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
import in.dorriza.www.denremotecontrol.remfrag566;

public class RemoteButton566Fragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false; the host attaches the returned view itself.
		View root = inflater.inflate(R.layout.remote566, container, false);

		final ImageButton mButton = root.findViewById(R.id.remote566);

		mButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				if (  SessionHolder.session != null )
				{


					// requireActivity throws IllegalStateException if the fragment is detached
					// when the click is handled.
					SessionHolder.session.show(RemoteButton566Fragment.this.requireActivity());


					SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {

						@Override
						public void onAdDismissedFullScreenContent() {
							Log.d(StringDecoder.decode(-81109955595093612L), StringDecoder.decode(-81110015724635756L));
							// Nulling the shared field means the next tap, here or in the sibling
							// button fragments, takes the else branch until a new session is
							// stored.
							SessionHolder.session = null;

							Intent intent = new Intent(RemoteButton566Fragment.this.e(), remfrag566.class);
							RemoteButton566Fragment.this.startActivity(intent);
						}

						@Override
						public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
							Log.e(StringDecoder.decode(-81110157458556524L), StringDecoder.decode(-81110217588098668L));
							// This also clears the session and opens remfrag566 directly.
							SessionHolder.session = null;

							Intent intent = new Intent(RemoteButton566Fragment.this.e(), remfrag566.class);
							RemoteButton566Fragment.this.startActivity(intent);
						}

						// onAdImpression, onAdShowedFullScreenContent and onAdClicked only log and leave the session set.
						@Override
						public void onAdImpression() {
							Log.d(StringDecoder.decode(-81110380796855916L), StringDecoder.decode(-81110440926398060L));
						}

						@Override
						public void onAdShowedFullScreenContent() {
							Log.d(StringDecoder.decode(-81110556890515052L), StringDecoder.decode(-81110617020057196L));
						}

						@Override
						public void onAdClicked() {
							Log.d(StringDecoder.decode(-81109826746074732L), StringDecoder.decode(-81109886875616876L));
						}
					});


				}
				else
				{
					// Built the same way as in the ad callbacks, so remfrag566 opens with no
					// extras whichever branch runs.
					Intent intent = new Intent(RemoteButton566Fragment.this.e(), remfrag566.class);
					RemoteButton566Fragment.this.startActivity(intent);
				}

			}
		});

		return root;
	}
}
