package unnamed;

import com.drarovan.base.geom.HorizontalAlignment;
import com.drarovan.base.geom.Orientation;

/**
 * One widget placed across the panel's width as its alignment says: at the left, in the centre or
 * at the right, at its preferred width.
 */
public class AlignedPanel extends Box {
    private final Target content;

    protected AlignedPanel(final Target content, final HorizontalAlignment alignment) {
        super(Orientation.VERTICAL, 0);
        this.content = content;
        setAlignment(toFraction(alignment));
        add(content);
    }

    public static AlignedPanel create(final Target content, final HorizontalAlignment alignment) {
        return new AlignedPanel(content, alignment);
    }

    /** The widget the panel places. */
    public Target getContent() {
        return this.content;
    }

    private static float toFraction(final HorizontalAlignment alignment) {
        switch (alignment) {
            case CENTER:
                return 0.5f;
            case RIGHT:
                return 1f;
            default:
                return 0f;
        }
    }
}
