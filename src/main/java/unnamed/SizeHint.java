package unnamed;

/**
 * A size a widget keeps at least (a minimum width), given in points as a fixed size.
 */
public class SizeHint extends FixedSize {

    public SizeHint(final int size) {
        super(size);
    }
}
