/*
 * Fragment with one image button that opens the remfrag571 activity, first showing the full-screen
 * ad held in SessionHolder.session when one exists. That static field is shared with the other
 * remote picker fragments in this package, which also read and clear it, so an ad shown from this
 * screen is no longer available to them. remfrag571 is started from one of three paths: the branch
 * with no session, the dismissal callback, or the show-failure callback.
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
import in.dorriza.www.denremotecontrol.remfrag571;
import text.StringDecoder;

public class Remote571Fragment extends Fragment {
	@Override
	public final View onCreateView(
			LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState
	)
	{
		View root = inflater.inflate(R.layout.remote571, container, false);
		((ImageButton) root.findViewById(R.id.remote571))
			.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {

					// A pending ad is shown first; the remote opens once it is dismissed
					if (SessionHolder.session != null) {
						SessionHolder.session.show(
								Remote571Fragment.this.requireActivity());

						// Navigation happens only in the dismissal and failure callbacks; the
						// remaining three callbacks only log.
						SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {

							@Override
							public final void onAdDismissedFullScreenContent() {
								Log.d(StringDecoder.decode(-81115470333101676L),
										StringDecoder.decode(-81115530462643820L));
								// Clearing the shared session prevents the same ad from being
								// shown again, and after this every tap on these fragments opens
								// its remote without an ad.
								SessionHolder.session=null;
								Intent intent=new Intent(Remote571Fragment.this.e(), remfrag571.class);
								Remote571Fragment.this.startActivity(intent);
							}

							@Override
							public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
								Log.e(StringDecoder.decode(-81115672196564588L),
										StringDecoder.decode(-81115732326106732L));
								// On failure the session is dropped and the remote is opened
								// directly.
								SessionHolder.session=null;
								Intent intent=new Intent(Remote571Fragment.this.e(), remfrag571.class);
								Remote571Fragment.this.startActivity(intent);

							}

							@Override
							public final void onAdImpression() {
								Log.d(StringDecoder.decode(-81115895534863980L),
										StringDecoder.decode(-81115955664406124L));
							}

							@Override
							public final void onAdShowedFullScreenContent() {
								Log.d(StringDecoder.decode(-81116071628523116L),
										StringDecoder.decode(-81116131758065260L));
							}


							@Override
							public final void onAdClicked() {
								Log.d(StringDecoder.decode(-81115341484082796L),
										StringDecoder.decode(-81115401613624940L));
							}
						});
					} else{

						// With no session present, remfrag571 is opened immediately on tap.
						Intent intent=new Intent(Remote571Fragment.this.e(), remfrag571.class);
						Remote571Fragment.this.startActivity(intent);
					}

				}
			});


		return root;
	}
}
