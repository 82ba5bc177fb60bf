// Stand-in for the ads SDK's ad request parcel: only the extras bundle callers read.
package client;

import android.os.Bundle;

public class AdRequestInfo {
    public Bundle extras;
}
