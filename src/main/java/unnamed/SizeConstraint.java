package unnamed;

/**
 * The size a widget is held to, in layout units.
 */
public class SizeConstraint {
    private final long size;

    public SizeConstraint(final long size) {
        this.size = size;
    }

    public long getSize() {
        return size;
    }
}
