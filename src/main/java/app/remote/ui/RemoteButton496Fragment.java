/*
 * Ties the remote496 image button to the remfrag496 activity, putting the full-screen ad from
 * SessionHolder.session in front of it when one is stored. The click handler checks that static
 * field. When it is set, the handler shows the ad on the host activity and registers a
 * FullScreenContentCallback whose dismissal and show-failure handlers null the field and then
 * start remfrag496. When it is unset, the handler starts remfrag496 straight away.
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
import in.dorriza.www.denremotecontrol.remfrag496;

public class RemoteButton496Fragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.remote496, container, false);

		// If the layout lacks this id, findViewById returns null and setting the listener below
		// throws NullPointerException.
		final ImageButton mButton = root.findViewById(R.id.remote496);

		mButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				if (  SessionHolder.session != null )
				{


					// requireActivity throws IllegalStateException if the fragment has been
					// detached by the time the tap is handled.
					SessionHolder.session.show(RemoteButton496Fragment.this.requireActivity());


					SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {

						@Override
						public void onAdDismissedFullScreenContent() {
							Log.d(StringDecoder.decode(-81038264000988780L), StringDecoder.decode(-81038324130530924L));
							SessionHolder.session = null;

							Intent intent = new Intent(RemoteButton496Fragment.this.e(), remfrag496.class);
							RemoteButton496Fragment.this.startActivity(intent);
						}

						@Override
						public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
							Log.e(StringDecoder.decode(-81038465864451692L), StringDecoder.decode(-81038525993993836L));
							// This also clears the session and opens remfrag496 directly.
							SessionHolder.session = null;

							Intent intent = new Intent(RemoteButton496Fragment.this.e(), remfrag496.class);
							RemoteButton496Fragment.this.startActivity(intent);
						}

						// onAdImpression, onAdShowedFullScreenContent and onAdClicked only log and leave the session set.
						@Override
						public void onAdImpression() {
							Log.d(StringDecoder.decode(-81038689202751084L), StringDecoder.decode(-81038749332293228L));
						}

						@Override
						public void onAdShowedFullScreenContent() {
							Log.d(StringDecoder.decode(-81038865296410220L), StringDecoder.decode(-81038925425952364L));
						}

						@Override
						public void onAdClicked() {
							Log.d(StringDecoder.decode(-81038135151969900L), StringDecoder.decode(-81038195281512044L));
						}
					});


				}
				else
				{
					// Same Intent as in the two ad callbacks; the target activity is identical
					// whether or not an ad was shown first.
					Intent intent = new Intent(RemoteButton496Fragment.this.e(), remfrag496.class);
					RemoteButton496Fragment.this.startActivity(intent);
				}

			}
		});

		// The inflated view is returned unattached; the host places it in the container.
		return root;
	}
}
