/*
 * Fragment with one image button that opens the remfragr2 activity, putting the pending
 * full-screen ad from SessionHolder.session in front of it when one exists. The static session is
 * shared with the other remote picker fragments in this package, which also check and null it, so
 * an ad consumed here is consumed for every one of them. remfragr2 is started from one of three
 * paths: the branch with no session, the dismissal callback, or the show-failure callback.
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
import in.dorriza.www.denremotecontrol.remfragr2;
import text.StringDecoder;

public class RemoteR2Fragment extends androidx.fragment.app.Fragment {
	@Override
	public final View onCreateView(
			LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState
	)
	{
		View root = inflater.inflate(R.layout.remoter2, container, false);
		((ImageButton) root.findViewById(R.id.remoter2))
			.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {

					// A pending ad is shown first; the remote opens once it is dismissed
					if (SessionHolder.session != null) {
						SessionHolder.session.show(
								RemoteR2Fragment.this.requireActivity());

						// Only dismissal and failure start remfragr2; the impression, shown and
						// clicked callbacks write log lines and do nothing more.
						SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {

							@Override
							public final void onAdDismissedFullScreenContent() {
								Log.d(StringDecoder.decode(-81161426483168876L),
										StringDecoder.decode(-81161486612711020L));
								// Nulling the shared session before navigating means this ad
								// cannot be shown again, and the sibling fragments will also open
								// their remotes without it.
								SessionHolder.session=null;
								Intent intent=new Intent(RemoteR2Fragment.this.e(), remfragr2.class);
								RemoteR2Fragment.this.startActivity(intent);
							}

							@Override
							public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
								Log.e(StringDecoder.decode(-81161628346631788L),
										StringDecoder.decode(-81161688476173932L));
								// On failure the session is dropped and remfragr2 opens; the
								// next tap takes the direct branch.
								SessionHolder.session=null;
								Intent intent=new Intent(RemoteR2Fragment.this.e(), remfragr2.class);
								RemoteR2Fragment.this.startActivity(intent);

							}

							@Override
							public final void onAdImpression() {
								Log.d(StringDecoder.decode(-81161851684931180L),
										StringDecoder.decode(-81161911814473324L));
							}

							@Override
							public final void onAdShowedFullScreenContent() {
								Log.d(StringDecoder.decode(-81162027778590316L),
										StringDecoder.decode(-81162087908132460L));
							}


							@Override
							public final void onAdClicked() {
								Log.d(StringDecoder.decode(-81161297634149996L),
										StringDecoder.decode(-81161357763692140L));
							}
						});
					} else{

						// Without a pending session, remfragr2 opens right away.
						Intent intent=new Intent(RemoteR2Fragment.this.e(), remfragr2.class);
						RemoteR2Fragment.this.startActivity(intent);
					}

				}
			});


		return root;
	}
}
