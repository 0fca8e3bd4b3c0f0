package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.base.geom.HorizontalAlignment;
import com.drarovan.base.geom.VerticalAlignment;
import com.drarovan.base.geom.Size;
import com.drarovan.ramona.core.AbstractBinding;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;
import com.drarovan.ramona.expression.eval.EvaluationContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Base of all widgets: a model object with a parent widget, child widgets, the common widget
 * properties that {@link WidgetSpec} describes (visible, shown, enabled, focus state, opacity,
 * background color, tooltip text), its bounds and its layout hints.
 * <p>
 * Each property can be bound: a binding set with {@code setXBinding} supplies its value, a
 * target set with {@code setXTarget} is told each time the setter changes it.
 */
public abstract class Target extends ItemLink implements UiComponent, PaletteSource, ItemRef, SplitContent {
    /** The view target an editor starts at and is reset to: an item with nothing shown. */
    public static final Target DEFAULT = BaseItem.empty();

    boolean visible = true;
    private ViewMode viewMode;
    private Formatter formatter;
    private Object view;
    private com.drarovan.windowing_system.NamedValue mouseCursor;
    boolean shown = true;
    boolean enabled = true;
    double opacity = 1.0;
    String tooltipText = "";
    /** The help page the item points at (a panel item's help_id). */
    String helpId = "";
    NamedBinding focusState;
    Target parentWidget;
    ClipItemRef backgroundColor;
    List childWidgets = new ArrayList();

    private final Map<String, ParameterValue> bindings = new HashMap<>();
    private final Map<String, ParameterValue> targets = new HashMap<>();
    private int x;
    private int y;
    private int width;
    protected int height;
    private float weight;
    private float anchor;
    private float horizontalAlignment;
    private float verticalAlignment;
    private boolean expand;
    private boolean expanded;
    private boolean needsRedraw = true;
    private TrackItemRef item;
    private TrackItemRef background;
    private Spacing padding;
    private Object appearance;
    private Target nextFocus;
    private PositionExtractor layoutHint;
    private ParamKey layoutKey;
    /** The value handed to this control (LongValue). */
    private LongValue controlValue;
    /** What adds the widget's own entries to its context menu, in the order installed. */
    private final List<ContextMenuContributor> menuContributors = new ArrayList<>();
    private long dragThreshold;
    private double startTime;
    private com.drarovan.base.geom.Margins margin = com.drarovan.base.geom.Margins.none();
    private TimeSource widthPolicy;
    private TimeSource minWidthPolicy;
    private boolean sizeFixed;
    private TimeSource heightPolicy;
    /** The value the widget's child slot holds (what its content is built from). */
    private Object childValue;
    private SizePolicy sizePolicy;

    protected Target() {
    }

    /**
     * The first step of a widget's create method, before the widget builds its content: the model
     * object's first step ({@link #initialize()}) under the name the widgets call it by.
     */
    protected void initWidget() {
        initialize();
    }

    /** The same first step, under the name the panels and views call it by. */
    protected void initBase() {
        initialize();
    }

    /** The same first step, under the name the shortcut panels call it by. */
    protected void initCore() {
        initialize();
    }

    /**
     * The last step of a widget's create method, after the widget has built its content: the model
     * object's end of construction ({@link #finishInit()}) under the name the widgets call it by.
     */
    protected void completeInit() {
        finishInit();
    }

    /** The same last step, under the name the toolbars' and headers' create methods call it by. */
    protected void postInitialize() {
        completeInit();
    }

    /** The same last step, under the name the clip widgets' and editors' create methods call it by. */
    public void finishCreate() {
        completeInit();
    }

    /** Whether {@link #completeInit()} has ended the widget's construction. */
    protected boolean isInitComplete() {
        return isInitialized();
    }

    /** The colours the widget is drawn in: the timeline style of the application's theme. */
    public com.drarovan.flt.widget.theme.ThemeStyle getColors() {
        return com.drarovan.flt.app.Application.getInstance().getTheme().getPalette().getTimelineStyle();
    }

    /** What hands the widget its theme: the application's theme. */
    public com.drarovan.flt.widget.theme.ThemeProvider getProvider() {
        return () -> com.drarovan.flt.app.Application.getInstance().getTheme();
    }

    /** What the widget's text is measured with: the render system of the main window's graphics factory. */
    public com.drarovan.flt.widget.core.timeline.renderer.RenderSystem getFontMetrics() {
        return new com.drarovan.flt.widget.core.timeline.renderer.RenderSystem(Display2.getDefault().getMainWindow().getGraphicsFactory());
    }

    /** The colour of inactive rows: the colour outside the range in {@link #getColors()}. */
    public com.drarovan.flt.widget.theme.ThemeColorRef<Color> getInactiveColor() {
        return context -> getColors().getOutside().resolve(context);
    }

    public boolean isVisible() {
        return visible;
    }

    /** How the widget's view appears when shown; null while it appears at once. */
    public ViewMode getViewMode() {
        return viewMode;
    }

    public void setViewMode(final ViewMode viewMode) {
        this.viewMode = viewMode;
        changed("viewMode");
    }

    /**
     * The formatter of the value the widget shows, as {@link #setFormatter} stored it; null while
     * it has none. Typed as the caller reads it: widgets that format their own values (a slider,
     * a value field) answer their own kind of formatter.
     */
    @SuppressWarnings("unchecked")
    public <T> T getFormatter() {
        return (T) formatter;
    }

    public void setFormatter(final Formatter formatter) {
        this.formatter = formatter;
    }

    /**
     * The view the widget shows, as {@link #setView} stored it; widgets holding a view of their own
     * give it typed.
     */
    @SuppressWarnings("unchecked")
    public <T> T getView() {
        return (T) view;
    }

    protected void setView(final Object view) {
        this.view = view;
    }

    /** The time at the widget's leading edge, as {@link #setStartTime} stored it. */
    public double getStartTime() {
        return startTime;
    }

    public void setStartTime(final double startTime) {
        this.startTime = startTime;
    }

    /** The mouse cursor the widget shows; null for the default one. */
    public com.drarovan.windowing_system.NamedValue getMouseCursor() {
        return mouseCursor;
    }

    public void setMouseCursor(final com.drarovan.windowing_system.NamedValue mouseCursor) {
        this.mouseCursor = mouseCursor;
        changed("mouseCursor");
    }

    public void setVisible(final boolean visible) {
        this.visible = visible;
        changed("visible");
    }

