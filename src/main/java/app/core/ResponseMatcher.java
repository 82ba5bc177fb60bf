/*
 * Keeps a key, a response source and an executor, and checks whether a response's values belong to
 * this key by comparing their "hashCode" entry with it.
 */
package app.core;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.Executor;

public final class ResponseMatcher {
   public final String key;
   public final ResponseSource store2;
   public final Executor executor;
   /**
    * Field initializers run before the constructor body, so this helper receives the matcher
    * before key, source and executor have been assigned.
    */
   public final ResponseMatcherKeyHelper store = new ResponseMatcherKeyHelper(this);
   public ResponseListener callback;
   public final ResponseMatcherCallbackHelper executor2;

   public ResponseMatcher(String key, ResponseSource source, SerialExecutor executor) {
      this.executor2 = new ResponseMatcherCallbackHelper(this);
      this.key = key;
      this.store2 = source;
      this.executor = executor;
   }

   /**
    * Returns true only when values holds a non-empty String under "hashCode" that equals
    * matcher.key. For example, {"hashCode": "abc"} matches a matcher whose key is "abc", while a
    * null map, a missing entry or an empty string gives false.
    */
   public static boolean matchesHash(ResponseMatcher matcher, Map values) {
      if (values != null) {
         String hash = (String) values.get("hashCode");
         if (!TextUtils.isEmpty(hash) && hash.equals(matcher.key)) {
            return true;
         }
      }

      return false;
   }
}
