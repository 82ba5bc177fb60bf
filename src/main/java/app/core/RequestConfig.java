// Missing from the first commit: the ads SDK's ad configuration type OverlayProvider passes on; no member is used.
package app.core;

public class RequestConfig {
}
