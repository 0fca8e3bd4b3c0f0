package unnamed;

/**
 * Insertion of the clipboard's arranger clips onto a track at a time: the clips are moved there, or
 * copied when the COPY modifier is set.
 */
class ArrangerClipInsertion extends AbstractInsertionCommand {
    final ClipboardInsertionFactory factory;
    final AbstractTrack track;
    final double position;
    final boolean copyDevices;
    final TimePosition timeRef;

    ArrangerClipInsertion(final ClipboardInsertionFactory factory, PluginSlot slot, InsertionPoint2 insertionPoint, final int flags,
                          final AbstractTrack track, final double position, final boolean copyDevices, final TimePosition timeRef) {
        super(slot, insertionPoint, flags);
        this.factory = factory;
        this.track = track;
        this.position = position;
        this.copyDevices = copyDevices;
        this.timeRef = timeRef;
    }

    /** True when the clips are copied rather than moved. */
    public boolean isCopy() {
        return InsertModifier.COPY.isSetIn(flags);
    }

    /** True when the clips' devices are copied with them. */
    public boolean isCopyDevices() {
        return copyDevices;
    }

    @Override
    public boolean isAsync() {
        return false;
    }

    @Override
    protected void perform() throws InsertionException {
        try {
            track.moveClipsTo(factory.getBinding(), null, position, !isCopy(), timeRef);
        } catch (final EditException e) {
            throw new InsertionException(e.getMessage(), e);
        }
    }

    /** The insertion is not asynchronous: it is performed at once within the action. */
    @Override
    protected void execute(Action action) {
        try {
            perform();
        } catch (final InsertionException e) {
            throw new IllegalStateException(e);
        }
    }
}
