package app.remote.ui;

/**
 * Named by the tiles that read the held ad as Session.session: the same static field as
 * SessionHolder.session.
 */
public class Session extends SessionHolder {
}
