package unnamed;

/**
 * How launcher clips are duplicated: the length factor, the grid mode and whether timing is kept.
 */
public interface DuplicateParams {

    double getFactor();
    Object getGridMode();
    boolean isKeepTiming();
}
