package unnamed;

/**
 * A drop of device or parameter content onto a device chain at an insert position (a drop onto
 * the chain, not beside an item). Two such targets are equal when chain and position are.
 */
public class DeviceChainDropTarget extends DropTarget
{
    public DeviceChainDropTarget(final DeviceChainMouseBase chain, final int insertPosition)
    {
        super(new Slot(chain, insertPosition), 0L, DropSide.ONTO);
        this.chain = chain;
        this.insertPosition = insertPosition;
    }

    public DeviceChainMouseBase getChain()
    { return chain; }

    public int getInsertPosition()
    { return insertPosition; }

    private final DeviceChainMouseBase chain;
    private final int insertPosition;

    /** The drag state of a chain drop: its time is the insert position; it snaps by default. */
    private static final class Slot implements DragState
    {
        Slot(final DeviceChainMouseBase chain, final int position)
        {
            this.chain = chain;
            this.position = position;
        }

        @Override
        public double getTime()
        { return position; }

        @Override
        public SnapMode getSnapMode()
        { return SnapMode.DEFAULT; }

        /** A drop onto a device chain lies on no track: its position is counted from the chain's start. */
        @Override
        public TimelineMapping getTrack()
        { return null; }

        @Override
        public boolean equals(final Object o)
        {
            return o instanceof Slot && ((Slot)o).chain == chain && ((Slot)o).position == position;
        }

        @Override
        public int hashCode()
        { return System.identityHashCode(chain) * 31 + position; }

        private final DeviceChainMouseBase chain;
        private final int position;
    }
}
