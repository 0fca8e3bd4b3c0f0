package unnamed;

/**
 * A project's connection to the audio engine: the audio device manager connects it, watches its
 * activity, reports errors to it and disconnects it.
 */
public interface AudioClient {
    String getName();

    boolean isOpen();

    boolean isClosed();

    void reportError(String message);

    ActivityState getActivityState();

    /** Disconnects from the engine and then completes the callback. */
    void disconnect(Envelope callback);

    /** Sets the callback run when the engine disconnects this client on its own; null clears it. */
    void setDisconnectCallback(Envelope callback);
}
