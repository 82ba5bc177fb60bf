package remoteutils;

import app.remote.ui.SessionHolder;

/**
 * Named by remote screens that read the held ad as InterstitialHolder.session: the same static
 * field as SessionHolder.session.
 */
public class InterstitialHolder extends SessionHolder {
}
