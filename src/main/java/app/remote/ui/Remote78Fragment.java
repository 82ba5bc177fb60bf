/*
 * Fragment with one image button that opens the remfrag78 activity, showing the full-screen ad
 * waiting in SessionHolder.session before it when there is one. The session is a static field that
 * the other remote picker fragments in this package also read and reset, so once any of them shows
 * the ad, none of them will show it again. The activity is started from one of three paths: the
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
import in.dorriza.www.denremotecontrol.remfrag78;
import text.StringDecoder;

public class Remote78Fragment extends Fragment {
	@Override
	public final View onCreateView(
			LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState
	)
	{
		View root = inflater.inflate(R.layout.remote78, container, false);
		((ImageButton) root.findViewById(R.id.remote78))
			.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {

					// A pending ad is shown first; the remote opens once it is dismissed
					if (SessionHolder.session != null) {
						SessionHolder.session.show(
								Remote78Fragment.this.requireActivity());

						// Only the dismissal and failure callbacks move the user on to remfrag78;
						// impression, shown and click events are logged only.
						SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {

							@Override
							public final void onAdDismissedFullScreenContent() {
								Log.d(StringDecoder.decode(-81138448408135276L),
										StringDecoder.decode(-81138508537677420L));
								// The shared session is nulled before navigating, so the same ad
								// object cannot be shown a second time from this or any sibling
								// fragment.
								SessionHolder.session=null;
								Intent intent=new Intent(Remote78Fragment.this.e(), remfrag78.class);
								Remote78Fragment.this.startActivity(intent);
							}

							@Override
							public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
								Log.e(StringDecoder.decode(-81138650271598188L),
										StringDecoder.decode(-81138710401140332L));
								// On failure the session is dropped and the remote opens directly;
								// later taps take the direct branch.
								SessionHolder.session=null;
								Intent intent=new Intent(Remote78Fragment.this.e(), remfrag78.class);
								Remote78Fragment.this.startActivity(intent);
							}

							@Override
							public final void onAdImpression() {
								Log.d(StringDecoder.decode(-81138873609897580L),
										StringDecoder.decode(-81138933739439724L));
							}

							@Override
							public final void onAdShowedFullScreenContent() {
								Log.d(StringDecoder.decode(-81139049703556716L),
										StringDecoder.decode(-81139109833098860L));
							}


							@Override
							public final void onAdClicked() {
								Log.d(StringDecoder.decode(-81138319559116396L),
										StringDecoder.decode(-81138379688658540L));
							}
						});
					} else{

						// When no session is pending, the tap goes straight to remfrag78.
						Intent intent=new Intent(Remote78Fragment.this.e(), remfrag78.class);
						Remote78Fragment.this.startActivity(intent);
					}

				}
			});


		return root;
	}
}
