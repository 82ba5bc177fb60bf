// Stand-in alias of adhelper.AdRequestFactory (the app's ad-request helper) under the name a1_2 (it extends it; callers use e).
package a5;

public class a1_2 extends adhelper.AdRequestFactory {
}
