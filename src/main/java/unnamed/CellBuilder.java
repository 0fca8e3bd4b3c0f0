package unnamed;

import com.drarovan.base.geom.Alignment;

/**
 * Collects how a cell lays out its content (its alignment and horizontal position) before the
 * cell is built.
 */
public class CellBuilder {
    private Alignment alignment = Alignment.CENTER;
    private float alignX = 0.5f;

    public CellBuilder() {
    }

    public Alignment getAlignment() {
        return alignment;
    }

    public void setAlignment(final Alignment alignment) {
        this.alignment = alignment;
    }

    public float getAlignX() {
        return alignX;
    }

    /** Where the content sits across the cell: 0 at the left, 1 at the right. */
    public void setAlignX(final float alignX) {
        this.alignX = alignX;
    }
}
