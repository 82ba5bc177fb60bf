/*
 * Fragment with one image button that opens the remfrag500 activity, showing the full-screen ad
 * held in SessionHolder.session first when there is one. The session is a static field that the
 * other remote picker fragments in this package also read and reset, so an ad used here is gone
 * for them too. The remote is started from one of three places: the branch with no session, the
 * dismissal callback, or the show-failure callback.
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
import in.dorriza.www.denremotecontrol.remfrag500;
import text.StringDecoder;

public class Remote500Fragment extends Fragment {
	@Override
	public final View onCreateView(
			LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState
	)
	{
		View root = inflater.inflate(R.layout.remote500, container, false);
		((ImageButton) root.findViewById(R.id.remote500))
			.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {

					// A pending ad is shown first; the remote opens once it is dismissed
					if (SessionHolder.session != null) {
						SessionHolder.session.show(
								Remote500Fragment.this.requireActivity());

						// The impression, shown and clicked callbacks only log; navigation happens
						// only on dismissal or failure.
						SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {

							@Override
							public final void onAdDismissedFullScreenContent() {
								Log.d(StringDecoder.decode(-81043778738996844L),
										StringDecoder.decode(-81043838868538988L));
								// Nulling the shared session stops the same ad from being shown
								// twice, so the next tap on any of these fragments takes the
								// branch with no ad.
								SessionHolder.session=null;
								Intent intent=new Intent(Remote500Fragment.this.e(), remfrag500.class);
								Remote500Fragment.this.startActivity(intent);
							}

							@Override
							public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
								Log.e(StringDecoder.decode(-81043980602459756L),
										StringDecoder.decode(-81044040732001900L));
								// On failure the session is dropped and the remote opens directly.
								SessionHolder.session=null;
								Intent intent=new Intent(Remote500Fragment.this.e(), remfrag500.class);
								Remote500Fragment.this.startActivity(intent);

							}

							@Override
							public final void onAdImpression() {
								Log.d(StringDecoder.decode(-81044203940759148L),
										StringDecoder.decode(-81044264070301292L));
							}

							@Override
							public final void onAdShowedFullScreenContent() {
								Log.d(StringDecoder.decode(-81044380034418284L),
										StringDecoder.decode(-81044440163960428L));
							}


							@Override
							public final void onAdClicked() {
								Log.d(StringDecoder.decode(-81043649889977964L),
										StringDecoder.decode(-81043710019520108L));
							}
						});
					} else{

						// With no pending session, remfrag500 opens immediately.
						Intent intent=new Intent(Remote500Fragment.this.e(), remfrag500.class);
						Remote500Fragment.this.startActivity(intent);
					}

				}
			});


		return root;
	}
}