    /**
     * Takes a value that comes from the property's binding: stored and redrawn, without telling
     * the property's targets, which the value came from.
     */
    protected void applyVisible(final boolean visible) {
        this.visible = visible;
        invalidate();
    }

    public void setVisibleBinding(final ParameterValue binding) {
        setBinding("visible", binding);
    }

    public void setVisibleTarget(final ParameterValue target) {
        setTarget("visible", target);
    }

    public boolean isShown() {
        return shown;
    }

    public void setShown(final boolean shown) {
        this.shown = shown;
        changed("shown");
    }

    /**
     * Takes a value that comes from the property's binding: stored and redrawn, without telling
     * the property's targets, which the value came from.
     */
    public void applyShown(final boolean shown) {
        this.shown = shown;
        invalidate();
    }

    public void setShownBinding(final ParameterValue binding) {
        setBinding("shown", binding);
    }

    public void setShownTarget(final ParameterValue target) {
        setTarget("shown", target);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
        changed("enabled");
    }

    /**
     * Takes a value that comes from the property's binding: stored and redrawn, without telling
     * the property's targets, which the value came from.
     */
    protected void applyEnabled(final boolean enabled) {
        this.enabled = enabled;
        invalidate();
    }

    public void setEnabledBinding(final ParameterValue binding) {
        setBinding("enabled", binding);
    }

    public void setEnabledTarget(final ParameterValue target) {
        setTarget("enabled", target);
    }

    public double getOpacity() {
        return opacity;
    }

    public void setOpacity(final double opacity) {
        this.opacity = opacity;
        changed("opacity");
    }

    /**
     * Takes a value that comes from the property's binding: stored and redrawn, without telling
     * the property's targets, which the value came from.
     */
    public void applyOpacity(final double opacity) {
        this.opacity = opacity;
        invalidate();
    }

    public void setOpacityBinding(final ParameterValue binding) {
        setBinding("opacity", binding);
    }

    public void setOpacityTarget(final ParameterValue target) {
        setTarget("opacity", target);
    }

    /** The tooltip text, typed as the caller reads it (widget specs answer their tooltip value). */
    @SuppressWarnings("unchecked")
    public <T> T getTooltipText() {
        return (T) tooltipText;
    }

    public void setTooltipText(final String tooltipText) {
        this.tooltipText = tooltipText;
        changed("tooltipText");
    }

    /**
     * Takes a value that comes from the property's binding: stored and redrawn, without telling
     * the property's targets, which the value came from.
     */
    public void applyTooltipText(final String tooltipText) {
        this.tooltipText = tooltipText;
        invalidate();
    }

    public void setTooltipTextBinding(final ParameterValue binding) {
        setBinding("tooltipText", binding);
    }

    public void setTooltipTextTarget(final ParameterValue target) {
        setTarget("tooltipText", target);
    }

    public String getHelpId() {
        return helpId;
    }

    public void setHelpId(final String helpId) {
        this.helpId = helpId;
        changed("helpId");
    }

    /** The focus state, typed as the caller reads it (a widget's copy answers its own focus state type). */
    @SuppressWarnings("unchecked")
    public <F> F getFocusState() {
        return (F) focusState;
    }

    public void setFocusState(final NamedBinding focusState) {
        this.focusState = focusState;
        changed("focusState");
    }

    /**
     * Takes a value that comes from the property's binding: stored and redrawn, without telling
     * the property's targets, which the value came from.
     */
    public void applyFocusState(final NamedBinding focusState) {
        this.focusState = focusState;
        invalidate();
    }

    public void setFocusStateBinding(final ParameterValue binding) {
        setBinding("focusState", binding);
    }

    public void setFocusStateTarget(final ParameterValue target) {
        setTarget("focusState", target);
    }

    public Target getParentWidget() {
        return parentWidget;
    }

    public void setParentWidget(final Target parentWidget) {
        this.parentWidget = parentWidget;
        changed("parentWidget");
    }

    /**
     * Takes a value that comes from the property's binding: stored and redrawn, without telling
     * the property's targets, which the value came from.
     */
    public void applyParentWidget(final Target parentWidget) {
        this.parentWidget = parentWidget;
        invalidate();
    }

    public void setParentWidgetBinding(final ParameterValue binding) {
        setBinding("parentWidget", binding);
    }

    public void setParentWidgetTarget(final ParameterValue target) {
        setTarget("parentWidget", target);
    }

    /** The background colour, typed as the caller reads it (widget specs answer their colour value). */
    @SuppressWarnings("unchecked")
    public <C> C getBackgroundColor() {
        return (C) backgroundColor;
    }

    /** Where the widget's own colour is read from (renderers tint toward it): its background colour. */
    public ClipItemRef getColorSource() {
        return backgroundColor;
    }

    /** The height of the lane the widget shows: its own height. */
    public double getLaneHeight() {
        return getHeight();
    }

    /** The length the timeline renderers draw an item across, top to bottom: the widget's height. */
    public int getLength() {
        return getHeight();
    }

    /** The room the timeline renderers lay a clip's content across: the widget's width in pixels. */
    public double density3() {
        return getWidth();
    }

    public void setBackgroundColor(final ClipItemRef backgroundColor) {
        this.backgroundColor = backgroundColor;
        changed("backgroundColor");
    }

    /** Sets the background colour from an item reference, which must be a colour item. */
    public void setBackgroundColor(final TrackItemRef backgroundColor) {
        setBackgroundColor((ClipItemRef) backgroundColor);
    }

    /**
     * Takes a value that comes from the property's binding: stored and redrawn, without telling
     * the property's targets, which the value came from.
     */
    public void applyBackgroundColor(final ClipItemRef backgroundColor) {
        this.backgroundColor = backgroundColor;
        invalidate();
    }

    public void setBackgroundColorBinding(final ParameterValue binding) {
        setBinding("backgroundColor", binding);
    }

    public void setBackgroundColorTarget(final ParameterValue target) {
        setTarget("backgroundColor", target);
    }

    public void applyParentWidgetBinding(final ParameterValue binding) {
        setBinding("parentWidget", binding);
    }

    public void applyBackgroundColorBinding(final ParameterValue binding) {
        setBinding("backgroundColor", binding);
    }

    protected void setBinding(final String property, final ParameterValue binding) {
        if (binding == null) {
            bindings.remove(property);
        } else {
            bindings.put(property, binding);
        }
    }

    public ParameterValue getBinding(final String property) {
        return bindings.get(property);
    }

