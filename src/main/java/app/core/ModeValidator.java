/*
 * Shared stateless rule accepting only modes 0 and 1; for example, 2 or -1 returns false.
 */
package app.core;

public final class ModeValidator implements ModeRule {

   public static final ModeValidator INSTANCE = new ModeValidator();

   @Override
   public final boolean isAllowed(int mode) {
      if (mode != 0 && mode != 1) {
         return false;
      } else {
         return true;
      }
   }
}
