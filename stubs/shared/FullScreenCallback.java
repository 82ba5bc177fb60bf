// Stand-in: another name of the ads SDK's FullScreenContentCallback (onAdFailedToShowFullScreenContent = failed),
// the same spelling as common.FullScreenContentCallback, which it extends.
package shared;

public abstract class FullScreenCallback extends common.FullScreenContentCallback {
}
