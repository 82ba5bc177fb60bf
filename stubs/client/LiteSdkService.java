// Stand-in for the ads SDK's lite SDK binder interface: asks the service for its version.
package client;

import android.os.RemoteException;

public interface LiteSdkService {
    VersionParcel getLiteSdkVersion() throws RemoteException;
}
