package unnamed;

import com.drarovan.base.geom.Side;

/**
 * A button showing an icon (an SVG file name) and optionally text, drawn in a named style. A
 * click runs its action.
 */
public class IconButton extends Target {
    private String icon;
    private String text = "";
    private String styleName;
    private String hoverStyle;
    private ButtonStyle style;
    private ButtonStyle hoverButtonStyle;
    private MenuModel menu;
    private Side iconSide;
    private float iconScale = 1f;
    private float verticalAnchor;
    private PositionExtractor position;
    private BooleanSource source;
    private Runnable onClick;
    private boolean selected;
    private boolean highlighted;
    private boolean flat;
    private TrackItemRef color;
    /** What the button is told as to a screen reader: a plain text or an accessible text. */
    private Object description;

    public IconButton() {
    }

    public static IconButton create() {
        return new IconButton();
    }

    /**
     * A button whose state follows the boolean source.
     */
    public static IconButton create(final BooleanSource source) {
        final IconButton button = new IconButton();
        button.source = source;
        return button;
    }

    /**
     * A button that runs the action when clicked.
     */
    public static IconButton createWithAction(final Runnable action) {
        final IconButton button = new IconButton();
        button.onClick = action;
        return button;
    }

    public static IconButton createWithText(final String text) {
        final IconButton button = new IconButton();
        button.text = text;
        return button;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(final String icon) {
        this.icon = icon;
        invalidate();
    }

    public void setIconName(final String icon) {
        setIcon(icon);
    }

    public void setIconFile(final String icon) {
        setIcon(icon);
    }

    public String getText() {
        return text;
    }

    public void setText(final String text) {
        this.text = text;
        invalidateLayout();
    }

    /**
     * Shows the text registered under the key.
     */
    public void setLabelKey(final String key) {
        setText(Strings.get(key));
    }

    public String getStyleName() {
        return styleName;
    }

    public void setStyleName(final String styleName) {
        this.styleName = styleName;
        invalidate();
    }

    public String getHoverStyle() {
        return hoverStyle;
    }

    public void setHoverStyle(final String hoverStyle) {
        this.hoverStyle = hoverStyle;
    }

    public ButtonStyle getStyle() {
        return style;
    }

    public void setStyle(final ButtonStyle style) {
        this.style = style;
        invalidate();
    }

    public ButtonStyle getHoverButtonStyle() {
        return hoverButtonStyle;
    }

    public void setHoverStyle(final ButtonStyle hoverStyle) {
        this.hoverButtonStyle = hoverStyle;
    }

    /**
     * The menu the button belongs to, whose actions it shows.
     */
    public MenuModel getMenu() {
        return menu;
    }

    public void setMenu(final MenuModel menu) {
        this.menu = menu;
    }

    public Side getIconSide() {
        return iconSide;
    }

    public void setIconSide(final Side side) {
        this.iconSide = side;
        invalidateLayout();
    }

    public float getIconScale() {
        return iconScale;
    }

    public void setIconScale(final float scale) {
        this.iconScale = scale;
        invalidateLayout();
    }

    public float getVerticalAnchor() {
        return verticalAnchor;
    }

    public void setVerticalAnchor(final float anchor) {
        this.verticalAnchor = anchor;
        invalidateLayout();
    }

    public PositionExtractor getPosition() {
        return position;
    }

    public void setPosition(final PositionExtractor position) {
        this.position = position;
        invalidateLayout();
    }

    public BooleanSource getSource() {
        return source;
    }

    public void setOnClick(final Runnable onClick) {
        this.onClick = onClick;
    }

    public void setAction(final Runnable action) {
        setOnClick(action);
    }

    public void setOnAction(final Runnable action) {
        setOnClick(action);
    }

    /**
     * Runs the button's action, if it is enabled and has one.
     */
    public void click() {
        if (onClick != null && isEnabled()) {
            onClick.run();
        }
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setDescription(final AccessibleText description) {
        this.description = description;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(final boolean selected) {
        if (this.selected != selected) {
            this.selected = selected;
            changed("selected");
        }
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    /**
     * Draws the button highlighted, as when what it stands for is hovered or shown elsewhere.
     */
    public void setHighlighted(final boolean highlighted) {
        if (this.highlighted != highlighted) {
            this.highlighted = highlighted;
            changed("highlighted");
            invalidate();
        }
    }

    public KeyHandle highlightedProperty() {
        return new PropertyHandle("highlighted", this::isHighlighted, value -> setHighlighted((Boolean) value));
    }

    public TrackItemRef getColor() {
        return color;
    }

    /**
     * The colour the icon is drawn in, in place of the one its style gives.
     */
    public void setColor(final TrackItemRef color) {
        this.color = color;
        invalidate();
    }

    public boolean isFlat() {
        return flat;
    }

    /**
     * Draws the button without its frame and background, only its icon and text.
     */
    public void setFlat(final boolean flat) {
        this.flat = flat;
        invalidate();
    }

    public KeyHandle selectedProperty() {
        return new PropertyHandle("selected", this::isSelected, value -> setSelected((Boolean) value));
    }

    /**
     * A square button: the size source is both the width and the height policy.
     */
    public void setSize(final TimeSource size) {
        setWidth(size);
        setHeight(size);
    }
}
