// Stand-in alias of adhelper.AdRequestFactory (the app's ad-request helper) under the name helpers.AdRequestFactory (it
// extends it; callers use newBuilder).
package helpers;

public class AdRequestFactory extends adhelper.AdRequestFactory {
}
