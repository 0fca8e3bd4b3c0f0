package unnamed;

public interface SessionSnapshot extends SessionData {
    Object getBytes();
}
