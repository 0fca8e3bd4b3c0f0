package unnamed;

import com.drarovan.ramona.core.WorkQueue;

import java.io.IOException;
import java.util.Collection;
import java.util.List;

/**
 * Moves the clips of channel tracks on a work queue (ArrangerClipOps): the clips from the start of
 * the range on move later by the range's length, as one undo step.
 */
public class TimeRangeTask implements Runnable {
    protected Project2 project2;

    protected Collection<ChannelTrack> collection;

    protected double value;

    protected double value2;

    public TimeRangeTask(Project2 project2, Collection<ChannelTrack> collection, double value, double value2)
    {
        this.project2 = project2;
        this.collection = collection;
        this.value = value;
        this.value2 = value2;
    }

    /** Hands the task to the queue, which runs it in turn. */
    public void submit(final WorkQueue queue) throws IOException
    {
        queue.execute(this);
    }

    @Override
    public void run()
    {
        final double delta = value2 - value;
        project2.runUndoable(new LocalizedUndoLabel(true, Localization.getDefault(),
            "arranger.operations.move_clips_by_time"), () -> {
            for(ChannelTrack track : collection) {
                final List<CurveRef> clips =
                    track.getArrangement().getTimelineTrack().getClipsAfter(value);
                for(CurveRef clip : clips) {
                    clip.moveTo(clip.getStart() + delta);
                }
            }
        });
    }
}
