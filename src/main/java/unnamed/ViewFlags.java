package unnamed;

public interface ViewFlags {
    boolean isSplit();

    Object getStartPhase();

    Object getEndPhase();

    boolean isMuted();

    boolean isSolo();
}