    /** The binding that ties the widget to its data model ({@link #getDataBinding}), typed as the caller reads it. */
    @SuppressWarnings("unchecked")
    public <B> B getBinding() {
        return (B) getDataBinding();
    }

    /**
     * The binding that ties the widget to its data model: the first of its property bindings that
     * binds a member of a model object; null when none does.
     */
    public AbstractBinding getDataBinding() {
        for (final ParameterValue binding : bindings.values()) {
            if (binding instanceof AbstractBinding) {
                return (AbstractBinding) binding;
            }
        }
        return null;
    }

    protected void setTarget(final String property, final ParameterValue target) {
        if (target == null) {
            targets.remove(property);
        } else {
            targets.put(property, target);
        }
    }

    /**
     * Tells the property's target, if any, that the property changed, and redraws.
     */
    protected void changed(final String property) {
        final ParameterValue target = targets.get(property);
        if (target != null) {
            target.eventOccurred(this);
        }
        invalidate();
    }

    // Expression context

    /**
     * A new context for the expressions of this widget, filled by
     * {@link #populateEvaluationContext}; a widget that keeps its context builds it through this.
     */
    public EvaluationContext createEvaluationContext() {
        final EvaluationContext context = new EvaluationContext(null, this);
        populateEvaluationContext(context);
        return context;
    }

    /**
     * Drops the contexts built from this one: a child's context holds the names of its enclosing
     * widgets, so the children rebuild theirs. A widget that keeps a context clears it after this.
     */
    protected void resetEvaluationContext() {
        for (final Object child : childWidgets) {
            ((Target) child).resetEvaluationContext();
        }
    }

    /**
     * Defines the names the widget's expressions see: those of its enclosing widgets, which a
     * subclass extends with the objects it shows (after calling this, so its own names win).
     */
    protected void populateEvaluationContext(final EvaluationContext context) {
        populateScope(context);
    }

    /**
     * The same step under the name the views that keep an expression scope override: the names of
     * the enclosing widgets, which the view extends after calling this.
     */
    protected void populateScope(final EvaluationContext scope) {
        if (parentWidget != null) {
            parentWidget.populateEvaluationContext(scope);
        }
    }

    /** A new expression scope for the widget, as {@link #createEvaluationContext()} makes it. */
    protected EvaluationContext createExpressionScope() {
        return createEvaluationContext();
    }

    /** Drops the scopes built from this one, as {@link #resetEvaluationContext()}. */
    protected void clearExpressionScope() {
        resetEvaluationContext();
    }

    /** Fills the context as {@link #populateEvaluationContext}: the name the items that keep an evaluator override. */
    protected void populateEvaluator(final EvaluationContext context) {
        populateEvaluationContext(context);
    }

    /** Drops the contexts built from this one, as {@link #resetEvaluationContext()}: the name the items that keep an evaluator override. */
    protected void onReset() {
        resetEvaluationContext();
    }

    // Child widgets

    public List getChildWidgets() {
        return childWidgets;
    }

    public List<Target> getChildren() {
        return childWidgets;
    }

    public int getChildWidgetCount() {
        return childWidgets.size();
    }

    /** {@link #getChildWidgetCount()} under the name the widget debugger reads it by. */
    public int getChildCount() {
        return getChildWidgetCount();
    }

    public Target getChildWidget(final int index) {
        return (Target) childWidgets.get(index);
    }

    public int indexOfChildWidget(final Target child) {
        return childWidgets.indexOf(child);
    }

    /** The direct child widgets that are of the type, in order. */
    public List findChildren(final Class type) {
        return findChildren(type, false);
    }

    /**
     * The child widgets that are of the type, in order; when recursive, each is followed by those
     * of its own descendants that are.
     */
    public List findChildren(final Class type, final boolean recursive) {
        final List found = new ArrayList();
        for (final Object child : childWidgets) {
            if (type.isInstance(child)) {
                found.add(child);
            }
            if (recursive) {
                found.addAll(((Target) child).findChildren(type, true));
            }
        }
        return found;
    }

    /**
     * Places the child at the index; in a widget shown in a window, the child and the widgets
     * inside it are attached to the window.
     */
    public void insertChildWidget(final Target child, final int index) {
        childWidgets.add(index, child);
        child.parentWidget = this;
        child.resetEvaluationContext();
        changed("childWidgets");
        final ChangeEvent window = getWindow();
        if (window instanceof AttachEvent) {
            child.attachTree((AttachEvent) window);
        }
    }

    public void addChildWidgetAt(final Target child, final int index) {
        insertChildWidget(child, index);
    }

    public void addChildWidget(final Target child) {
        insertChildWidget(child, childWidgets.size());
    }

    public void add(final Target child) {
        addChildWidget(child);
    }

    /** Adds the child widget last, under the name the widgets call it by on themselves. */
    protected void addChild(final Target child) {
        addChildWidget(child);
    }

    /** Adds the child widget at the index, under the name the widgets call it by on themselves. */
    protected void addChildAt(final Target child, final int index) {
        addChildWidgetAt(child, index);
    }

    protected void removeChild(final Target child) {
        removeChildWidget(child);
    }

    public void removeChildWidget(final Target child) {
        if (childWidgets.contains(child)) {
            detachFromWindow(child);
            childWidgets.remove(child);
            child.parentWidget = null;
            changed("childWidgets");
        }
    }

    /**
     * In a widget shown in a window, the child and the widgets inside it are detached from the
     * window, which then forgets what it held of the child.
     */
    private void detachFromWindow(final Target child) {
        final ChangeEvent window = getWindow();
        if (window instanceof AppWindow) {
            child.detachTree((AppWindow) window);
            ((AppWindow) window).onTargetRemoved(child);
        }
    }

    /**
     * The widget spec adds and removes children by reference; the reference is the child widget.
     */
    public void addChildWidget(final ActionRef child) {
        addChildWidget((Target) child);
    }

    public void removeChildWidget(final ActionRef child) {
        removeChildWidget((Target) child);
    }

    public void clearChildWidgets() {
        for (final Object child : childWidgets) {
            detachFromWindow((Target) child);
            ((Target) child).parentWidget = null;
        }
        childWidgets.clear();
        changed("childWidgets");
    }

    /**
     * The widget this one is placed in, or null for a top-level widget.
     */
    @Override
    public Target getParent() {
        return parentWidget;
    }

