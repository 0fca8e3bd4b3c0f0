package unnamed;

import com.drarovan.ramona.core.PreviewTarget;

/**
 * Starts a browser preview once the media manager is idle (BrowserPreview waits for it while
 * samples are prepared): told of the idle state, it stops listening and, while the preview still
 * plays the same target, has the preview run the start when it is ready.
 */
public class IdleStartTask implements EventHandler<EventArgs> {
    private final BrowserPreview preview;

    private final MediaManagerResource taskQueue;

    private final PreviewTarget slot;

    private final Runnable action;

    public IdleStartTask(final BrowserPreview preview, final MediaManagerResource taskQueue, final PreviewTarget slot,
            final Runnable action) {
        this.preview = preview;
        this.taskQueue = taskQueue;
        this.slot = slot;
        this.action = action;
    }

    @Override
    public void eventOccurred(final EventArgs event) {
        taskQueue.removeListener(this);
        if (preview.target == slot) {
            preview.runWhenReady(action);
        }
    }
}
