package unnamed;

/**
 * Creates the titled cue markers of an arrangement, through the marker's type.
 */
public final class CueMarkerBase {

    private CueMarkerBase() {
    }

    /**
     * A new titled cue marker lying at the time, in beats.
     */
    public static TitledCueMarker createAt(final double timeInBeats) {
        final TitledCueMarker marker = TitledCueMarkerType.INSTANCE.createItem();
        marker.setTime(timeInBeats);
        return marker;
    }
}
