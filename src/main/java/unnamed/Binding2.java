package unnamed;

public interface Binding2 {
    void select(boolean flag, boolean flag1);

    boolean isOwnedBy(Target2 target2);

    AbstractTrack getTarget();

    int getIndex();

    boolean isDeleted();
}
