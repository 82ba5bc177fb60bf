/*
 * On every get() call, reads the boolean stored under "is_gbid" in the bridge's request-parameter
 * extras and returns it boxed.
 */
package app.core;

public final class GbidFlag implements Factory {
   public final ModuleBridge bridge;

   public GbidFlag(ModuleBridge bridge) {
      this.bridge = bridge;
   }

   @Override
   public final Object get() {
      return ((RequestParams) this.bridge.params).extras.getBoolean("is_gbid");
   }
}
