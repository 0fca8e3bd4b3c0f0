package unnamed;

/**
 * A button showing an icon (an SVG file name) in an icon style, with a tooltip, that runs its
 * action when clicked.
 */
public class IconButtonBuilder extends Target {
    private IconStyle style;
    private String icon;
    private Runnable action;

    protected IconButtonBuilder() {
    }

    public static IconButtonBuilder create() {
        final IconButtonBuilder button = new IconButtonBuilder();
        button.initWidget();
        return button;
    }

    public IconStyle getStyle() {
        return style;
    }

    public void setStyle(final IconStyle style) {
        this.style = style;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(final String icon) {
        this.icon = icon;
    }

    public Runnable getAction() {
        return action;
    }

    public void setAction(final Runnable action) {
        this.action = action;
    }

    /** Runs the button's action, as a click does; a button with no action does nothing. */
    public void click() {
        if (action != null) {
            action.run();
        }
    }
}
