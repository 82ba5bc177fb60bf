/*
 * Fragment with one image button that opens the remfrag548 activity, placing the pending
 * full-screen ad from SessionHolder.session in front of it when one exists. Because the static
 * field is also checked and nulled by the other remote picker fragments in this package, showing
 * the ad here uses it up for them as well. The activity is started from one of three paths: the
 * branch with no session, the dismissal callback, or the show-failure callback.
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
import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfrag548;
import text.StringDecoder;

public class Remote548Fragment extends Fragment {
	@Override
	public final View onCreateView(
			LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState
	)
	{
		View root = inflater.inflate(R.layout.remote548, container, false);
		((ImageButton) root.findViewById(R.id.remote548))
			.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {

					// A pending ad is shown first; the remote opens once it is dismissed
					if (SessionHolder.session != null) {
						SessionHolder.session.show(
								Remote548Fragment.this.requireActivity());

						// Only dismissal and failure lead to remfrag548; impression, shown and
						// click events are logged and nothing else.
						SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {

							@Override
							public final void onAdDismissedFullScreenContent() {
								Log.d(StringDecoder.decode(-81091573135066732L),
										StringDecoder.decode(-81091633264608876L));
								// Setting the shared session to null keeps the ad from being
								// reused, so subsequent taps on any of these fragments skip
								// straight to the remote.
								SessionHolder.session=null;
								Intent intent=new Intent(Remote548Fragment.this.e(), remfrag548.class);
								Remote548Fragment.this.startActivity(intent);
							}

							@Override
							public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
								Log.e(StringDecoder.decode(-81091774998529644L),
										StringDecoder.decode(-81091835128071788L));
								// On failure the session is dropped and the remote opens directly.
								SessionHolder.session=null;
								Intent intent=new Intent(Remote548Fragment.this.e(), remfrag548.class);
								Remote548Fragment.this.startActivity(intent);

							}

							@Override
							public final void onAdImpression() {
								Log.d(StringDecoder.decode(-81091998336829036L),
										StringDecoder.decode(-81092058466371180L));
							}

							@Override
							public final void onAdShowedFullScreenContent() {
								Log.d(StringDecoder.decode(-81092174430488172L),
										StringDecoder.decode(-81092234560030316L));
							}


							@Override
							public final void onAdClicked() {
								Log.d(StringDecoder.decode(-81091444286047852L),
										StringDecoder.decode(-81091504415589996L));
							}
						});
					} else{

						// When no session is waiting, the tap starts remfrag548 directly.
						Intent intent=new Intent(Remote548Fragment.this.e(), remfrag548.class);
						Remote548Fragment.this.startActivity(intent);
					}

				}
			});


		return root;
	}
}
