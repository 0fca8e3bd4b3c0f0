package unnamed;

public interface Controllable {
    void finishSetup();

    Object getHandle();

    boolean isAttached();

    void ensureInit();

    Object getAccessor();
}
