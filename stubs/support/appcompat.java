// Stand-in: renamed androidx ActionBar (hide/show).
package support;

public interface appcompat extends androidx.appcompat.app.ActionBar {
}
