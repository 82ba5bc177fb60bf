/*
 * Holds a mutable DeferredListener field; the int constructor ignores its argument and leaves it
 * null.
 */
package app.core;

public final class DeferredAdapter implements DeferredSource {
   public DeferredListener listener;

   public DeferredAdapter() {
      throw null;
   }

   public DeferredAdapter(int variant) {
   }
}
