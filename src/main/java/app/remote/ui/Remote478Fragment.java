/*
 * Fragment with one image button that opens the remfrag478 activity, putting the pending
 * full-screen ad from SessionHolder.session in front of it when one exists. That static field is
 * also read and cleared by the other remote picker fragments in this package, so an ad shown from
 * any of them is used up for all. The activity is started from one of three paths: the branch with
 * no session, the dismissal callback, or the show-failure callback.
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
import in.dorriza.www.denremotecontrol.remfrag478;
import text.StringDecoder;

public class Remote478Fragment extends Fragment {
	@Override
	public final View onCreateView(
			LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState
	)
	{
		View root = inflater.inflate(R.layout.remote478, container, false);
		((ImageButton) root.findViewById(R.id.remote478))
			.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {

					// A pending ad is shown first; the remote opens once it is dismissed
					if (SessionHolder.session != null) {
						SessionHolder.session.show(
								Remote478Fragment.this.requireActivity());

						// Only the dismissal and failure callbacks start the remote; the other
						// three just log.
						SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {

							@Override
							public final void onAdDismissedFullScreenContent() {
								Log.d(StringDecoder.decode(-81019881540961900L),
										StringDecoder.decode(-81019941670504044L));
								// Clearing the shared session keeps the same ad from being shown
								// again, and later taps on any of these fragments go straight to
								// the remote.
								SessionHolder.session=null;
								Intent intent=new Intent(Remote478Fragment.this.e(), remfrag478.class);
								Remote478Fragment.this.startActivity(intent);
							}

							@Override
							public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
								Log.e(StringDecoder.decode(-81020083404424812L),
										StringDecoder.decode(-81020143533966956L));
								// On failure the session is dropped and the remote opens directly.
								SessionHolder.session=null;
								Intent intent=new Intent(Remote478Fragment.this.e(), remfrag478.class);
								Remote478Fragment.this.startActivity(intent);

							}

							@Override
							public final void onAdImpression() {
								Log.d(StringDecoder.decode(-81020306742724204L),
										StringDecoder.decode(-81020366872266348L));
							}

							@Override
							public final void onAdShowedFullScreenContent() {
								Log.d(StringDecoder.decode(-81020482836383340L),
										StringDecoder.decode(-81020542965925484L));
							}


							@Override
							public final void onAdClicked() {
								Log.d(StringDecoder.decode(-81019752691943020L),
										StringDecoder.decode(-81019812821485164L));
							}
						});
					} else{

						// With no session, the tap opens remfrag478 at once.
						Intent intent=new Intent(Remote478Fragment.this.e(), remfrag478.class);
						Remote478Fragment.this.startActivity(intent);
					}

				}
			});


		return root;
	}
}
