package unnamed;

import java.util.function.Function;

/**
 * Gathers what a chooser is made of (its items, the widget made for each, where each cell sits, its
 * labels, icons and look) and builds its grid of cells.
 */
public class ChooserBuilder {
    private CellPlacer cellPlacer;
    private IconTextModeValue displayMode = IconTextModeValue.ICONS_AND_TEXT;
    private Object buttonSize;
    private Function<Object, ? extends Target> widgetFactory;
    private LabelLookup labelLookup;
    private IconLookup iconLookup;
    private PositionExtractor extractor;
    private IconSet icon;
    private float scale = 1.0f;
    private boolean enabled = true;
    private ItemList items;

    public static ChooserBuilder create() {
        return new ChooserBuilder();
    }

    public void setCellPlacer(final CellPlacer cellPlacer) {
        this.cellPlacer = cellPlacer;
    }

    public void setDisplayMode(final IconTextModeValue displayMode) {
        this.displayMode = displayMode;
    }

    public IconTextModeValue getDisplayMode() {
        return displayMode;
    }

    public void setButtonSize(final Object buttonSize) {
        this.buttonSize = buttonSize;
    }

    /** The widget made for each item: it is given the item and answers the chooser's cell. */
    public void setWidgetFactory(final Function<Object, ? extends Target> widgetFactory) {
        this.widgetFactory = widgetFactory;
    }

    public void setLabelLookup(final LabelLookup labelLookup) {
        this.labelLookup = labelLookup;
    }

    public void setIconLookup(final IconLookup iconLookup) {
        this.iconLookup = iconLookup;
    }

    public void setExtractor(final PositionExtractor extractor) {
        this.extractor = extractor;
    }

    public void setIcon(final IconSet icon) {
        this.icon = icon;
    }

    public void setScale(final float scale) {
        this.scale = scale;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public void setItems(final ItemList items) {
        this.items = items;
    }

    public ItemList getItems() {
        return items;
    }

    /**
     * The chooser's grid: one cell per item, made by the widget factory and put where the cell
     * placer puts it; the grid takes the position extractor and the enabled state.
     */
    public GridSpec build() {
        final GridSpec grid = GridSpec.create();
        if (items != null) {
            for (final Object item : items.getItems()) {
                final Target cell = widgetFactory.apply(item);
                cellPlacer.place(grid, cell, item);
            }
        }
        if (extractor != null) {
            grid.setPositionExtractor(extractor);
        }
        grid.setEnabled(enabled);
        return grid;
    }
}
