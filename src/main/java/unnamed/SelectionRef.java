package unnamed;

/**
 * A node that picks one entry of a clip by index; a new one starts at the index of the default it
 * is made from.
 */
public class SelectionRef extends Bounded {
    private int index;
    private ClipInfo clip;

    public static SelectionRef create(final SelectionRef defaultSelection, final ClipInfo clip) {
        final SelectionRef result = new SelectionRef();
        result.index = defaultSelection != null ? defaultSelection.getIndex() : 0;
        result.clip = clip;
        return result;
    }

    public int getIndex() {
        return index;
    }

    public ClipInfo getClip() {
        return clip;
    }
}