    /**
     * Adds the widget's own entries to a context menu: those of its installed contributors. A
     * widget with no entries of its own leaves the menu to the widget it is placed in; widgets with
     * entries override this.
     */
    public void populateMenu(final com.drarovan.ramona.core.MenuBuilder menu) {
        if (!menuContributors.isEmpty()) {
            for (final ContextMenuContributor contributor : menuContributors) {
                contributor.buildMenu(menu, this);
            }
            return;
        }
        final Target parent = getParent();
        if (parent != null) {
            parent.populateMenu(menu);
        }
    }

    /** Has the contributor add its entries to the widget's context menu. */
    public void addMenuContributor(final ContextMenuContributor contributor) {
        menuContributors.add(contributor);
    }

    /** As populateMenu, under the name the timeline elements call. */
    public void fillMenu(final com.drarovan.ramona.core.MenuBuilder menu) {
        populateMenu(menu);
    }

    /** Whether the widget is placed in a widget tree: it has a parent widget or an owner. */
    public boolean isAttached() {
        return getParentWidget() != null || getOwner() != null;
    }

    /**
     * The nearest widget around this one that is of the given type, or null when none is.
     */
    public Object getParent(final Class type) {
        for (Target w = parentWidget; w != null; w = w.parentWidget) {
            if (type.isInstance(w)) {
                return w;
            }
        }
        return null;
    }

    /** {@link #getParent(Class)} under the name the note editor views call it. */
    public Object findWidget(final Class type) {
        return getParent(type);
    }

    /**
     * True when the given widget is this one's parent or an ancestor of it.
     */
    public boolean isInside(final Target ancestor) {
        for (Target w = parentWidget; w != null; w = w.parentWidget) {
            if (w == ancestor) {
                return true;
            }
        }
        return false;
    }

    /**
     * The names of the widgets from the top-level one down to this one, separated by '/'.
     */
    /**
     * The class of the widget, whose name the widget debugger shows.
     */
    public Class getWidgetClass() {
        return getClass();
    }

    public String getPath() {
        final String name = getClass().getSimpleName();
        return parentWidget == null ? name : parentWidget.getPath() + "/" + name;
    }

    /**
     * Shows this widget and every widget it is inside.
     */
    public void makeVisible() {
        for (Target w = this; w != null; w = w.parentWidget) {
            w.setVisible(true);
            w.setShown(true);
        }
    }

    public void setTooltip(final String text) {
        setTooltipText(text);
    }

    /**
     * Makes this widget the focused widget of the top-level widget it is inside; a widget outside
     * any top-level widget takes no focus.
     */
    public void requestFocus() {
        Target top = this;
        while (top.parentWidget != null) {
            top = top.parentWidget;
        }
        if (top instanceof TopLevelWidgetState) {
            ((TopLevelWidgetState) top).setFocusedWidget(this);
        }
    }

    /** The top-level widget this widget is inside (itself when it is one); null outside any. */
    public TopLevelWidgetState getTopLevel() {
        Target top = this;
        while (top.parentWidget != null) {
            top = top.parentWidget;
        }
        return top instanceof TopLevelWidgetState ? (TopLevelWidgetState) top : null;
    }

    /**
     * The window of the top-level widget this widget is inside; null outside any top-level widget.
     */
    public ChangeEvent getWindow() {
        final TopLevelWidgetState top = getTopLevel();
        return top != null ? top.getWindow() : null;
    }

    /** A new, closed file chooser of the display this widget's window is shown on. */
    public com.drarovan.windowing_system.FileChooser createFileChooser() {
        return getWindow().getDisplay().getPendingRequest();
    }

    // The window

    /**
     * The window the widget is shown in changed: the widget was placed in it, or its size
     * changed. The widget is drawn anew; widgets that read the window override this.
     */
    protected void onChangeEvent(final ChangeEvent event) {
        invalidate();
    }

    /** The widget was attached to the window: it is drawn anew. */
    protected void onAttach(final ChangeEvent event) {
        invalidate();
    }

    /** The attach hook for an attach event: the widget is attached as {@link #onAttach(ChangeEvent)} attaches it. */
    protected void onAttach(final AttachEvent event) {
        onAttach((ChangeEvent) event);
    }

    /**
     * The widget was taken out of its window; the plain widget keeps nothing of it, widgets that
     * hold on to the window override this.
     */
    protected void onDetach(final DetachEvent event) {
    }

    /**
     * Attaches the widget and those inside it to the window, parents first: each hears of the
     * window ({@link #onChangeEvent}), then is attached.
     */
    void attachTree(final AttachEvent window) {
        onChangeEvent(window);
        onAttach(window);
        for (final Object child : new ArrayList(childWidgets)) {
            ((Target) child).attachTree(window);
        }
    }

    /** Tells the widget and those inside it that their window changed, parents first. */
    void changeTree(final ChangeEvent window) {
        onChangeEvent(window);
        for (final Object child : new ArrayList(childWidgets)) {
            ((Target) child).changeTree(window);
        }
    }

    /** Detaches the widget and those inside it from the window, children first. */
    void detachTree(final DetachEvent window) {
        for (final Object child : new ArrayList(childWidgets)) {
            ((Target) child).detachTree(window);
        }
        onDetach(window);
    }

    // Drawing

    /**
     * Marks this widget as needing a redraw, and with it the widgets it is inside.
     */
    public void invalidate() {
        for (Target w = this; w != null; w = w.parentWidget) {
            w.needsRedraw = true;
        }
    }

    /**
     * Marks the widget for redraw because the area changed; a widget redraws whole, so the area
     * only says which part moved.
     */
    public void invalidate(final com.drarovan.base.geom.Bounds area) {
        invalidate();
    }

    /** Marks the widget for redraw because the area at x, y of the given size changed. */
    public void invalidate(final long x, final long y, final long width, final long height) {
        invalidate(new com.drarovan.base.geom.Bounds(x, y, width, height));
    }

    public boolean needsRedraw() {
        return needsRedraw;
    }

    /**
     * Called once the widget has been drawn.
     */
    protected void redrawn() {
        needsRedraw = false;
    }

    /** The item the widget shows its content in: the widget itself. */
    public Target getContentItem() {
        return this;
    }

    /** Draws the widget anew: marks it for redraw, as {@link #invalidate()} does. */
    public void repaint() {
        invalidate();
    }

    /** Draws the area of the widget anew; a widget redraws whole, as {@link #repaint()} does. */
    public void repaint(final com.drarovan.base.geom.LongRectangle area) {
        repaint();
    }

    /** The same for an area given in fractional coordinates. */
    public void repaint(final com.drarovan.base.geom.Rectangle area) {
        repaint();
    }

