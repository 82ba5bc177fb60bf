package app.core;

// Listener for the events of a session.
public interface AdEventListener {

    void onDataReceived(TransferSource source, TransferSession session, boolean last_flag);

    void onFrameReady(TransferSession session, boolean flag, int i);

    void onSessionEnd(TransferSession session, boolean flag);

    void onClose();
}
