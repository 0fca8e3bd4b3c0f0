package unnamed;

/**
 * How a user views the master track: whether it is shown.
 */
public interface MasterViewState {
    boolean isShown();
}
