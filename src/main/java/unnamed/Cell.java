package unnamed;

/**
 * A cell of an editor's table: a widget that may stretch over the space its layout gives it and
 * may be given a fixed width (Cells makes them).
 */
public abstract class Cell extends Widget {
    /** Whether the cell stretches over the height its layout gives it. */
    private boolean stretchVertically;

    /**
     * A cell holding the widget, stretching over the width and the height its layout gives it as
     * the flags say.
     */
    public static Cell create(final Target content, final boolean stretchHorizontally, final boolean stretchVertically) {
        final Cell cell = new Cells.PaddedCell(content);
        cell.setStretch(stretchHorizontally);
        cell.stretchVertically = stretchVertically;
        return cell;
    }

    public boolean isStretchVertically() {
        return stretchVertically;
    }

    public void setStretch(final boolean flag) {
        setExpand(flag);
    }

    public void setPreferredWidth(final FixedSize fixedSize) {
        setPreferredWidth((TimeSource) fixedSize);
    }
}
