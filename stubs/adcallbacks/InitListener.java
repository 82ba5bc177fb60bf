// Stand-in: another name of the ads SDK's OnInitializationCompleteListener (onComplete = completed), the same spellings
// as adcallbacks.OnInitializationCompleteListener, which it extends.
package adcallbacks;

public interface InitListener extends OnInitializationCompleteListener {
}
