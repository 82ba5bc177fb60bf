// Stand-in for Play Core's base of the store service's binder callbacks, renamed (no callback is ever made here: no
// store service is bound in this build).
package playcore;

public class InstallCallbackBase {
}
