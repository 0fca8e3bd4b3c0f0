package unnamed;

public interface SessionSnapshot {
    Object getBytes();
}
