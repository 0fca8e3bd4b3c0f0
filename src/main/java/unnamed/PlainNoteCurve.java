package unnamed;

/**
 * A note region drawn on a timeline where no editable clip lies: when it finishes it goes into the
 * clip at its start, or into a new MidiClip snapped to cover it, as NoteOperations.insertNote makes one.
 */
public class PlainNoteCurve extends NoteCurve {
    private final TimelineTrack2 timeline;
    private NoteClip2 clip;

    public PlainNoteCurve(final double start, final double length, final int channel, final int pitch,
            final double value, final TimelineTrack2 timeline) {
        super(start, length, channel, pitch, value);
        this.timeline = timeline;
    }

    @Override
    public Object getSource() {
        return timeline;
    }

    /** The clip at the start, or a new one covering the region; null where a clip marker lies. */
    @Override
    protected EventTarget getContent() {
        clip = (NoteClip2) timeline.getClipAt(getStart());
        if (clip instanceof ClipMarker) {
            return null;
        }
        if (clip == null) {
            final double clipStart = timeline.snapDown(getStart());
            clip = MidiClip.create(clipStart, timeline.snapUp(getStart() + getLength()) - clipStart);
            timeline.addClip(clip);
        }
        return clip.getParamContext();
    }

    /** The region's start in the time of the clip it goes into. */
    @Override
    protected double getContentStart() {
        return getStart() - clip.getStart();
    }
}
