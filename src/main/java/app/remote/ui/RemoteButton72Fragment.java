/*
 * Shows the full-screen ad kept in the static SessionHolder.session, if any, when the remote72
 * image button is tapped. Once that ad is dismissed or fails to show, it opens the remfrag72
 * activity. Both of those callbacks null the shared field first, so the ad is not offered again
 * until other code stores a new one. With the field null, the tap opens remfrag72 directly.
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
import in.dorriza.www.denremotecontrol.remfrag72;

public class RemoteButton72Fragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with attachToRoot false because the fragment's host attaches the view returned
		// at the end.
		View root = inflater.inflate(R.layout.remote72, container, false);

		final ImageButton mButton = root.findViewById(R.id.remote72);

		mButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// Tested on each tap, so a session stored or cleared after this view was created
				// still decides which branch runs.
				if (  SessionHolder.session != null )
				{


					SessionHolder.session.show(RemoteButton72Fragment.this.requireActivity());


					// Setting this replaces any callback an earlier tap, here or in another button
					// fragment, registered on the same session object.
					SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {

						@Override
						public void onAdDismissedFullScreenContent() {
							Log.d(StringDecoder.decode(-81132933670127212L), StringDecoder.decode(-81132993799669356L));
							SessionHolder.session = null;

							Intent intent = new Intent(RemoteButton72Fragment.this.e(), remfrag72.class);
							RemoteButton72Fragment.this.startActivity(intent);
						}

						@Override
						public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
							Log.e(StringDecoder.decode(-81133135533590124L), StringDecoder.decode(-81133195663132268L));
							// This also clears the session and opens remfrag72. The next tap
							// opens it directly.
							SessionHolder.session = null;
							Intent intent = new Intent(RemoteButton72Fragment.this.e(), remfrag72.class);
							RemoteButton72Fragment.this.startActivity(intent);
						}

						// onAdImpression, onAdShowedFullScreenContent and onAdClicked only log and leave the session set.
						@Override
						public void onAdImpression() {
							Log.d(StringDecoder.decode(-81133358871889516L), StringDecoder.decode(-81133419001431660L));
						}

						@Override
						public void onAdShowedFullScreenContent() {
							Log.d(StringDecoder.decode(-81133534965548652L), StringDecoder.decode(-81133595095090796L));
						}

						@Override
						public void onAdClicked() {
							Log.d(StringDecoder.decode(-81132804821108332L), StringDecoder.decode(-81132864950650476L));
						}
					});


				}
				else
				{
					// No ad step on this branch: the Intent carries no extras and goes straight to
					// remfrag72.
					Intent intent = new Intent(RemoteButton72Fragment.this.e(), remfrag72.class);
					RemoteButton72Fragment.this.startActivity(intent);
				}

			}
		});

		return root;
	}
}
