package unnamed;

import com.drarovan.base.geom.Margins;

/**
 * Cells of the editors' tables: a widget held in a cell with space kept free around it.
 */
public final class Cells {

    /**
     * A cell holding one widget; the cell may stretch over the space its layout gives it.
     */
    public static class PaddedCell extends Cell {
        private final Target content;

        public PaddedCell(final Target content) {
            this.content = content;
            addChildWidget(content);
        }

        public Target getContent() {
            return content;
        }

        @Override
        public boolean isAncestorOf(final TimelineHost timelineHost) {
            return timelineHost instanceof Target && ((Target) timelineHost).isInside(this);
        }

        @Override
        public void setStretch(final boolean flag) {
            setExpand(flag);
        }

        @Override
        public void setPreferredWidth(final FixedSize fixedSize) {
            super.setPreferredWidth(fixedSize);
        }
    }

    private Cells() {
    }

    /** A cell holding the widget with the space given on its left, right, top and bottom. */
    public static PaddedCell padded(final Target content, final int left, final int right, final int top, final int bottom) {
        final PaddedCell cell = new PaddedCell(content);
        content.setMargin(new Margins(top, left, bottom, right));
        return cell;
    }
}
