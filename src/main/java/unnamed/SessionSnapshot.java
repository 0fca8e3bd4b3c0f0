package unnamed;

public interface SessionSnapshot extends SessionData {
    byte[] getBytes();
}
