/*
 * Stores a received JSON object in the shared JsonStore. It does so only when the object is
 * non-null and the STORE_JSON flag in global settings is true; otherwise the call does nothing.
 */
package app.core;

import app.config.Settings;

import org.json.JSONObject;

public final class JsonResultListener implements ResultCallback {
   public final JsonStore store;

   public JsonResultListener(JsonStore store) {
      this.store = store;
   }

   @Override
   public final void onJsonReceived(JSONObject json) {
      if (json != null) {
         Flag flag = Flags.STORE_JSON;
         if ((Boolean) Settings.instance.flags.get(flag)) {
            JsonStore target = this.store;
            // The write happens under the store's own monitor, so code that synchronizes on the
            // same store sees the new object; each accepted call replaces the previous one.
            synchronized (target) {
               target.json = json;
            }
         }
      }
   }
}
