package unnamed;

public interface SurfaceParent {
    boolean isDocumentThread();

    boolean check(boolean flag);

    Object getTarget();
}
