/*
 * Supplies the Context held by a ContextHolder as a Provider value, reading the holder on every
 * get call. It throws NullPointerException instead of returning null when the holder has no
 * context.
 */
package appupdate;

import android.content.Context;

import appcontext.ContextHolder;

import playcore.Provider;

public final class ContextProvider implements Provider {
    public final ContextHolder holder;
    @Override
    public final Object get() {
        Context ret = (Context) holder.context;
        if (ret == null) {
           throw new java.lang.NullPointerException("Cannot return null from a non-@Nullable @Provides method");
       }
        return ret;
    }
    public ContextProvider(ContextHolder app2) {
        super();
        holder = app2;
    }
}
