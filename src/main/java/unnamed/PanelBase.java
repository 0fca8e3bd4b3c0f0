package unnamed;

/**
 * Base of the panels of the device and mixer views; the mixer widget types hand their panels out as
 * boolean targets and property hosts (MixerSendsWidget).
 */
public abstract class PanelBase extends BooleanTarget implements ItemAccess {
    /** Space between neighbouring slots and rows, in the units toPixels takes. */
    public static final int GAP = 2;

    /** The padding the panel's rows are laid out with: the gap between neighbouring slots. */
    public static final int DEFAULT_OPTIONS = GAP;

    private DeviceStateHolder boundDevice;
    private boolean configured;
    private Target attachedContent;
    private boolean prepared;
    private WidgetContext widgetContext;
    private TrackItemRef itemRef;
    private int spacing;
    private int alignmentIndex;

    /** The theme set on the panel; null while it takes the default theme. */
    protected com.drarovan.flt.widget.theme.Theme theme;

    /** The path the panel shows, whose listeners are told when it changes. */
    protected final com.drarovan.ramona.core.ObservableValue<com.drarovan.base.io.FileHandle> pathModel =
            new com.drarovan.ramona.core.ObservableValue<>();

    /** The last step of a panel's create method, after its base set-up has ended. */
    public void configure() {
        assert AssertUtil.check(isInitialized());
        this.configured = true;
    }

    /** Whether the panel's create method has run to its end ({@link #configure()}). */
    public boolean getHandle() {
        return configured;
    }

    /** {@link #configure()} under the name the browser panels call it by. */
    public void finishSetup() {
        configure();
    }

    /** {@link #getHandle()} under the name the browser panels call it by. */
    public boolean isSetUp() {
        return getHandle();
    }

    /** Whether the panel is the focused widget of the top-level widget it is inside. */
    public boolean hasFocus() {
        final TopLevelWidgetState top = getTopLevel();
        return top != null && top.getFocusedWidget() == this;
    }

    /** Whether the panel may take the focus: it is shown and has a focus state. */
    protected boolean isFocusable() {
        return isVisible() && focusState != null;
    }

    /** Fills the context through {@link #populateExpression}, the name the launcher panels override. */
    @Override
    protected void populateEvaluationContext(final com.drarovan.ramona.expression.eval.EvaluationContext context) {
        populateExpression(context);
    }

    /**
     * Defines the names the panel's expressions see: those of its enclosing widgets, which a
     * subclass extends after calling this.
     */
    protected void populateExpression(final com.drarovan.ramona.expression.eval.EvaluationContext root) {
        super.populateEvaluationContext(root);
    }

    /** Whether the panel draws itself: while it is shown. */
    protected boolean isDrawable() {
        return isVisible();
    }

    /** Takes the state holder of the device the panel shows. */
    protected void bindDevice(final DeviceStateHolder deviceStateHolder) {
        this.boundDevice = deviceStateHolder;
    }

    /** The device's state changed: the panel showing it is drawn again. */
    protected void refreshDevice(final DeviceStateHolder deviceStateHolder) {
        if (deviceStateHolder == boundDevice) {
            invalidate();
        }
    }

    /** The state holder of the device the panel shows, or null while none is bound. */
    public DeviceStateHolder getBoundDevice() {
        return boundDevice;
    }

    /** The first step of a panel's set-up, before its context is set and its children are registered. */
    protected void prepare() {
        this.prepared = true;
    }

    /** Sets the context the panel's children are registered in. */
    public void setContext(final WidgetContext context) {
        this.widgetContext = context;
    }

    /** The widget the panel is placed in; null before it is attached. */
    public Object getHost() {
        return getParentWidget();
    }

    /** Makes a value of one of the panel's parts follow the source (a scope or a model), as attachTo does. */
    public void register(final KeyHandle handle, final Object source) {
        attachTo(handle, source);
    }

    /** The model object the panel stands for: the panel itself (subclasses hand out a copy of it). */
    public Object getModel() {
        return this;
    }

    /** What the panel takes its default item style from: the nearest enclosing item style source. */
    public com.drarovan.flt.widget.theme.ItemRefSource getDefaults() {
        return findAncestor(com.drarovan.flt.widget.theme.ItemRefSource.class);
    }

    /** Takes the item style the panel is drawn with, and draws it again. */
    public void applyItemRef(final TrackItemRef itemRef) {
        this.itemRef = itemRef;
        invalidate();
    }

    /** Sets the space between the panel's rows. */
    public void setSpacing(final int spacing) {
        this.spacing = spacing;
        invalidate();
    }

    /** Sets the alignment of the panel's rows, by its index. */
    public void setAlignment(final int index) {
        this.alignmentIndex = index;
        invalidate();
    }

    /** What the panel takes its default theme from: the nearest enclosing theme provider. */
    public Object getThemeSource() {
        return findAncestor(com.drarovan.flt.widget.theme.ThemeProvider.class);
    }

    /** Sets the panel's theme and draws it again. */
    protected void applyTheme(final com.drarovan.flt.widget.theme.Theme newTheme) {
        this.theme = newTheme;
        invalidate();
    }

    /** Something the panel shows changed: it is drawn again. */
    protected void onUpdate(final ChangeEvent updateEvent) {
        invalidate();
    }

    /** Shows the widget as the panel's content, in place of the content attached before. */
    protected void attachContent(final Target content) {
        if (attachedContent != null) {
            removeChildWidget(attachedContent);
        }
        attachedContent = content;
        addChildWidget(content);
    }
}
