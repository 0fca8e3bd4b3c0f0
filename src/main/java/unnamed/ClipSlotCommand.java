/*
 * Insertion command that, when run, pastes a sample clipboard entry's content into the host model
 * at a fixed index. The slot and sibling position go to InsertionCommand. run casts the action to
 * Envelope, so the action must be one.
 */
package unnamed;

class ClipSlotCommand extends InsertionCommand
{
    final com.drarovan.flt.document.core.iface.clipboard.sample.SampleClipboardEntry target;
    final int index;
    final Model host;

    ClipSlotCommand(final Model host, final PluginSlot trackSlot, final InsertionPoint2 siblingInsertionPoint, final int siblingIndex,
            final com.drarovan.flt.document.core.iface.clipboard.sample.SampleClipboardEntry target, final int index)
    {
        super(trackSlot, siblingInsertionPoint, siblingIndex);
        this.host = host;
        this.target = target;
        this.index = index;
    }

    protected void execute(final Envelope action)
    {
        this.host.pasteContent(this.target.getContent(), this.index);
    }

    @Override
    protected void run(final Action action)
    {
        this.execute((Envelope)action);
    }
}
