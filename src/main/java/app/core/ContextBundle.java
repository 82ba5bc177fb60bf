/*
 * Groups a state holder, request parameters and callbacks into one object with final fields, so
 * they can be passed around as a single value.
 */
package app.core;

public final class ContextBundle {
   public final StateHolder state;
   public final RequestParams settings;
   public final CallbackHolder callbacks;

   public ContextBundle(StateHolder state, RequestParams settings, CallbackHolder callbacks) {
      this.state = state;
      this.settings = settings;
      this.callbacks = callbacks;
   }
}
