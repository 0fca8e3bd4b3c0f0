package unnamed;

import com.drarovan.base.geom.Side;

/**
 * A button showing an icon (an SVG file name) and optionally text, drawn in a named style. A
 * click runs its action.
 */
public class IconButton extends ViewComponent {
    private String icon;
    /** The image the button shows, when it was made with one (see {@link #create(ButtonStyle, Icon)}). */
    private Icon image;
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
    private Object actionType;
    private boolean selected;
    private boolean highlighted;
    private boolean flat;
    /** Whether a mouse button pressed over the button is held. */
    private boolean pressed;
    private TrackItemRef color;
    private final java.util.List<ParamKey> modifiers = new java.util.ArrayList<>();
    private Object tint;
    private IconStyle iconStyle;
    private WidgetSize minimumSide;
    private WidgetSize maximumSide;
    /** What the button is told as to a screen reader: a plain text or an accessible text. */
    private Object description;

    public IconButton() {
    }

    /** Redraws the button whole. */
    @Override
    public void refresh() {
        refreshView();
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
     * The look an icon button takes unless it is given another: the theme's icon button.
     */
    public static ButtonStyle defaultStyle() {
        return DeviceParameterKeys.ICON_BUTTON;
    }

    /** The look of an icon button given no other: {@link #defaultStyle()}. */
    public static final ButtonStyle DEFAULT_LOOK = defaultStyle();

    /**
     * The look of a button that opens a popup on the given side of it, the given number of pixels
     * away.
     */
    public static ButtonStyle popupLook(final Placement placement, final int offset) {
        return new PopupLook(placement, offset);
    }

    /** The look {@link #popupLook} makes: where the button's popup opens. */
    public static final class PopupLook implements ButtonStyle {
        private final Placement placement;
        private final int offset;

        public PopupLook(final Placement placement, final int offset) {
            this.placement = placement;
            this.offset = offset;
        }

        public Placement getPlacement() {
            return placement;
        }

        public int getOffset() {
            return offset;
        }
    }

    /**
     * A button in the style that shows the icon image.
     */
    public static IconButton create(final ButtonStyle style, final Icon image) {
        final IconButton button = new IconButton();
        button.style = style;
        button.image = image;
        return button;
    }

    public Icon getImage() {
        return image;
    }

    /**
     * A button that runs the action when clicked.
     */
    public static IconButton createWithAction(final Runnable action) {
        final IconButton button = new IconButton();
        button.onClick = action;
        return button;
    }

    /**
     * A toggle button whose selected state follows the boolean value.
     */
    public static IconButton forToggle(final KeyHandle value) {
        final IconButton button = new IconButton();
        Bindings.bind(button.selectedProperty(), value);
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

    /** The same icon image, under the name the panels set it by. */
    public void setSource(final Icon image) {
        setIcon(image);
    }

    /** Shows the icon image. */
    public void setIcon(final Icon image) {
        this.image = image;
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

    /** The text shown: {@link #setText}, under the name captions are labelled by. */
    public void setLabel(final String text) {
        setText(text);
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

    /**
     * Draws the button in the look that the key names (a tool button, a toolbar button).
     */
    public void setKey(final ParamKey key) {
        setStyle(key);
    }

    /** Draws the button as the kind of button the key names (an icon button), as {@link #setKey} does. */
    public void setKind(final ParamKey kind) {
        setKey(kind);
    }

    public java.util.List<ParamKey> getStyleModifiers() {
        return modifiers;
    }

    /** Adds a modifier of the button's look (normal, compact). */
    public void addModifier(final ParamKey modifier) {
        modifiers.add(modifier);
        invalidate();
    }

    /** The color the icon is tinted with; null for the style's. */
    public Object getTint() {
        return tint;
    }

    public void setTint(final Object tint) {
        this.tint = tint;
        invalidate();
    }

    /** Draws the button's icon in the style. */
    public void setIconStyle(final IconStyle style) {
        this.iconStyle = style;
        invalidate();
    }

    /** The icon whose colours the button's icon is tinted with. */
    public void setPalette(final Icon palette) {
        setTint(palette);
    }

    /** The least side of the button (it is square); null leaves the widget's own. */
    public void setMinimumSize(final WidgetSize size) {
        this.minimumSide = size;
        invalidateLayout();
    }

    /** The largest side of the button (it is square); null leaves the widget's own. */
    public void setMaximumSize(final WidgetSize size) {
        this.maximumSide = size;
        invalidateLayout();
    }

    @Override
    protected com.drarovan.base.geom.Size getMinimumSize() {
        return minimumSide == null ? super.getMinimumSize()
                : new com.drarovan.base.geom.Size(minimumSide.getPixels(), minimumSide.getPixels());
    }

    @Override
    protected com.drarovan.base.geom.Size getMaximumSize() {
        return maximumSide == null ? super.getMaximumSize()
                : new com.drarovan.base.geom.Size(maximumSide.getPixels(), maximumSide.getPixels());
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

    /** The kind of action the button stands for (an identity token the dialog knows); null for none. */
    public Object getActionType() {
        return actionType;
    }

    public void setActionType(final Object actionType) {
        this.actionType = actionType;
    }

    public void setAction(final Runnable action) {
        setOnClick(action);
    }

    public void setOnAction(final Runnable action) {
        setOnClick(action);
    }

    /** A button showing an icon asks for an icon's square where nothing else sizes it. */
    @Override
    protected com.drarovan.base.geom.Size getPreferredSize() {
        return icon != null ? new com.drarovan.base.geom.Size(Icons.get().get(), Icons.get().get()) : super.getPreferredSize();
    }

    /** A press over the button is the button's own: it starts no drag of the widget the button is in. */
    @Override
    protected ActionBase2 createDragAction(final MouseButton button, final double x, final double y,
        final DragPoint dragPoint, final int modifiersEx) {
        return null;
    }

    /** A mouse button was pressed over the button: its release over the button clicks it. */
    @Override
    protected void mousePressed(final int pressedButtons) {
        pressed = true;
    }

    /** The release of a press made over the button, over the button, clicks it. */
    @Override
    protected void mouseReleased(final int releasedButtons) {
        if (pressed) {
            pressed = false;
            click();
        }
    }

    /** A press made over the button that ends off it clicks nothing. */
    @Override
    protected void mouseReleasedElsewhere(final int releasedButtons) {
        pressed = false;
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

    /** The same colour, under the name the panels set it by. */
    public void setIconColor(final TrackItemRef color) {
        setColor(color);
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

    /** The button's selected state, once it is set up (as a {@link FilterButton} gives its checked state). */
    public KeyHandle build() {
        return selectedProperty();
    }

    /**
     * A square button: the size source is both the width and the height policy.
     */
    public void setSize(final TimeSource size) {
        setWidth(size);
        setHeight(size);
    }
}
