/*
 * Finds the sun.misc.Unsafe instance by reflectively reading each static field Unsafe declares
 * until one holds an Unsafe. It returns null when none does, and as a PrivilegedExceptionAction it
 * fits AccessController.doPrivileged.
 */
package app.core;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeLocator implements PrivilegedExceptionAction<Unsafe> {
    @Override
    public final Unsafe run() throws IllegalAccessException {
        final Field[] declaredFields = Unsafe.class.getDeclaredFields();

        // the Unsafe singleton is kept in one of its own static fields
        for (final Field field : declaredFields) {
            field.setAccessible(true);
            final Object o = field.get(null);
            if (Unsafe.class.isInstance(o)) {
                return Unsafe.class.cast(o);
            }
        }

        return null;
    }
}
