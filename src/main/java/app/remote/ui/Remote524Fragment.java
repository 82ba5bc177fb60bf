/*
 * Fragment with one image button that leads to the remfrag524 activity, first showing the
 * full-screen ad stored in SessionHolder.session if one is waiting. The field is static and is
 * also read and cleared by the other remote picker fragments here, so an ad consumed on this
 * screen is consumed for all of them. remfrag524 is launched from one of three paths: the branch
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
import in.dorriza.www.denremotecontrol.remfrag524;
import text.StringDecoder;

public class Remote524Fragment extends Fragment {
	@Override
	public final View onCreateView(
			LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState
	)
	{
		View root = inflater.inflate(R.layout.remote524, container, false);
		((ImageButton) root.findViewById(R.id.remote524))
			.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {

					// A pending ad is shown first; the remote opens once it is dismissed
					if (SessionHolder.session != null) {
						SessionHolder.session.show(
								Remote524Fragment.this.requireActivity());

						// Of these five callbacks, only dismissal and failure start the remote;
						// the rest only write log lines.
						SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {

							@Override
							public final void onAdDismissedFullScreenContent() {
								Log.d(StringDecoder.decode(-81067675937031788L),
										StringDecoder.decode(-81067736066573932L));
								// The shared session is cleared so the ad is not shown again; any
								// later tap on these fragments goes directly to its remote.
								SessionHolder.session=null;
								Intent intent=new Intent(Remote524Fragment.this.e(), remfrag524.class);
								Remote524Fragment.this.startActivity(intent);
							}

							@Override
							public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
								Log.e(StringDecoder.decode(-81067877800494700L),
										StringDecoder.decode(-81067937930036844L));
								// On failure the session is dropped and the remote opens directly.
								SessionHolder.session=null;
								Intent intent=new Intent(Remote524Fragment.this.e(), remfrag524.class);
								Remote524Fragment.this.startActivity(intent);

							}

							@Override
							public final void onAdImpression() {
								Log.d(StringDecoder.decode(-81068101138794092L),
										StringDecoder.decode(-81068161268336236L));
							}

							@Override
							public final void onAdShowedFullScreenContent() {
								Log.d(StringDecoder.decode(-81068277232453228L),
										StringDecoder.decode(-81068337361995372L));
							}


							@Override
							public final void onAdClicked() {
								Log.d(StringDecoder.decode(-81067547088012908L),
										StringDecoder.decode(-81067607217555052L));
							}
						});
					} else{

						// No pending session means remfrag524 is opened right away.
						Intent intent=new Intent(Remote524Fragment.this.e(), remfrag524.class);
						Remote524Fragment.this.startActivity(intent);
					}

				}
			});


		return root;
	}
}
