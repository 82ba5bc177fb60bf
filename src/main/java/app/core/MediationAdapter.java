// Missing from the first commit: the ads SDK's mediation adapter interface (binder calls that may fail remotely).
package app.core;

import android.os.RemoteException;

import wrapping.WrappedObject;

public interface MediationAdapter {
    void destroy() throws RemoteException;

    void pause() throws RemoteException;

    void resume() throws RemoteException;

    void attachContext(WrappedObject context) throws RemoteException;
}
