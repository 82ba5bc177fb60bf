/*
 * Forwards destroy, pause and resume to the adapter held by an AdapterHandle, so that a failing
 * adapter never breaks the caller's lifecycle flow. Each callback converts any Throwable thrown by
 * the adapter into an AdapterCallException, which the enclosing catch logs through ErrorLog with a
 * message naming the callback. Resume also attaches the given context, wrapped in a WrappedObject,
 * but only after the adapter's resume returned normally.
 */
package app.core;

import android.content.Context;

import logging.ErrorLog;
import wrapping.WrappedObject;

public final class MediationAdapterLifecycle implements LifecycleListener {

    public final AdapterHandle adapter;

    public MediationAdapterLifecycle(AdapterHandle adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void destroy(Context context) {
        try {
            AdapterHandle handle = adapter;

            try {
                handle.adapter.destroy();
            } catch (Throwable th) {
                // Catching Throwable turns Errors as well as exceptions into AdapterCallException,
                // so the outer catch logs them instead of letting them escape.
                throw new AdapterCallException(th);
            }
        } catch (AdapterCallException exception) {
            ErrorLog.log("Cannot invoke onDestroy for the mediation adapter.", exception);
        }
    }

    @Override
    public final void pause(Context context) {
        try {
            AdapterHandle handle = adapter;

            try {
                handle.adapter.pause();
            } catch (Throwable th) {
                throw new AdapterCallException(th);
            }
        } catch (AdapterCallException exception) {
            ErrorLog.log("Cannot invoke onPause for the mediation adapter.", exception);
        }
    }

    @Override
    public final void resume(Context context) {
        try {
            AdapterHandle handle = adapter;

            try {
                handle.adapter.resume();
            } catch (Throwable th) {
                throw new AdapterCallException(th);
            }

            // A null context skips attaching; if resume threw, control has already jumped to the
            // catch and no attach is tried either.
            if (context == null) {
                return;
            }

            // The field is read again here rather than reusing the earlier local, so the attach
            // goes to whatever handle is current.
            AdapterHandle current = adapter;

            try {
                current.adapter.attachContext(new WrappedObject<>(context));
            } catch (Throwable th) {
                throw new AdapterCallException(th);
            }
        } catch (AdapterCallException exception) {
            ErrorLog.log("Cannot invoke onResume for the mediation adapter.", exception);
        }
    }
}
