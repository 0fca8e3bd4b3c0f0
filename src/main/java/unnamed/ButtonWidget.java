package unnamed;

/**
 * A button with a label and an icon, drawn in a named style. A toggle button flips the boolean
 * value of its model when clicked; any button also runs its action.
 */
public class ButtonWidget extends Widget {
    private final ValueModel state;
    private String label = "";
    private String styleName;
    private ButtonStyle style;
    private String icon;
    private Color iconColor;
    private float iconPadding;
    private boolean active = true;
    private boolean flat;
    private String description;
    private Runnable action;

    protected ButtonWidget(final ValueModel state, final String label) {
        this.state = state;
        this.label = label;
    }

    /**
     * A button whose pressed state is the boolean value of the model.
     */
    public static ButtonWidget toggle(final ValueModel state) {
        return new ButtonWidget(state, "");
    }

    /**
     * A push button showing the label.
     */
    public static ButtonWidget labeled(final String label) {
        return new ButtonWidget(null, label);
    }

    @Override
    public boolean isAncestorOf(final TimelineHost timelineHost) {
        return timelineHost instanceof Target && ((Target) timelineHost).isInside(this);
    }

    public ValueModel getModel() {
        return state;
    }

    public boolean isSelected() {
        return state != null && Boolean.TRUE.equals(state.getValue());
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(final String label) {
        this.label = label;
        invalidateLayout();
    }

    public String getStyleName() {
        return styleName;
    }

    public void setStyleName(final String styleName) {
        this.styleName = styleName;
        invalidate();
    }

    public ButtonStyle getStyle() {
        return style;
    }

    public void setStyle(final ButtonStyle style) {
        this.style = style;
        invalidate();
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(final String icon) {
        this.icon = icon;
        changed("icon");
        invalidate();
    }

    public Color getIconColor() {
        return iconColor;
    }

    public void setIconColor(final Color iconColor) {
        this.iconColor = iconColor;
        changed("iconColor");
        invalidate();
    }

    public float getIconPadding() {
        return iconPadding;
    }

    public void setIconPadding(final float iconPadding) {
        this.iconPadding = iconPadding;
        invalidateLayout();
    }

    public boolean isActive() {
        return active;
    }

    /**
     * An inactive button is shown but does not respond to clicks.
     */
    public void setActive(final boolean active) {
        this.active = active;
        invalidate();
    }

    public boolean isFlat() {
        return flat;
    }

    public void setFlat(final boolean flat) {
        this.flat = flat;
        invalidate();
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public Runnable getAction() {
        return action;
    }

    public void setAction(final Runnable action) {
        this.action = action;
        changed("action");
    }

    /**
     * Flips a toggle's model and runs the action, if the button is enabled and active.
     */
    public void click() {
        if (!active || !isEnabled()) {
            return;
        }
        if (state != null) {
            state.setValue(!isSelected());
        }
        if (action != null) {
            action.run();
        }
    }

    public KeyHandle icon() {
        return new PropertyHandle("icon", this::getIcon, value -> setIcon((String) value));
    }

    public KeyHandle iconColor() {
        return new PropertyHandle("iconColor", this::getIconColor, value -> setIconColor((Color) value));
    }

    public KeyHandle tooltip() {
        return new PropertyHandle("tooltipText", this::getTooltipText, value -> setTooltipText((String) value));
    }

    /**
     * The action run on a click, as a property a binding sets.
     */
    public KeyHandle clickAction() {
        return new PropertyHandle("action", this::getAction, value -> setAction((Runnable) value));
    }

    public KeyHandle pressAction() {
        return clickAction();
    }
}
