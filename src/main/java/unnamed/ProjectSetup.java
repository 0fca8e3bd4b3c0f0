package unnamed;

public abstract class ProjectSetup {
    /** The colours the tracks the set-up makes are given, in turn. */
    protected TrackColorCycle palette;

    /** The group the set-up makes its tracks in. */
    private GroupKey trackGroup;

    public void setPalette(final TrackColorCycle palette) {
        this.palette = palette;
    }

    public GroupKey getTrackGroup() {
        return trackGroup;
    }

    public void setTrackGroup(final GroupKey trackGroup) {
        this.trackGroup = trackGroup;
    }

    public abstract void loadInstruments();
}
