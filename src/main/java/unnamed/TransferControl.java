package unnamed;

import com.drarovan.ramona.core.PassThroughValue;

/**
 * The chooser of a modulation mapping's transfer function (the setting it edits), shown by the
 * icon that its icon provider gives for the chosen function, with a label.
 */
public class TransferControl extends Target {
    private final PassThroughValue value;
    private String label;
    private ShapeProvider iconProvider;
    private IconTextModeValue displayMode = IconTextModeValue.ICONS_ONLY;

    public static TransferControl create(final PassThroughValue value) {
        return new TransferControl(value);
    }

    protected TransferControl(final PassThroughValue value) {
        this.value = value;
    }

    public PassThroughValue getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(final String label) {
        this.label = label;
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
