package unnamed;

public interface ScalarParameter {
    boolean isOn();

    void resetValue();

    Object findAncestor(Class<?> type);

    double getValue();

    /** Launches playback from the position. */
    void launchFrom(double position, boolean flag, boolean flag2);

    /** The loop the parameter's timeline plays, telling its listeners when it changes. */
    EventSink getLoopSource();

    /** The snapping of the parameter's timeline, whose markers a timeline widget shows. */
    MarkerSnapping getSnapping();

    interface MarkerSnapping {
        /** The markers times snap to. */
        Object getMarkers();
    }
}
