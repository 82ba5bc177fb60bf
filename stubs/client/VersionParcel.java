// Stand-in for the ads SDK's version parcel: the version string.
package client;

public class VersionParcel {
    public String version;
}
