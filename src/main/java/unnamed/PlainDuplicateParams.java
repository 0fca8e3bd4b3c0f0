package unnamed;

/**
 * Duplicate parameters held as given: the length factor, the grid mode and whether timing is kept.
 */
public class PlainDuplicateParams implements DuplicateParams {
    private final double factor;
    private final Object gridMode;
    private final boolean keepTiming;

    public PlainDuplicateParams(final double factor, final Object gridMode, final boolean keepTiming) {
        this.factor = factor;
        this.gridMode = gridMode;
        this.keepTiming = keepTiming;
    }

    @Override
    public double getFactor() {
        return factor;
    }

    @Override
    public Object getGridMode() {
        return gridMode;
    }

    @Override
    public boolean isKeepTiming() {
        return keepTiming;
    }
}
