package unnamed;

import com.drarovan.ramona.core.PassThroughValue;

/**
 * The small chooser of a modulation mapping's transfer function (the setting it edits), shown by
 * the icon that its icon provider gives for the chosen function, with a title.
 */
public class TransferControlSmall extends Target {
    private final PassThroughValue value;
    private String title;
    private ShapeProvider iconProvider;
    private IconTextModeValue displayMode = IconTextModeValue.ICONS_ONLY;

    public static TransferControlSmall create(final PassThroughValue value) {
        return new TransferControlSmall(value);
    }

    protected TransferControlSmall(final PassThroughValue value) {
        this.value = value;
    }

    public PassThroughValue getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
        invalidate();
    }

    public ShapeProvider getIconProvider() {
        return iconProvider;
    }

    public void setIconProvider(final ShapeProvider iconProvider) {
        this.iconProvider = iconProvider;
        invalidate();
    }

    /** The icon for the function chosen now, or null without an icon provider. */
    public ShapeIcon getIcon() {
        return iconProvider == null ? null : iconProvider.createIcon(value == null ? null : value.getValue());
    }

    public IconTextModeValue getDisplayMode() {
        return displayMode;
    }

    public void setDisplayMode(final IconTextModeValue displayMode) {
        this.displayMode = displayMode;
        invalidate();
    }
}
