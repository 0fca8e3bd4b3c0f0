package unnamed;

/**
 * The job that completes a clip paste once the project has the resources the pasted clips need:
 * it belongs to the paste operation and its project, and stays pending until it is cancelled
 * (as an aborted paste does).
 */
final class PasteCompletionJob implements PendingJob
{
    private final ClipPasteOperation operation;
    private final Project2 document;
    private final boolean flag;
    private final Object completion;
    private boolean cancelled;

    PasteCompletionJob(final ClipPasteOperation operation, final Project2 document, final boolean flag, final Object completion) {
        this.operation = operation;
        this.document = document;
        this.flag = flag;
        this.completion = completion;
    }

    /** True when the job was still pending; a cancelled job is not run. */
    @Override
    public boolean cancel() {
        if (this.cancelled) {
            return false;
        }
        this.cancelled = true;
        return true;
    }
}
