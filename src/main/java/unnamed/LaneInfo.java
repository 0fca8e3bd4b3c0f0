package unnamed;

/**
 * One return track of a project's settings, known by its index in the project's lane list (the
 * list grows on demand through ProjectSettings.getReturnTrack).
 */
public class LaneInfo {

    private final int index;

    public LaneInfo(final int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
