package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.base.geom.VerticalAlignment;
import com.drarovan.base.geom.Size;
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
public abstract class Target extends ItemLink implements UiComponent {
    boolean visible = true;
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
    private int height;
    private float weight;
    private float anchor;
    private float horizontalAlignment;
    private float verticalAlignment;
    private boolean expand;
    private boolean expanded;
    private boolean needsRedraw = true;
    private TrackItemRef item;
    private TrackItemRef background;
    private PositionExtractor layoutHint;
    private com.drarovan.base.geom.Margins margin = com.drarovan.base.geom.Margins.none();
    private TimeSource widthPolicy;
    private TimeSource heightPolicy;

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

    /**
     * The last step of a widget's create method, after the widget has built its content: the model
     * object's end of construction ({@link #finishInit()}) under the name the widgets call it by.
     */
    protected void completeInit() {
        finishInit();
    }

    /** Whether {@link #completeInit()} has ended the widget's construction. */
    protected boolean isInitComplete() {
        return isInitialized();
    }

    public boolean isVisible() {
        return visible;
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

    public String getTooltipText() {
        return tooltipText;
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

    public NamedBinding getFocusState() {
        return focusState;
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

    public ClipItemRef getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(final ClipItemRef backgroundColor) {
        this.backgroundColor = backgroundColor;
        changed("backgroundColor");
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

    public void insertChildWidget(final Target child, final int index) {
        childWidgets.add(index, child);
        child.parentWidget = this;
        child.resetEvaluationContext();
        changed("childWidgets");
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

    public void removeChildWidget(final Target child) {
        if (childWidgets.remove(child)) {
            child.parentWidget = null;
            changed("childWidgets");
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

    // Drawing

    /**
     * Marks this widget as needing a redraw, and with it the widgets it is inside.
     */
    public void invalidate() {
        for (Target w = this; w != null && !w.needsRedraw; w = w.parentWidget) {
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

    public boolean needsRedraw() {
        return needsRedraw;
    }

    /**
     * Called once the widget has been drawn.
     */
    protected void redrawn() {
        needsRedraw = false;
    }

    /** Draws the widget anew: marks it for redraw, as {@link #invalidate()} does. */
    public void repaint() {
        invalidate();
    }

    /** Draws the area of the widget anew; a widget redraws whole, as {@link #repaint()} does. */
    public void repaint(final com.drarovan.base.geom.LongRectangle area) {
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

    /**
     * Draws the widget into the context: its visible children, each at its own position, after
     * which the widget counts as drawn. A widget with a look of its own draws it here and calls
     * this for its children.
     */
    protected void paint(final com.drarovan.graphics.GraphicsContext context) {
        for (final Object child : childWidgets) {
            final Target widget = (Target) child;
            if (widget.isVisible()) {
                context.save();
                context.translate(widget.getX(), widget.getY());
                widget.paint(context);
                context.restore();
            }
        }
        redrawn();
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

    public void refreshContent() {
        invalidate();
        for (final Object child : childWidgets) {
            ((Target) child).refreshContent();
        }
    }

    // Bounds and layout

    public void setBounds(final int x, final int y, final int width, final int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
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

    public Size getSize() {
        return new Size(width, height);
    }

    // The sizes the layout asks a widget for; widgets with content of their own override the
    // hooks, a container that shows another widget hands on that widget's sizes.

    /** The smallest size the layout may give the widget: none unless the widget says so. */
    protected Size getMinimumSize() {
        return Size.zero();
    }

    /** The size the widget asks for: the size it has unless the widget says otherwise. */
    protected Size getPreferredSize() {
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

    public final Size preferredSize() {
        return getPreferredSize();
    }

    public final Size maximumSize() {
        return getMaximumSize();
    }

    public final Size naturalSize() {
        return getNaturalSize();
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

    public TrackItemRef getTrackItem() {
        return item;
    }

    /**
     * The item whose style the widget is drawn in.
     */
    public void setItem(final TrackItemRef item) {
        this.item = item;
        invalidate();
    }

    /** The same item, under the name other first-commit widgets set it by. */
    public void setTrackItem(final TrackItemRef item) {
        setItem(item);
    }

    public TrackItemRef getBackground() {
        return background;
    }

    public void setBackground(final TrackItemRef background) {
        this.background = background;
        invalidate();
    }

    public PositionExtractor getLayoutHint() {
        return layoutHint;
    }

    /**
     * How the layout places and sizes this widget.
     */
    public void setLayoutHint(final PositionExtractor layoutHint) {
        this.layoutHint = layoutHint;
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

    public TimeSource getWidthPolicy() {
        return widthPolicy;
    }

    /**
     * How the widget's width follows the space the layout gives it; null leaves it to the layout.
     */
    public void setWidthPolicy(final TimeSource policy) {
        this.widthPolicy = policy;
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

    /**
     * The widget's preferred width as a size rule: its width policy under the name widgets set it by.
     */
    public void setPreferredWidth(final TimeSource policy) {
        setWidthPolicy(policy);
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

    /**
     * A layout hint changed: the widget and the ones it is inside are laid out and drawn again.
     */
    protected void invalidateLayout() {
        if (parentWidget != null) {
            parentWidget.invalidate();
        }
        invalidate();
    }

    @Override
    public void dispose() {
        for (final Object child : new ArrayList(childWidgets)) {
            ((Target) child).dispose();
        }
        childWidgets.clear();
        bindings.clear();
        targets.clear();
        if (parentWidget != null) {
            parentWidget.childWidgets.remove(this);
            parentWidget = null;
        }
        super.dispose();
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

    public Target asTarget() {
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

    /**
     * Makes the widget property follow the source value, as Bindings.bind does.
     */
    public static void bind(final KeyHandle property, final KeyHandle source) {
        Bindings.bind(property, source);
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

        protected PropertyHandle(final String property, final Supplier<Object> getter, final Consumer<Object> setter) {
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
    }
}
