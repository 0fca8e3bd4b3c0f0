package unnamed;

/**
 * Whether a clip edit has changed its clip ({@link ClipEditState#getChangeState()}): a region drag
 * marks it changed when it begins.
 */
public interface ChangeState {
    void setChanged(boolean changed);
}
