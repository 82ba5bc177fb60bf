package app.remote.ui;

/**
 * Named by the tiles that read the held ad as AdHolder.session: the same static field as
 * SessionHolder.session, so the ad stored there is the one these tiles show and clear.
 */
public class AdHolder extends SessionHolder {
}
