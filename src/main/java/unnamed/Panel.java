package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.document.core.iface.Item;
import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A widget that lays its children out in a row or a column; as a device's panel item it carries
 * the panel state that its descriptor (PanelDevice) reads and writes.
 */
public class Panel extends PanelState {
    private Orientation orientation = Orientation.VERTICAL;
    private Object margin;
    private boolean scrollable = true;
    private boolean expanding;
    private int spacing;
    /**
     * The panel's own name and resize flags, which its class descriptor (PanelDevice) reads and
     * writes as name, width_is_resizeable and height_is_resizeable.
     */
    String name;
    boolean widthResizeable;
    boolean heightResizeable;
    /** The size the panel asks for (width and height), its root item and its selectable item. */
    int width;
    int height;
    PanelState rootItem;
    SelectableItem selectableItem;
    /** The panel editor's display settings, each stored under its id (panel_editor_display_settings). */
    final Map displaySettingsMap = new HashMap();
    private ModelObject displaySettings;
    /** The panel's expressions, and the items told of each change of them. */
    List expressions = new ArrayList();
    private final List expressionItems = new ArrayList();

    public Panel() {
    }

    protected Panel(final Orientation orientation) {
        this.orientation = orientation;
    }

    public static Panel horizontal() {
        return new Panel(Orientation.HORIZONTAL);
    }

    public static Panel vertical() {
        return new Panel(Orientation.VERTICAL);
    }

    /**
     * A column holding the given widget.
     */
    public static Panel of(final Target content) {
        final Panel panel = vertical();
        panel.add(content);
        return panel;
    }

    public void add(final Target child) {
        addChildWidget(child);
    }

    public Orientation getOrientation() {
        return orientation;
    }

    /** What lays the children out: the panel itself, in its orientation and spacing. */
    public Panel getLayout() {
        return this;
    }

    public int getSpacing() {
        return spacing;
    }

    /** The room left between two children. */
    public void setSpacing(final int spacing) {
        this.spacing = spacing;
        invalidateLayout();
    }

    public void setMargin(final Object margin) {
        this.margin = margin;
    }

    public void setScrollable(final boolean scrollable) {
        this.scrollable = scrollable;
    }

    public void setExpanding(final boolean expanding) {
        this.expanding = expanding;
    }

