package unnamed;

/**
 * One track of a project's settings, known by its index in the project's track list; tracks are
 * ordered by it (see TrackIndexComparator).
 */
public class TrackInfo {

    private final int index;

    public TrackInfo(final int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
