/*
 * Points to be written as clip automation: apply hands the times and values, with the lane's
 * target and the time mode, to the track's insertClipPoints for the clip.
 */
package unnamed;

/**
 * Points for the automation of a lane's target inside a clip, in the time mode.
 */
public class ClipAutomationWrite extends AutomationWrite {
    private final Clip3 clip;
    private final AutomationTimeMode timeMode;

    public ClipAutomationWrite(final double[] times, final double[] values, final AutomationLaneModel lane,
            final Clip3 clip, final AutomationTimeMode timeMode) {
        super(times, values, lane);
        this.clip = clip;
        this.timeMode = timeMode;
    }

    public Clip3 getClip() {
        return clip;
    }

    public AutomationTimeMode getTimeMode() {
        return timeMode;
    }

    @Override
    public void apply() {
        // A zero-filled array as long as times goes as the third per-point array, with null last;
        // the clip must be a LaunchableClip or the cast throws.
        getTrack().insertClipPoints(lane.getTarget(), timeMode, (LaunchableClip) clip, times, values,
                new double[times.length], null);
    }
}
