package unnamed;

import com.drarovan.ramona.core.WorkQueue;

import java.io.IOException;
import java.util.Collection;

/**
 * Consolidates arranger clips on a work queue (ArrangerClipOps): the clips of each track become
 * one clip, which is added to the holder when one is given.
 */
public class ConsolidateTask implements Runnable {
    protected Collection<TimelineClip> clips;

    protected Target2 newClipHolder;

    public ConsolidateTask(Collection<TimelineClip> clips, Target2 newClipHolder)
    {
        this.clips = clips;
        this.newClipHolder = newClipHolder;
    }

    /** Hands the task to the queue, which runs it in turn. */
    public void submit(final WorkQueue queue) throws IOException
    {
        queue.execute(this);
    }

    @Override
    public void run()
    {
        if(clips.isEmpty()) {
            return;
        }
        final Project2 project = clips.iterator().next().getOwnerProject();
        ArrangerClipOps.consolidateClipsNow(project, clips, newClipHolder);
    }
}
