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
        paste();
    }

    /**
     * Puts copies of the clips on the track as one undo step: they keep their distances from the reference clip,
     * whose end lands at the position (as ArrangerTrackInsertion places a span). Without the copy modifier the
     * clips are moved: they leave their tracks.
     */
    private void paste() {
        final double shift = position - ((LengthedClip) factory.getSource()).getCachedEnd();
        final com.drarovan.ramona.core.AbstractAction step = new com.drarovan.ramona.core.AbstractAction() {
            @Override
            protected void visitItems(final com.drarovan.ramona.core.MoveValidator validator) {
            }
        };
        final boolean recorded = step.begin(track.getProject(), isCopy() ? "Paste Clips" : "Move Clips");
        try {
            final com.drarovan.ramona.core.DuplicationSession copies = new com.drarovan.ramona.core.DuplicationSession();
            for (final Object clip : factory.getBinding()) {
                final Clip3 copy = (Clip3) copies.duplicate((com.drarovan.ramona.core.Callback) clip);
                ((LengthedClip) copy).setStart(((LengthedClip) clip).getStart() + shift);
                ((Target2) track).getArrangement().getClipTimeline().addClip(copy);
                if (!isCopy()) {
                    ((Target2) ((LengthedClip) clip).getTrack()).getArrangement().getTimelineTrack()
                        .removeItem((com.drarovan.ramona.core.ModelObject) clip, true);
                }
            }
        } finally {
            if (recorded) {
                step.commit();
            }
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
