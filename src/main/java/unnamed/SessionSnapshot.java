package unnamed;

public interface SessionSnapshot extends SessionData {
    byte[] getBytes();

    /** A snapshot of a session's serialized state, holding the bytes. */
    static SessionSnapshot fromBytes(final byte[] bytes) {
        return () -> bytes;
    }
}
