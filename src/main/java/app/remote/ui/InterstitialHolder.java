package app.remote.ui;

/**
 * Named by the tiles that read the held ad as InterstitialHolder.session: the same static field as
 * SessionHolder.session.
 */
public class InterstitialHolder extends SessionHolder {
}
