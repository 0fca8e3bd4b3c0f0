package unnamed;

/**
 * A curve of note-expression values gathered before it is written: the times and values for the
 * lane of that name, in the clip at the position. Queued on a project as a change, it is written
 * to the events of its clip when the change finishes (TimelineTrack2.insertNoteExpressionEvents);
 * consecutive updates for the same clip while it is pending replace the curve in place.
 */
public class ExpressionUpdate implements PendingChange {
    private final Clip3 clip;
    private final String laneName;
    private final double position;
    private double[] times;
    private double[] expressions;
    private boolean started;

    public ExpressionUpdate(Clip3 clip, String laneName, double[] times, double[] expressions, double position) {
        this.clip = clip;
        this.laneName = laneName;
        this.position = position;
        update(times, expressions);
    }

    /** Replaces the curve the update holds. */
    public void update(double[] times, double[] expressions) {
        assert AssertUtil.check(times.length == expressions.length);
        this.times = times.clone();
        this.expressions = expressions.clone();
    }

    public Clip3 getClip() {
        return clip;
    }

    public String getLaneName() {
        return laneName;
    }

    /** Starts the change once; a change already started is not started again. */
    @Override
    public boolean start(Object target, String label) {
        if (started) {
            return false;
        }
        started = true;
        return true;
    }

    /** Writes the curve held onto the lane of the clip's events, when it holds any point. */
    @Override
    public void finish() {
        started = false;
        TimelineTrack2 track = (TimelineTrack2) clip.getAncestor(TimelineTrack2.class);
        if (track != null && times.length > 0) {
            track.insertNoteExpressionEvents(laneName, times, expressions, null, position, false, times[times.length - 1] - times[0], null);
        }
    }
}
