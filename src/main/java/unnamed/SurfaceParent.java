package unnamed;

public interface SurfaceParent {
    boolean isDocumentThread();

    boolean check(boolean flag);

    /** The same check, under the name the value-change notifiers call it by. */
    default boolean checkState(final boolean flag) {
        return check(flag);
    }

    Object getTarget();
}
