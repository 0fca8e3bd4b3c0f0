package unnamed;

/**
 * A drop of clip content (notes) onto the clip of a launcher slot: the content goes in at the
 * clip's start, where MatrixSlotView tests that it can be inserted. Two such targets are equal
 * when their slot is.
 */
public class SlotClipDropTarget extends DropTarget
{
    public SlotClipDropTarget(final MatrixSlotView slot)
    {
        super(new ClipStart(slot), 0L, DropSide.ONTO);
    }

    /** The drag state of a drop onto a slot's clip: the clip's start, on no track; it snaps by default. */
    private static final class ClipStart implements DragState
    {
        ClipStart(final MatrixSlotView slot)
        {
            this.slot = slot;
        }

        @Override
        public double getTime()
        { return 0.0; }

        @Override
        public SnapMode getSnapMode()
        { return SnapMode.DEFAULT; }

        /** A drop onto a slot's clip lies on no timeline track: its time is counted from the clip's start. */
        @Override
        public TimelineMapping getTrack()
        { return null; }

        @Override
        public boolean equals(final Object o)
        {
            return o instanceof ClipStart && ((ClipStart)o).slot == slot;
        }

        @Override
        public int hashCode()
        { return System.identityHashCode(slot); }

        private final MatrixSlotView slot;
    }
}
