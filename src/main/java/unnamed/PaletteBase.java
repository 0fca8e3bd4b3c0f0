package unnamed;

import com.drarovan.ramona.core.ObjectValueParameter;

public abstract class PaletteBase extends Target {

    protected abstract String getTypeName();

    /** The name of the palette chosen last; null before one is. */
    private String currentName;

    /** Makes the named palette the chosen one, and draws the view again. */
    public void setSelectedPalette(String name) {
        this.currentName = name;
        invalidate();
    }

    public String getCurrentName() {
        return currentName;
    }

    /** The colour the palette shows as chosen. */
    private Color2 color;
    private boolean open;
    private float scale = 1.0f;

    /** The last step of the palette's create method: the model object's end of construction. */
    protected void finish() {
        finishInit();
    }

    public Color2 getColor() {
        return color;
    }

    public void setColor(final Color2 color) {
        this.color = color;
        invalidate();
    }

    /** Chooses the colour: it becomes the palette's colour, and the colour's listeners are told. */
    public void applyColor(final Color2 color) {
        setColor(color);
        changed("color");
    }

    /**
     * The colour the palette shows, as a value that can be bound: it reads the palette's colour and
     * sets it; choosing a colour ({@link #applyColor}) tells its listeners.
     */
    public KeyHandle getRootObject() {
        return new PropertyHandle("color", this::getColor, value -> setColor((Color2) value));
    }

    /** What the palette's size and place are taken from (the content's extent); the last one added counts last. */
    private final java.util.List<TimeSource> modifiers = new java.util.ArrayList<>();

    /** Adds a modifier of where the palette sits and how large it is, and lays it out again. */
    public void addModifier(final TimeSource modifier) {
        modifiers.add(modifier);
        invalidate();
    }

    public java.util.List<TimeSource> getModifiers() {
        return modifiers;
    }

    /** Adds the item to the palette's content, after the items it holds: a child widget of the palette. */
    protected void addItem(final Target item) {
        addChildWidget(item);
    }

    /** The style the palette is drawn with: its colours. */
    public com.drarovan.flt.widget.theme.ThemeStyle getStyle() {
        return getColors();
    }

    /** The item references of the application's theme, which the palette's parts take their look from. */
    protected com.drarovan.flt.widget.theme.ThemeItemRefs getTrackContext() {
        return com.drarovan.flt.app.Application.getInstance().getTheme().getItemRefs();
    }

    /** Links the palette's colour (its {@link #getRootObject()}) both ways with the parameter's. */
    protected static void bindRoot(final KeyHandle root, final KeyHandle parameter) {
        Bindings.link(root, parameter);
    }

    /**
     * Has the palette show the value's palette as its chosen one, now and whenever the value
     * changes; the node is the binding the palette is bound under.
     */
    protected void bind(final com.drarovan.ramona.core.ValueNode node, final ObservableValue value) {
        final ParameterValue<Object> listener = event -> setSelectedPalette(value.getValue() == null ? null : String.valueOf(value.getValue()));
        listener.eventOccurred(value);
        value.addListener(listener);
    }

    /** Links the node (a part's value, such as the name filter's text) both ways with the binding's value. */
    protected void bindNode(final KeyHandle node, final KeyHandle binding) {
        Bindings.link(node, binding);
    }

    /** Has the hover take effect each time the state (a button's, once built) turns on. */
    protected void bindHover(final KeyHandle state, final HoverBinding hover) {
        state.addListener(event -> {
            if (Boolean.TRUE.equals(state.getValue())) {
                hover.apply();
            }
        });
    }

    /** Has the item drawn anew whenever the root value (the palette's colour) changes. */
    protected void attachToRoot(final Target item, final KeyHandle root) {
        root.addListener(event -> item.repaint());
    }

    /** Makes the check box state follow the binding's value; a state that is set sets the value back. */
    protected void bindCheckBox(final KeyHandle state, final CheckBoxBinding binding) {
        bind(state, binding.getKey(), true);
    }

    /** The text of the key among the palette kind's own texts ("palette.delete_palette"). */
    protected String localize(final String key) {
        return Strings.localize(getTypeName() + "." + key);
    }

    /** Whether the palette is shown open (as a menu that is unfolded). */
    public boolean isOpen() {
        return open;
    }

    public void setOpen(final boolean open) {
        this.open = open;
        invalidate();
    }

    public float getScale() {
        return scale;
    }

    /** Sizes the palette's swatches by the factor (1 for their natural size). */
    public void setScale(final float scale) {
        this.scale = scale;
        invalidateLayout();
    }

}
