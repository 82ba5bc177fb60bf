// Stand-in for Play Core's binder interface to the store's update service, renamed.
package playcore;

import android.os.Bundle;
import android.os.RemoteException;

public interface IUpdateService {
    void requestUpdateInfo(String callingPackage, Bundle options, InstallCallbackBase callback) throws RemoteException;
}
