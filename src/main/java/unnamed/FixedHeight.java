package unnamed;

/**
 * A height rule that always gives the same number of pixels: a fixed size used for a height (an
 * inactive automation lane is 24 high).
 */
public class FixedHeight extends FixedSize {
    public FixedHeight(long value)
    {
        super(value);
    }
}
