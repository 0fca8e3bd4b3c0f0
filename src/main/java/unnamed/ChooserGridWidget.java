package unnamed;

/**
 * A chooser widget that shows its choices as a grid of cells: the grid a {@link ChooserBuilder}
 * builds, with the builder's items as its choices and the builder's display mode; its label
 * shows beside the grid.
 */
public class ChooserGridWidget extends ChooserWidgetImpl {
    /**
     * A chooser over the builder's grid, with the given gap between its rows and between its
     * columns.
     */
    static ChooserGridWidget create(final ChooserBuilder builder, final int gap) {
        final ChooserGridWidget chooser = new ChooserGridWidget();
        final GridSpec grid = builder.build();
        grid.getRows().setGap(gap);
        grid.getColumns().setGap(gap);
        chooser.add(Box.horizontal(0, new Target[]{grid, chooser.getLabel()}));
        final ItemList items = builder.getItems();
        chooser.setChoicesState(items != null ? items.getItems() : null);
        chooser.setIconTextModeState(builder.getDisplayMode());
        return chooser;
    }

    /** The chooser asks for the size of its grid. */
    @Override
    protected com.drarovan.base.geom.Size getPreferredSize() {
        return getChildWidgetCount() > 0 ? getChildWidget(0).preferredSize() : super.getPreferredSize();
    }
}