    /**
     * A length in device-independent pixels, in pixels at the scale the widget is shown at: the
     * scale of the widget it is inside, none for a top-level widget; widgets with a scale of their
     * own override this.
     */
    public double dipToPixels(final long dips) {
        return parentWidget != null ? parentWidget.dipToPixels(dips) : dips;
    }

    /** The space the widget keeps free inside its edges; panels that lay out content override it to apply it. */
    public void setPadding(final Spacing padding) {
        this.padding = padding;
        invalidate();
    }

    /** The look the widget is drawn in (a theme colour, a style or a renderer); repaints with it. */
    public void setAppearance(final Object appearance) {
        this.appearance = appearance;
        invalidate();
    }

    /** The size in whole pixels of a length given for the unscaled display. */
    public long scaled(final long pixels) {
        return Math.round(dipToPixels(pixels));
    }

    /**
     * Sets a new drawing context up as widgets draw into it (a widget's bitmap, say): at the
     * default render quality.
     */
    public static void prepareGraphics(final com.drarovan.graphics.GraphicsContext context) {
        context.setRenderQuality(com.drarovan.graphics.RenderQuality.DEFAULT);
    }

    /**
     * Draws the widget into the context: its visible children, each at its own position, clipped
     * to the widget's bounds (none at all where the clip leaves nothing of those bounds), after
     * which the widget counts as drawn. A widget with a look of its own draws it here and calls
     * this for its children.
     */
    protected void paint(final com.drarovan.graphics.GraphicsContext context) {
        for (final Object child : childWidgets) {
            final Target widget = (Target) child;
            if (widget.isVisible()) {
                context.save();
                context.clipRect(new com.drarovan.base.geom.DoubleRectangle(0, 0, getWidth(), getHeight()));
                final com.drarovan.base.geom.DoubleRectangle clip = context.getClipRectangle();
                context.translate(widget.getX(), widget.getY());
                if (clip.getWidth() > 0 && clip.getHeight() > 0) {
                    widget.paint(context);
                }
                context.restore();
            }
        }
        redrawn();
    }

    /**
     * Draws the widget's own look: its background colour over its bounds, when it has one. A
     * widget that has a look of its own draws it here and calls it from its paint.
     */
    protected void draw(final com.drarovan.graphics.GraphicsContext context) {
        if (backgroundColor != null) {
            context.setColor(backgroundColor.resolve(this));
            context.fillRect(0, 0, getWidth(), getHeight());
            context.fill();
        }
    }

    /**
     * The action a pointer press at the point starts over the widget: the one the widget it is
     * inside offers at that point; null where no widget offers one.
     */
    protected ConsumerBoundAction createPointerAction(final double x, final double y, final DragPoint dragPoint, final DragContext dragContext) {
        return parentWidget != null ? parentWidget.createPointerAction(x + getX(), y + getY(), dragPoint, dragContext) : null;
    }

    /**
     * What a press at the point starts over the widget: what the widget it is inside starts at
     * that point; null where no widget starts anything.
     */
    protected Runnable createDragAction(final double x, final double y, final DragPoint dragPoint) {
        return parentWidget != null ? parentWidget.createDragAction(x + getX(), y + getY(), dragPoint) : null;
    }

    /**
     * The drag a press of the button at the point starts over the widget (the window hands it the
     * press, the moves and the release): the one the widget it is inside starts at that point;
     * null where no widget starts one.
     */
    protected ActionBase2 createDragAction(final MouseButton button, final double x, final double y, final DragPoint dragPoint, final int modifiersEx) {
        return parentWidget != null ? parentWidget.createDragAction(button, x + getX(), y + getY(), dragPoint, modifiersEx) : null;
    }

    /**
     * Lays the children out: each child whose size differs from the one it asks for takes that
     * size, at the position it has.
     */
    protected void layoutChildren() {
        for (final Target child : getChildren()) {
            if (child.needsLayout()) {
                child.setFrame(child.computeFrame());
            }
        }
    }

    /**
     * Called when mouse buttons (a mask) are pressed over the widget; the plain widget takes no
     * action on a press.
     */
    protected void mousePressed(final int pressedButtons) {
    }

    /** Called when mouse buttons (a mask) held over the widget are released. */
    protected void mouseReleased(final int releasedButtons) {
    }

    /** Called when mouse buttons (a mask) pressed over the widget are released over another one. */
    protected void mouseReleasedElsewhere(final int releasedButtons) {
    }

    /** Called with a key pressed while the widget has the focus; answers whether it used the key. */
    protected boolean keyPressed(final KeyPressedEvent event) {
        return false;
    }

    public void refreshContent() {
        invalidate();
        for (final Object child : childWidgets) {
            ((Target) child).refreshContent();
        }
    }

    // Bounds and layout

    public void setBounds(final int x, final int y, final int width, final int height) {
        setBounds((long) x, (long) y, (long) width, (long) height);
    }

    /**
     * The bounds in the form the displays override (WavetableDisplay); every setBounds comes here, and
     * the widget keeps them as whole pixels.
     */
    public void setBounds(final long x, final long y, final long width, final long height) {
        this.x = (int) x;
        this.y = (int) y;
        this.width = (int) width;
        this.height = (int) height;
        invalidate();
    }

