package unnamed;

/**
 * A paste carried out as a job: it inserts at an insertion point for the site it was made for.
 * A synchronous job is executed with the undo callback of the edit; an asynchronous one runs on
 * its own, outside the edit.
 */
public abstract class PasteJob implements InsertionOperation {
    private final PluginSlot site;
    private final InsertionPoint2 insertionPoint;
    private final int gestureId;

    protected PasteJob(final PluginSlot site, final InsertionPoint2 insertionPoint, final int gestureId) {
        this.site = site;
        this.insertionPoint = insertionPoint;
        this.gestureId = gestureId;
    }

    public PluginSlot getSite() {
        return site;
    }

    public InsertionPoint2 getInsertionPoint() {
        return insertionPoint;
    }

    public int getGestureId() {
        return gestureId;
    }

    public boolean isAsync() {
        return false;
    }

    /**
     * Inserts as part of the edit whose callback is given.
     */
    protected abstract void execute(Callback callback);

    /**
     * Inserts outside any edit; by default the same as executing with no callback.
     */
    protected void run() {
        execute(null);
    }

    /**
     * Carries the job out the way it asks for.
     */
    public void perform(final Callback callback) {
        if (isAsync()) {
            run();
        } else {
            execute(callback);
        }
    }
}
