package unnamed;

/**
 * A push button showing a label or an icon; a click runs its action. A button can also show a
 * selected state (a solo button, for instance), which bindings set through its property.
 */
public class ActionButton extends Target {
    private String label = "";
    private String icon;
    private String styleName;
    private Runnable action;
    private boolean selected;

    public static ActionButton create() {
        return new ActionButton();
    }

    public static ActionButton create(final String label, final Runnable action) {
        final ActionButton button = withLabel(label);
        button.setAction(action);
        return button;
    }

    public static ActionButton withLabel(final String label) {
        final ActionButton button = new ActionButton();
        button.setLabel(label);
        return button;
    }

    protected ActionButton() {
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(final String text) {
        this.label = text;
        invalidateLayout();
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(final String icon) {
        this.icon = icon;
        invalidateLayout();
    }

    public String getStyleName() {
        return styleName;
    }

    public void setStyleName(final String name) {
        this.styleName = name;
        invalidate();
    }

    public Runnable getAction() {
        return action;
    }

    public void setAction(final Runnable action) {
        this.action = action;
    }

    /**
     * Runs the action, if the button is enabled and has one.
     */
    public void click() {
        if (isEnabled() && action != null) {
            action.run();
        }
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(final boolean selected) {
        this.selected = selected;
        changed("selected");
    }

    /**
     * The selected state as a property, for bindings.
     */
    public KeyHandle selectedProperty() {
        return new PropertyHandle("selected", this::isSelected, value -> setSelected(Boolean.TRUE.equals(value)));
    }

    public void setWidthSize(final FixedSize size) {
        setWidthPolicy(size);
    }

    public void setHeightSize(final FixedSize size) {
        setHeightPolicy(size);
    }
}