    /** Moves the widget within its parent; its size stays. */
    public void setPosition(final int x, final int y) {
        setBounds(x, y, width, height);
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** The widget that takes the focus after this one when the user moves on (the focus order). */
    public Target getNextFocus() {
        return nextFocus;
    }

    public void setNextFocus(final Target nextFocus) {
        this.nextFocus = nextFocus;
    }

    /** The area the widget covers as a region, in its own coordinates: all of it. */
    public com.drarovan.base.geom.DoubleRectangle getRegionBounds() {
        return new com.drarovan.base.geom.DoubleRectangle(0.0, 0.0, getWidth(), getHeight());
    }

    /** The widget seen as the given type: itself where it is one, else null. */
    public <T> T findAdapter(final Class<T> type) {
        return type.isInstance(this) ? type.cast(this) : null;
    }

    /** Whether the point, in the coordinates of the widget's parent, lies within the widget's bounds. */
    public boolean containsPoint(final double x, final double y) {
        final double localX = x - getX();
        final double localY = y - getY();
        return localX >= 0 && localY >= 0 && localX < getWidth() && localY < getHeight();
    }

    public Size getSize() {
        return new Size(width, height);
    }

    /** The bounds the widget is shown in, in its parent's coordinates. */
    public com.drarovan.base.geom.Bounds getDisplayBounds() {
        return new com.drarovan.base.geom.Bounds(x, y, width, height);
    }

    // The sizes the layout asks a widget for; widgets with content of their own override the
    // hooks, a container that shows another widget hands on that widget's sizes.

    /** The smallest size the layout may give the widget: none unless the widget says so. */
    protected Size getMinimumSize() {
        return Size.zero();
    }

    /** The size the widget asks for: the size it has unless the widget says otherwise. */
    protected Size getPreferredSize() {
        return defaultSize();
    }

    /** The size a widget asks for when it says nothing else: the size it has. */
    protected Size defaultSize() {
        return getSize();
    }

    /** The largest size the widget takes: as large as the layout allows unless it says so. */
    protected Size getMaximumSize() {
        return Size.unbounded();
    }

    /** The size of the widget's content before any stretching: its preferred size by default. */
    protected Size getNaturalSize() {
        return getPreferredSize();
    }

    public final Size minimumSize() {
        return getMinimumSize();
    }

    /**
     * The size the widget asks for, where a fixed or a preferred size given as its width or height
     * policy asks for that side's pixels.
     */
    public final Size preferredSize() {
        final Size size = getPreferredSize();
        return new Size(askedFor(widthPolicy, size.getWidth()), askedFor(heightPolicy, size.getHeight()));
    }

    private static long askedFor(final TimeSource policy, final long size) {
        return policy instanceof FixedSize ? ((FixedSize) policy).get()
            : policy instanceof PreferredSize ? ((PreferredSize) policy).size : size;
    }

    public final Size maximumSize() {
        return getMaximumSize();
    }

    public final Size naturalSize() {
        return getNaturalSize();
    }

    // The frame a container gives a child over its content (MatrixSlotView lays its buttons and
    // name label out so): the size the child asks for, at the position it has.

    /** Whether the widget's size differs from the size it asks for. */
    public boolean needsLayout() {
        final Size frame = computeFrame();
        return frame.getWidth() != getWidth() || frame.getHeight() != getHeight();
    }

    public Size computeFrame() {
        return preferredSize();
    }

    /** Gives the widget the size; its position stays. */
    public void setFrame(final Size frame) {
        setBounds(getX(), getY(), frame.getWidth(), frame.getHeight());
    }

    public float getWeight() {
        return weight;
    }

    /**
     * The share of spare room the layout gives this widget; 0 keeps it at its natural size.
     */
    public void setWeight(final float weight) {
        this.weight = weight;
        invalidateLayout();
    }

    public float getAnchor() {
        return anchor;
    }

    public void setAnchor(final float anchor) {
        this.anchor = anchor;
        invalidateLayout();
    }

    public float getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public void setHorizontalAlignment(final float alignment) {
        this.horizontalAlignment = alignment;
        invalidateLayout();
    }

    public float getVerticalAlignment() {
        return verticalAlignment;
    }

    public void setVerticalAlignment(final float alignment) {
        this.verticalAlignment = alignment;
        invalidateLayout();
    }

    /**
     * Places the content along the height of its box: at the bottom edge for BOTTOM.
     */
    public void setVerticalAlignment(final VerticalAlignment alignment) {
        switch (alignment) {
            case BOTTOM:
                setVerticalAlignment(1f);
                break;
        }
    }

    /**
     * Places the content across the width of its box: left, centre or right.
     */
    public void setAlignment(final HorizontalAlignment alignment) {
        switch (alignment) {
            case LEFT:
                setHorizontalAlignment(0f);
                break;
            case CENTER:
                setHorizontalAlignment(0.5f);
                break;
            case RIGHT:
                setHorizontalAlignment(1f);
                break;
        }
    }

    /**
     * Places the content in its box: the left and start edges, the centre and the right edge set the
     * horizontal alignment; the top corners set both.
     */
    public void setAlignment(final Alignment alignment) {
        switch (alignment) {
            case START:
            case LEFT:
                setHorizontalAlignment(0f);
                break;
            case CENTER:
                setHorizontalAlignment(0.5f);
                break;
            case RIGHT:
                setHorizontalAlignment(1f);
                break;
            case TOP_LEFT:
                setHorizontalAlignment(0f);
                setVerticalAlignment(0f);
                break;
            case TOP_RIGHT:
                setHorizontalAlignment(1f);
                setVerticalAlignment(0f);
                break;
        }
    }

    /** Places the content along the width of its box: at the start edge, the centre or the end edge. */
    public void setHorizontalAlignment(final Alignment alignment) {
        setHorizontalAlignment(edgeFraction(alignment));
    }

    /** Places the content along the height of its box: at the start (top) edge, the centre or the end edge. */
    public void setVerticalAlignment(final Alignment alignment) {
        setVerticalAlignment(alignment == Alignment.TOP_RIGHT ? 0f : edgeFraction(alignment));
    }

    /** Where along one axis the alignment sits: 0 at the start edge, 0.5 at the centre, 1 at the end edge. */
    private static float edgeFraction(final Alignment alignment) {
        switch (alignment) {
            case CENTER:
                return 0.5f;
            case RIGHT:
            case TOP_RIGHT:
                return 1f;
            default:
                return 0f;
        }
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(final boolean expand) {
        this.expand = expand;
        invalidateLayout();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(final boolean expanded) {
        this.expanded = expanded;
        invalidateLayout();
    }

    /** The track item shown, typed as the caller reads it. */
    @SuppressWarnings("unchecked")
    public <I> I getTrackItem() {
        return (I) item;
    }

    /**
     * The item whose style the widget is drawn in.
     */
    public void setItem(final TrackItemRef item) {
        this.item = item;
        invalidate();
    }

    /** The same item, under the name other widgets set it by. */
    public void setTrackItem(final TrackItemRef item) {
        setItem(item);
    }

    /** The same item, as the track-group header widgets bind it. */
    public void setBinding(final TrackItemRef item) {
        setItem(item);
    }

    public TrackItemRef getBackground() {
        return background;
    }

    public void setBackground(final TrackItemRef background) {
        this.background = background;
        invalidate();
    }

    /** The layout hint, typed as the caller reads it. */
    @SuppressWarnings("unchecked")
    public <H> H getLayoutHint() {
        return (H) layoutHint;
    }

    /**
     * How the layout places and sizes this widget.
     */
    public void setLayoutHint(final PositionExtractor layoutHint) {
        this.layoutHint = layoutHint;
        invalidateLayout();
    }

    /** The distance in pixels a drag on this widget must cover before it counts; the given one unless set. */
    public long getDragThreshold(final long defaultThreshold) {
        return dragThreshold > 0 ? dragThreshold : defaultThreshold;
    }

    public void setDragThreshold(final long dragThreshold) {
        this.dragThreshold = dragThreshold;
    }

    public ParamKey getLayoutKey() {
        return layoutKey;
    }

    public LongValue getLongValue() {
        return controlValue;
    }

    /**
     * The value handed to this control, read back by {@link #getLongValue()}.
     */
    public void setValue(final LongValue controlValue) {
        this.controlValue = controlValue;
    }

    /**
     * The key the layout that holds this widget files it under (a settings section's box).
     */
    public void setLayoutKey(final ParamKey layoutKey) {
        this.layoutKey = layoutKey;
        invalidateLayout();
    }

    /**
     * The space the layout keeps free around this widget.
     */
    public void setMargin(final com.drarovan.base.geom.Margins margin) {
        this.margin = margin;
        invalidateLayout();
    }

    public void setPositionExtractor(final PositionExtractor layoutHint) {
        setLayoutHint(layoutHint);
    }

    public void setWidth(final PositionExtractor layoutHint) {
        setLayoutHint(layoutHint);
    }

    /** {@link #setLayoutHint} under the name the clip editor's sections call. */
    public void setAction(final PositionExtractor layoutHint) {
        setLayoutHint(layoutHint);
    }

    /** {@link #setLayoutHint} under the name the clip editor's header panel calls. */
    public void setFillMode(final PositionExtractor layoutHint) {
        setLayoutHint(layoutHint);
    }

    /** {@link #setLayoutHint} under the other name the clip editor's sections call. */
    public void setRange(final PositionExtractor layoutHint) {
        setLayoutHint(layoutHint);
    }

    /**
     * A width given as a size source (a fixed width, a grid width) is the widget's width policy.
     */
    public void setWidth(final TimeSource policy) {
        setWidthPolicy(policy);
    }

    /**
     * A height given as a size source (a fixed height, a grid height) is the widget's height policy.
     */
    public void setHeight(final TimeSource policy) {
        setHeightPolicy(policy);
    }

    /** A height in whole pixels: the widget keeps its position and width. */
    public void setHeight(final int height) {
        setBounds(x, y, width, height);
    }

    public TimeSource getWidthPolicy() {
        return widthPolicy;
    }

    /** The layout attributes set on the widget itself: the width and height policies it was given. */
    public LayoutAttributes getLayoutAttributes() {
        return new LayoutAttributes(widthPolicy, heightPolicy);
    }

    /**
     * How the widget's width follows the space the layout gives it; null leaves it to the layout.
     */
    public void setWidthPolicy(final TimeSource policy) {
        this.widthPolicy = policy;
        invalidateLayout();
    }

    /** The size rule of the widget's width, under the name the mode widgets set it by. */
    public void setWidthRule(final TimeSource rule) {
        setWidthPolicy(rule);
    }

    /** The size rule of the widget's height, under the name the mode widgets set it by. */
    public void setHeightRule(final TimeSource rule) {
        setHeightPolicy(rule);
    }

    /** The size rule of the widget's width (FillSize, FitSize, a FixedSize), as setWidthPolicy sets it. */
    public void setWidthSize(final TimeSource size) {
        setWidthPolicy(size);
    }

    /** The size rule of the widget's height, as setHeightPolicy sets it. */
    public void setHeightSize(final TimeSource size) {
        setHeightPolicy(size);
    }

    /** The size rule the widget follows in both directions: its width and its height policy. */
    public void setLayout(final TimeSource layout) {
        setWidthPolicy(layout);
        setHeightPolicy(layout);
    }

    public TimeSource getMinWidthPolicy() {
        return minWidthPolicy;
    }

    /** The size rule the widget's width keeps at least (a FixedSize for a column that lines up). */
    public void setMinWidth(final TimeSource policy) {
        this.minWidthPolicy = policy;
        invalidateLayout();
    }

    public boolean isSizeFixed() {
        return sizeFixed;
    }

    /** Whether the widget keeps its size whatever space the layout has to give. */
    public void setSizeFixed(final boolean sizeFixed) {
        this.sizeFixed = sizeFixed;
        invalidateLayout();
    }

    /**
     * The text of the key in the program's language, as the widget shows it (its labels and
     * descriptions).
     */
    public String translate(final String key) {
        return Strings.translate(key);
    }

    /** The text of the key in the program's language with {0}, {1}, ... replaced by the arguments. */
    public String localized(final String key, final Object[] arguments) {
        return Strings.localize(key, arguments);
    }

    /** The name of a bound setting (or of a value) in the program's language. */
    public String localizedName(final Object value) {
        return Strings.localize(value instanceof AbstractBinding ? ((AbstractBinding) value).getName() : String.valueOf(value));
    }

    /** Gives the text property the expression's text. */
    public void bindText(final KeyHandle property, final TextExpression text) {
        property.setValue(text.getText());
    }

    /**
     * The widget's preferred width as a size rule: its width policy under the name widgets set it by.
     */
    public void setPreferredWidth(final TimeSource policy) {
        setWidthPolicy(policy);
    }

    /** A fixed preferred width, in pixels. */
    public void setPreferredWidth(final long width) {
        setPreferredWidth(new FixedSize(width));
    }

    /**
     * The widget's preferred height as a size rule: its height policy under the name widgets set it by.
     */
    public void setPreferredHeight(final TimeSource policy) {
        setHeightPolicy(policy);
    }

    /**
     * How the widget's height is found: STRETCH lets it expand over the space the layout gives it,
     * NATURAL keeps it at its natural size.
     */
    public void setHeightRule(final SizeRules rule) {
        setExpand(rule == SizeRules.STRETCH);
    }

    public TimeSource getHeightPolicy() {
        return heightPolicy;
    }

    /**
     * How the widget's height follows the space the layout gives it; null leaves it to the layout.
     */
    public void setHeightPolicy(final TimeSource policy) {
        this.heightPolicy = policy;
        invalidateLayout();
    }

    public SizePolicy getSizePolicy() {
        return sizePolicy;
    }

    /**
     * How the widget takes the room its parent offers (it grows to fill it with EXPAND).
     */
    public void setSizePolicy(final SizePolicy sizePolicy) {
        this.sizePolicy = sizePolicy;
        invalidateLayout();
    }

    /**
     * A layout hint changed: the widget and the ones it is inside are laid out and drawn again.
     */
    public void invalidateLayout() {
        if (parentWidget != null) {
            parentWidget.invalidate();
        }
        invalidate();
    }

    @Override
    public void dispose() {
        onDispose();
        bindings.clear();
        targets.clear();
        if (parentWidget != null) {
            parentWidget.childWidgets.remove(this);
            parentWidget = null;
        }
        super.dispose();
    }

    /**
     * The first step of {@link #dispose()}: the widget's children are disposed with it. Subclasses
     * release what they hold and call this.
     */
    public void onDispose() {
        for (final Object child : new ArrayList(childWidgets)) {
            ((Target) child).dispose();
        }
        childWidgets.clear();
    }

    public WidgetSpec getWidgetSpec() {
        return WidgetSpec.INSTANCE;
    }

    /** A deep copy of this widget; see {@link #copyModelObject()}. */
    public Target copyTarget() {
        return (Target) copyModelObject();
    }

    /** Same as {@link #copyTarget()}; the names the widget subclasses override. */
    public Target copyAsTarget() {
        return copyTarget();
    }

    public Target duplicateTarget() {
        return copyTarget();
    }

    /** The copy as a model object; a subclass may name a narrower type. */
    public ModelObject asTarget() {
        return copyTarget();
    }

    /**
     * Checks the rules a widget's state must keep; subclasses add theirs after calling this one.
     */
    public void checkInvariants() throws InvariantFailedException {
        validate();
    }

    public ItemDescriptor getDescriptor() {
        return getWidgetSpec();
    }

    // Properties as values that bindings can follow and set

    public KeyHandle visibleProperty() {
        return new PropertyHandle("visible", this::isVisible, value -> setVisible((Boolean) value));
    }

    public KeyHandle getVisibleProperty() {
        return visibleProperty();
    }

    public KeyHandle visible() {
        return visibleProperty();
    }

    public KeyHandle visibleState() {
        return visibleProperty();
    }

    public KeyHandle enabled() {
        return enabledProperty();
    }

    /** The value held in the widget's child slot; null until one is attached. */
    public Object getChildValue() {
        return childValue;
    }

    public void setChildValue(final Object childValue) {
        this.childValue = childValue;
        changed("childValue");
    }

    /** The widget's child slot: the value its content is built from, which can be attached to. */
    public KeyHandle getChildSlot() {
        return new PropertyHandle("childValue", this::getChildValue, this::setChildValue);
    }

    /**
     * The child slots of the widget's children as one value: read, the list of their values; set,
     * a list hands its i-th value to the i-th child, any other value goes to every child.
     */
    protected KeyHandle childValues() {
        return new PropertyHandle("childValues", () -> {
            final List<Object> values = new ArrayList<>();
            for (final Target child : getChildren()) {
                values.add(child.getChildValue());
            }
            return values;
        }, value -> {
            final List<Target> children = getChildren();
            for (int i = 0; i < children.size(); i++) {
                if (value instanceof List) {
                    final List<?> list = (List<?>) value;
                    children.get(i).setChildValue(i < list.size() ? list.get(i) : null);
                } else {
                    children.get(i).setChildValue(value);
                }
            }
        });
    }

    /**
     * Told with its owner once the widget has come under it, as a model object is; given any other
     * object (a binding of one of its actions or toggles), the widget holds it as a child.
     */
    @Override
    public void attach(final ModelObject other) {
        if (other != getParent()) {
            other.setParent(this);
        } else {
            super.attach(other);
        }
    }

    /**
     * Attaches a widget slot to a value: the slot follows the value when it is one that can be
     * followed (a KeyHandle), else it takes the value as it is.
     */
    protected void attachTo(final KeyHandle slot, final Object source) {
        if (source instanceof KeyHandle) {
            Bindings.bind(slot, (KeyHandle) source);
        } else {
            slot.setValue(source);
        }
    }

    /**
     * Makes the widget property follow the source value, as Bindings.bind does.
     */
    public static void bind(final KeyHandle property, final KeyHandle source) {
        Bindings.bind(property, source);
    }

    /**
     * Makes the widget property follow the source value; with bothWays, and a source that can be
     * set, the two are linked both ways as {@link #bindBidirectional} does.
     */
    public static void bind(final KeyHandle property, final KeyHandle source, final boolean bothWays) {
        if (bothWays && source.isSettable()) {
            Bindings.link(property, source);
        } else {
            Bindings.bind(property, source);
        }
    }

    /** Makes the widget property follow the int value. */
    public static void bind(final KeyHandle property, final ObservableInt source) {
        property.setValue(source.getValue());
        source.addListener(event -> property.setValue(source.getValue()));
    }

    /** Ends the binding of the widget property, as Bindings.unbind does. */
    public static void unbind(final KeyHandle property) {
        Bindings.unbind(property);
    }

    /**
     * Links the widget property and the value both ways, as Bindings.link does.
     */
    public static void bindBidirectional(final KeyHandle property, final KeyHandle value) {
        Bindings.link(property, value);
    }

    public KeyHandle enabledProperty() {
        return new PropertyHandle("enabled", this::isEnabled, value -> setEnabled((Boolean) value));
    }

    public KeyHandle opacityProperty() {
        return new PropertyHandle("opacity", this::getOpacity, value -> setOpacity(((Number) value).doubleValue()));
    }

    /**
     * One property of the widget as a value: read and set through the widget, its listener being
     * the property's target, told by {@link #changed(String)}.
     */
    protected final class PropertyHandle implements KeyHandle {
        private final String property;
        private final Supplier<Object> getter;
        private final Consumer<Object> setter;

        public PropertyHandle(final String property, final Supplier<Object> getter, final Consumer<Object> setter) {
            this.property = property;
            this.getter = getter;
            this.setter = setter;
        }

        @Override
        public void addListener(final ParameterValue listener) {
            setTarget(property, listener);
        }

        @Override
        public void removeListener(final ParameterValue listener) {
            if (targets.get(property) == listener) {
                setTarget(property, null);
            }
        }

        @Override
        public Object getValue() {
            return getter.get();
        }

        @Override
        public boolean isObservable() {
            return true;
        }

        @Override
        public boolean isSettable() {
            return true;
        }

        @Override
        public void setValue(final Object value) {
            setter.accept(value);
        }

        /** Two handles of the same property of the same widget are the same value. */
        @Override
        public boolean equals(final Object other) {
            return other instanceof PropertyHandle && ((PropertyHandle) other).owner() == Target.this
                && ((PropertyHandle) other).property.equals(this.property);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(Target.this) * 31 + this.property.hashCode();
        }

        private Target owner() {
            return Target.this;
        }
    }
}
