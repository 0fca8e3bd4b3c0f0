package unnamed;

/**
 * A block of a header or panel: its elements laid out one after the other, the given spacing
 * apart, in the order they are added.
 */
public class BlockBuilder extends FlowPanel
{
    protected BlockBuilder(final int spacing) {
        super(1, spacing);
    }

    public static BlockBuilder create(final int spacing) {
        return new BlockBuilder(spacing);
    }

    /** Adds the element after the ones already in the block. */
    public void addElement(final Target element) {
        add(element);
    }
}