    /**
     * The panel's own name, not that of its kind.
     */
    @Override
    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
        changed("name");
    }

    public boolean isWidthResizeable() {
        return widthResizeable;
    }

    public void setWidthResizeable(final boolean widthResizeable) {
        this.widthResizeable = widthResizeable;
        changed("widthResizeable");
    }

    public boolean isHeightResizeable() {
        return heightResizeable;
    }

    public void setHeightResizeable(final boolean heightResizeable) {
        this.heightResizeable = heightResizeable;
        changed("heightResizeable");
    }

    // Size: a setter resizes the panel and tells the property's target, a parameter takes the
    // value from the property's binding, a reference sets the binding and a reference property
    // the target.

    public void setWidth(final int width) {
        this.width = width;
        setBounds(getX(), getY(), width, getHeight());
        changed("width");
    }

    public void setWidthParameter(final int width) {
        this.width = width;
        setBounds(getX(), getY(), width, getHeight());
    }

    public void setWidthReference(final ModulationSource binding) {
        setBinding("width", binding);
    }

    public void setWidthReferenceProperty(final ModulationSource target) {
        setTarget("width", target);
    }

    public void setHeight(final int height) {
        this.height = height;
        setBounds(getX(), getY(), getWidth(), height);
        changed("height");
    }

    public void setHeightParameter(final int height) {
        this.height = height;
        setBounds(getX(), getY(), getWidth(), height);
    }

    public void setHeightReference(final ModulationSource binding) {
        setBinding("height", binding);
    }

    public void setHeightReferenceProperty(final ModulationSource target) {
        setTarget("height", target);
    }

    // Flags: visible (6309), enabled (6310) and the two resize flags

    public void setFlag6309Parameter(final boolean visible) {
        applyVisible(visible);
    }

    public void setFlag6309Reference(final ModulationSource binding) {
        setVisibleBinding(binding);
    }

    public void setFlag6309TargetReference(final ModulationSource target) {
        setVisibleTarget(target);
    }

    public void setFlag6310Parameter(final boolean enabled) {
        applyEnabled(enabled);
    }

    public void setFlag6310Reference(final ModulationSource binding) {
        setEnabledBinding(binding);
    }

    public void setFlag6310TargetReference(final ModulationSource target) {
        setEnabledTarget(target);
    }

    public void setWidthResizeableParameter(final boolean widthResizeable) {
        this.widthResizeable = widthResizeable;
        invalidate();
    }

    public void setWidthResizeableReference(final ModulationSource binding) {
        setBinding("widthResizeable", binding);
    }

    public void setWidthResizeableTargetReference(final ModulationSource target) {
        setTarget("widthResizeable", target);
    }

    public void setHeightResizeableParameter(final boolean heightResizeable) {
        this.heightResizeable = heightResizeable;
        invalidate();
    }

    public void setHeightResizeableReference(final ModulationSource binding) {
        setBinding("heightResizeable", binding);
    }

    public void setHeightResizeableTargetReference(final ModulationSource target) {
        setTarget("heightResizeable", target);
    }

    // Texts: name, tooltip text (6867) and help id (10543)

    public void setNameParameter(final String name) {
        this.name = name;
        invalidate();
    }

    public void setNameReference(final ModulationSource binding) {
        setBinding("name", binding);
    }

    public void setNameReferenceProperty(final ModulationSource target) {
        setTarget("name", target);
    }

    public void setText6867Parameter(final String tooltipText) {
        applyTooltipText(tooltipText);
    }

    public void setText6867Reference(final ModulationSource binding) {
        setTooltipTextBinding(binding);
    }

    public void setText6867ReferenceProperty(final ModulationSource target) {
        setTooltipTextTarget(target);
    }

    public void setText10543Parameter(final String helpId) {
        setHelpId(helpId);
    }

    public void setText10543Reference(final ModulationSource binding) {
        setBinding("helpId", binding);
    }

    public void setText10543ReferenceProperty(final ModulationSource target) {
        setTarget("helpId", target);
    }

    // Root item and selectable item

    public ModelObject getRootItem() {
        return (ModelObject) rootItem;
    }

    public void setRootItem(final ModulationSource4 rootItem) {
        this.rootItem = (PanelState) rootItem;
        changed("rootItem");
    }

    public void setRootItemParameter(final PanelState rootItem) {
        this.rootItem = rootItem;
        invalidate();
    }

    public void setRootItemReference(final ModulationSource binding) {
        setBinding("rootItem", binding);
    }

    public void setRootItemReferenceProperty(final ModulationSource target) {
        setTarget("rootItem", target);
    }

    public ModelObject getSelectableItem() {
        return (ModelObject) selectableItem;
    }

    public void setSelectableItem(final NoteContentTimelineTag selectableItem) {
        this.selectableItem = (SelectableItem) selectableItem;
        changed("selectableItem");
    }

    public void setSelectableItemParameter(final SelectableItem selectableItem) {
        this.selectableItem = selectableItem;
        invalidate();
    }

    public void setSelectableItemReference(final ModulationSource binding) {
        setBinding("selectableItem", binding);
    }

    public void setSelectableItemReferenceProperty(final ModulationSource target) {
        setTarget("selectableItem", target);
    }

    // Display settings

    public ModelObject getDisplaySettings() {
        return displaySettings;
    }

    public void setDisplaySettings(final ModelObject displaySettings) {
        this.displaySettings = displaySettings;
    }

    /** The display settings stored under the given id, or null. */
    public ModelObject getDisplaySetting(final String id) {
        return (ModelObject) displaySettingsMap.get(id);
    }

    /** Makes new display settings and stores them under the given id, in place of any before. */
    public ModelObject createDisplaySetting(final String id) {
        final DisplaySettings settings = new DisplaySettings();
        displaySettingsMap.put(id, settings);
        return settings;
    }

    // Expressions

    public List getExpressions() {
        return expressions;
    }

    public int getExpressionCount() {
        return expressions.size();
    }

    public ModelObject getExpression(final int index) {
        return (ModelObject) expressions.get(index);
    }

    public int indexOfExpression(final ListEntry expression) {
        return expressions.indexOf(expression);
    }

    public void addExpression(final ModelObject expression, final int index) {
        expressions.add(index, expression);
        changed("expressions");
    }

    /** Puts the expression in the place of the one at the index; a state-invisible change is not reported. */
    public void setExpression(final ModelObject expression, final int index, final boolean stateInvisible) {
        expressions.set(index, expression);
        if (!stateInvisible) {
            changed("expressions");
        }
    }

    /** The int member of id 14, as the object holds it; 0 while it was never set. */
    public int getIntProperty14() {
        final Object value = getMemberValue(14);
        return value == null ? 0 : ((Number) value).intValue();
    }

    public void clearExpressions() {
        expressions.clear();
        changed("expressions");
    }

    public void addExpressionItem(final Item item) {
        expressionItems.add(item);
    }

    public void removeExpressionItem(final Item item) {
        expressionItems.remove(item);
    }
}
