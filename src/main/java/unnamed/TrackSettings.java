package unnamed;

/**
 * Settings of a channel track; ChannelTrack.createSettings makes one per track.
 */
public class TrackSettings {

    public static TrackSettings create() {
        return new TrackSettings();
    }

    protected TrackSettings() {
    }

    /** The indicator a detail editor of the track shows beside its title. */
    public IndicatorValue getIndicator() {
        return indicator;
    }

    private final IndicatorValue indicator = new Indicator();

    /** The track's indicator: a value that is set and observed, off at first. */
    private static final class Indicator extends SimpleKeyHandle implements IndicatorValue {
        Indicator() {
            super(Boolean.FALSE);
        }
    }
}
