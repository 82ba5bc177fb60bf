// Named by the code, absent from the first commit: an update-check success listener of the dispatchers' (kind, host)
// shape whose cases are not in the first commit (remfrag112 kind 3, remfrag122 as TaskCallback kind 4); written from
// its callers: shows the update sheet on the host when an update is available (2).
package app.messaging;

import androidx.fragment.app.FragmentActivity;

import dialogs.DialogFactory;
import com.google.android.gms.tasks.OnSuccessListener;

public class q implements OnSuccessListener {

    public final Object target;

    public q(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void onSuccess(Object o) {
        FragmentActivity host = (FragmentActivity) target;
        if (((com.google.android.play.core.appupdate.AppUpdateInfo) o).updateAvailability() == 2) {
            DialogFactory.create(false).show(host.getSupportFragmentManager(), "bs_update");
        }
    }
}
