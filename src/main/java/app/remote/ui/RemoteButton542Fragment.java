/*
 * Opens the remfrag542 activity from the image button in the remote542 layout, showing the
 * full-screen ad in the static SessionHolder.session first when one is present. The ad path ends
 * in the registered callback. Dismissal or a failure to show sets the field to null and starts
 * remfrag542, while the other three handlers only log. Without a session, the button starts
 * remfrag542 directly.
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
import in.dorriza.www.denremotecontrol.remfrag542;

public class RemoteButton542Fragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.remote542, container, false);

		// A missing id here makes findViewById return null and the listener call throw.
		final ImageButton mButton = root.findViewById(R.id.remote542);

		mButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// Checked on every tap because the shared field can be set or cleared elsewhere
				// after this view was built.
				if (  SessionHolder.session != null )
				{


					SessionHolder.session.show(RemoteButton542Fragment.this.requireActivity());


					SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {

						@Override
						public void onAdDismissedFullScreenContent() {
							Log.d(StringDecoder.decode(-81086058397058668L), StringDecoder.decode(-81086118526600812L));
							// Because the field is static, clearing it also sends the next tap in
							// the other remote button fragments straight to their activities.
							SessionHolder.session = null;

							Intent intent = new Intent(RemoteButton542Fragment.this.e(), remfrag542.class);
							RemoteButton542Fragment.this.startActivity(intent);
						}

						@Override
						public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
							Log.e(StringDecoder.decode(-81086260260521580L), StringDecoder.decode(-81086320390063724L));
							// This also clears the session and opens remfrag542 directly.
							SessionHolder.session = null;

							Intent intent = new Intent(RemoteButton542Fragment.this.e(), remfrag542.class);
							RemoteButton542Fragment.this.startActivity(intent);
						}

						// onAdImpression, onAdShowedFullScreenContent and onAdClicked only log and leave the session set.
						@Override
						public void onAdImpression() {
							Log.d(StringDecoder.decode(-81086483598820972L), StringDecoder.decode(-81086543728363116L));
						}

						@Override
						public void onAdShowedFullScreenContent() {
							Log.d(StringDecoder.decode(-81086659692480108L), StringDecoder.decode(-81086719822022252L));
						}

						@Override
						public void onAdClicked() {
							Log.d(StringDecoder.decode(-81085929548039788L), StringDecoder.decode(-81085989677581932L));
						}
					});


				}
				else
				{
					// No ad step on this branch; the Intent has no extras and targets the same
					// remfrag542 as the callbacks.
					Intent intent = new Intent(RemoteButton542Fragment.this.e(), remfrag542.class);
					RemoteButton542Fragment.this.startActivity(intent);
				}

			}
		});

		// Returned without attaching; the fragment's host places it in the container.
		return root;
	}
}
