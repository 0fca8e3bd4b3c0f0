package unnamed;

/**
 * A group of widgets lying on top of one another ({@link ItemGroup#create}): a button with its
 * count badge over it, for one.
 */
public class OverlayItemGroup extends OverlayStack implements ItemGroup {

    protected OverlayItemGroup() {
    }

    /** A group of the items, each appended over the ones before it. */
    public static OverlayItemGroup of(final Target[] items) {
        final OverlayItemGroup group = new OverlayItemGroup();
        for (final Target item : items) {
            group.append(item);
        }
        return group;
    }

    /** The values its items show, as {@link #childValues()}. */
    @Override
    public KeyHandle getItems() {
        return childValues();
    }
}
