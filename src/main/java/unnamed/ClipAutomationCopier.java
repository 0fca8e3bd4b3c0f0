package unnamed;

import java.util.List;

/**
 * Copies the automation of a clip through a curve writer: the clip's points, repeated each loop
 * of the clip, shifted by the offset (the clip's start when written into the arrangement).
 */
public class ClipAutomationCopier {
    private final LaunchableClip clip;
    private final ClipAutomation automation;
    private final CurveWriter writer;
    private final double offset;

    public ClipAutomationCopier(final LaunchableClip clip, final ClipAutomation automation,
            final CurveWriter writer, final double offset) {
        this.clip = clip;
        this.automation = automation;
        this.writer = writer;
        this.offset = offset;
    }

    /** Writes the clip's points, loop after loop, up to the length (clip time). */
    public void copyUntil(final double length) {
        final double loopLength = clip.getLoopLength();
        final List points = automation.getCurve().pointsInRange(0.0, loopLength > 0.0 ? loopLength : length);
        double loopStart = 0.0;
        do {
            for (final AutomationPoint point : (List<AutomationPoint>) points) {
                final double time = loopStart + point.getTime();
                if (time >= length) {
                    break;
                }
                writer.writePoint(offset + time, point.getValue(), 0.0);
            }
            loopStart += loopLength;
        } while (loopLength > 0.0 && loopStart < length);
    }
}
