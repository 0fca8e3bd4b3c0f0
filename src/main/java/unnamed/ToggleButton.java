package unnamed;

/**
 * A button that stays selected or not: a click flips its selection, then runs its action. A
 * sticky toggle stays selected when clicked again (as tabs of which one is always chosen). Its
 * selection is a property other values bind to.
 */
public class ToggleButton extends IconButton {
    private boolean sticky;
    private boolean iconStyle;
    private boolean setUp;
    private ScopeTarget scope;
    private TextLabel label;
    private LabelBinder labelBinder;
    private BooleanSource source;

    public ToggleButton() {
    }

    public static ToggleButton create() {
        return new ToggleButton();
    }

    /**
     * A toggle whose state follows the boolean source.
     */
    public static ToggleButton create(final BooleanSource source) {
        final ToggleButton button = new ToggleButton();
        button.source = source;
        return button;
    }

    /**
     * A toggle showing the widget as its content; the listener is told each time its selection
     * changes.
     */
    public static ToggleButton create(final Target content, final ParameterValue selectionListener) {
        final ToggleButton button = new ToggleButton();
        button.add(content);
        button.selectedProperty().addListener(selectionListener);
        return button;
    }

    @Override
    public BooleanSource getSource() {
        return source;
    }

    /**
     * A toggle showing the text.
     */
    public static ToggleButton createToggle(final String text) {
        final ToggleButton button = new ToggleButton();
        button.setText(text);
        return button;
    }

    /**
     * A toggle showing the label as its content; the binder gives the label its look.
     */
    public static ToggleButton createWithLabel(final TextLabel label, final ClipModeBinder binder) {
        final ToggleButton button = new ToggleButton();
        button.label = label;
        button.labelBinder = binder;
        button.add(label);
        return button;
    }

    public TextLabel getLabel() {
        return label;
    }

    public void setLabel(final String text) {
        setText(text);
    }

    @Override
    public void click() {
        if (isEnabled() && !(sticky && isSelected())) {
            setSelected(!isSelected());
        }
        super.click();
    }

    public boolean isSticky() {
        return sticky;
    }

    public void setSticky(final boolean sticky) {
        this.sticky = sticky;
    }

    /**
     * The selection, as the property that values bind to.
     */
    public KeyHandle getTarget() {
        return selectedProperty();
    }

    public KeyHandle selectedState() {
        return selectedProperty();
    }

    public KeyHandle checkedState() {
        return selectedProperty();
    }

    public KeyHandle activeProperty() {
        return selectedProperty();
    }

    public KeyHandle getSelectedValue() {
        return selectedProperty();
    }

    public KeyHandle visibleState() {
        return visibleProperty();
    }

    /**
     * The icon shown, as a property that values bind to.
     */
    public KeyHandle getIconTarget() {
        return new PropertyHandle("icon", this::getIcon, value -> setIcon((String) value));
    }

    /**
     * Whether the toggle takes the room the layout has to spare.
     */
    public void setExpanding(final boolean expanding) {
        setExpand(expanding);
    }

    public ScopeTarget getScope() {
        return scope;
    }

    public void setScope(final ScopeTarget scope) {
        this.scope = scope;
    }

    public void setWidthPolicy(final PositionExtractor extractor) {
        setWidth(extractor);
    }

    public void setTimeSource(final PositionExtractor extractor) {
        setPositionExtractor(extractor);
    }

    public void setExtractor(final PositionExtractor extractor) {
        setPositionExtractor(extractor);
    }

    public void setHeightPolicy(final SizePolicy policy) {
        setHeightPolicy((TimeSource) policy);
    }

    public void setWidth(final Pixels width) {
        setWidth((TimeSource) new FixedSize(width.getValue()));
    }

    public void setIconScale(final double scale) {
        setIconScale((float) scale);
    }

    /** The icon the toggle shows, under the name the test runner's option toggles set it by. */
    public void setKey(final Icon icon) {
        setIcon(icon);
    }

    public boolean isIconStyle() {
        return iconStyle;
    }

    /**
     * Draws the toggle in the style of icon buttons.
     */
    public void useIconStyle() {
        this.iconStyle = true;
        changed("style");
    }

    public boolean isSetUp() {
        return setUp;
    }

    /**
     * Ends the toggle's set-up (its bindings are made): its layout is worked out again.
     */
    public void finishSetup() {
        this.setUp = true;
        invalidateLayout();
    }
}
