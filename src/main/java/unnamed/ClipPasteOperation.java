/*
 * A track operation that pastes copies of clips at a position. perform copies the source items
 * into the document, inserts the copies into the paste target with the overwrite flag, then
 * requests resources keyed from the source items through a PasteCompletionJob. abort deletes any
 * pasted copies not yet deleted, marks the operation finished and cancels the job when one exists.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.clip.ScaledValueExpression;

import java.util.List;

class ClipPasteOperation extends AbstractTrackOperation
{
    private final List sourceItems;
    /**
     * Null until perform runs; abort resets it to null.
     */
    List pastedItems;
    final boolean overwrite;
    /**
     * Set to true by abort.
     */
    boolean finished;
    private PendingJob pendingJob;
    
    public ClipPasteOperation(final AbstractTrack abstractTrack, final List sourceItems, final double n, final boolean overwrite, final ActionContext actionContext) {
        super(abstractTrack.getProject(), abstractTrack, n, actionContext);
        this.sourceItems = sourceItems;
        this.overwrite = overwrite;
    }
    
    public List getSourceItems() {
        return this.sourceItems;
    }
    
    public boolean isOverwrite() {
        return this.overwrite;
    }

    /** Whether the pasted clips replace what is at the position, as {@link #isOverwrite()}. */
    public boolean isReplace() {
        return this.overwrite;
    }
    
    /** The name of its undo step. */
    @Override
    public String toString() {
        return "Paste Clips";
    }

    @Override
    protected void perform() throws OperationException {
        // Insertion uses the copies, not sourceItems.
        this.pastedItems = ClipCopier.copy(this.sourceItems, this.getDocument());
        this.getPasteTarget().insertClips(this.pastedItems, this.getPosition(), this.overwrite, this, null);
        // The resource keys come from the source items, not from the copies.
        final String[] keys = ScaledValueExpression.toStringArray(this.sourceItems);
        this.pendingJob = new PasteCompletionJob(this, this.getDocument(), true, null);
        this.getDocument().requestResources(keys, this.pendingJob);
    }
    
    @Override
    public void abort() {
        // The base abort runs first, then this operation's own cleanup.
        super.abort();
        if (this.pastedItems != null) {
            for (final Object next : this.pastedItems) {
                final ClipDocument clip = (ClipDocument)next;
                // Clips already deleted are skipped, so delete is not called on them again.
                if (!clip.isDeleted()) {
                    clip.delete();
                }
            }
            this.pastedItems = null;
        }
        this.finished = true;
        // pendingJob is null if abort runs before perform has assigned it.
        if (this.pendingJob != null) {
            this.pendingJob.cancel();
        }
    }
}
