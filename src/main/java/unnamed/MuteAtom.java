package unnamed;

/**
 * The mute of a track's channel strip: the track's own mute state, set through the track so that
 * its clips follow; 1 when muted and 0 when not, as a value. The DAWproject exporter writes it as a
 * boolean parameter (ToggleAtom) and its importer sets it (BoolParam).
 */
public class MuteAtom extends SimpleValueAtom implements ToggleAtom, BoolParam {
    private final TrackBase track;

    public static MuteAtom create(final TrackBase track) {
        return new MuteAtom(track);
    }

    protected MuteAtom(final TrackBase track) {
        this.track = track;
    }

    @Override
    public double getValue() {
        return track.isMuted() ? 1.0 : 0.0;
    }

    /** Mutes the track as one value edit, or unmutes it. */
    @Override
    public void setValue(final boolean value) {
        beginEdit(true, false);
        track.setMuted(value);
        endEdit(true, false);
    }

    /** Any value but 0 mutes the track. */
    @Override
    public void setValue(final double value) {
        setValue(value != 0.0);
    }

    /** Back at the default: the track is not muted. */
    @Override
    protected void onValueReset() {
        track.setMuted(false);
    }
}
