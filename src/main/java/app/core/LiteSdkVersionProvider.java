/*
 * Supplies the lite SDK version string by asking the service bound for the module's context. It
 * returns null when no service is bound, when the remote call throws RemoteException, or when the
 * service returns no version parcel.
 */
package app.core;

import android.os.RemoteException;

public final class LiteSdkVersionProvider implements ValueSource {
    public final BoundSource contextModule;

    public LiteSdkVersionProvider(ContextModule contextModule) {
        this.contextModule = contextModule;
    }

    @Override
    public final String get() {
        client.LiteSdkService service = LiteSdkBinding.forContext(((ContextModule) this.contextModule).context()).service;
        client.VersionParcel versionParcel = null;
        if (service != null) {
            try {
                versionParcel = service.getLiteSdkVersion();
            } catch (RemoteException unused) {
            }
        }
        return versionParcel != null ? versionParcel.version : null;
    }
}
