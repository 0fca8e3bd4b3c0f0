package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * A column of a panel's top row: a box that stacks its widgets with the given spacing.
 */
public class LayoutSection extends LayoutBox {
    public static LayoutSection create(final int spacing) {
        final LayoutSection section = new LayoutSection();
        section.initOrientation(Orientation.VERTICAL);
        section.initialize();
        section.setSpacing(spacing);
        return section;
    }

    protected LayoutSection() {
    }
}
