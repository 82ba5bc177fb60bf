/*
 * Two Long values serialized through PairBase as a map keyed 0 and 1. The constructor fills them
 * from a string, and toMap writes them back under the same keys.
 */
package app.core;

import java.util.HashMap;

public final class LongPair extends PairBase {
   public Long first;
   public Long second;

   public LongPair(String serialized) {
      HashMap map = PairBase.parse(serialized);
      // When parsing yields null, both values stay null.
      if (map != null) {
         this.first = (Long) map.get(0);
         this.second = (Long) map.get(1);
      }

   }

   @Override
   public final HashMap toMap() {
      HashMap map = new HashMap<>();
      map.put(0, this.first);
      map.put(1, this.second);
      return map;
   }
}
