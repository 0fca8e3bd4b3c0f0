/*
 * Describes the panel model class to a field framework and routes reads and writes of panel
 * attributes by numeric property id. The descriptor getters build their descriptors on first use
 * and keep them in static fields shared by the single INSTANCE. addFields registers them after the
 * parent class's fields. Each typed accessor switches on the id, touches the matching Panel field
 * or method, and passes any other id to the superclass. The overloads at the end take PanelState,
 * ModelObject or Res, cast the argument to Panel and forward it, so callers holding a base type
 * still reach the id switches.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Item;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;
import java.util.Map;

/**
 * Class descriptor for panels: declares the panel fields and dispatches
 * field access on a panel by property id.
 */
public class PanelDevice extends DevicePanel
{
    /**
     * Only instance: the constructor is private, and every descriptor getter passes this object as
     * the owner. Static initializers run in textual order, so this line runs before the null
     * initializers below. A descriptor built while this constructor runs would be reset to null
     * afterwards and built again on the next getter call. It would also have been given a
     * still-null INSTANCE as its owner.
     */
    public static final PanelDevice INSTANCE = new PanelDevice();

    /**
     * Descriptor caches, null until the matching getter first runs. After that, each getter
     * returns the same object.
     */
    private static StringProperty nameItem = null;
    private static FieldDescriptor rootItem = null;
    private static IntProperty widthItem = null;
    private static IntProperty heightItem = null;
    private static BooleanProperty widthResizeableItem = null;
    private static BooleanProperty heightResizeableItem = null;
    private static ObjectParameter editorDisplaySettings = null;
    private static ChildListDescriptor expressionsItem = null;

    private PanelDevice()
    {
        // Hands the class name "panel" and the number 1680 to the DevicePanel constructor, which
        // decides what they mean.
        super("panel", 1680);
    }

    @Override
    public void initialize()
    {
        // DevicePanel.INSTANCE is read when initialize is called, not at construction, so the
        // parent is whatever that field holds at that moment.
        setParentClass(DevicePanel.INSTANCE);
    }

    @Override
    protected void addFields(final List fields)
    {
        // The parent's fields go first, so these eight descriptors follow them in the list, in the
        // order of the calls below. Each getter creates its descriptor on this request if it does
        // not exist yet.
        super.addFields(fields);
        addField(getNameItem(), fields);
        addField(getRootItem(), fields);
        addField(getWidthItem(), fields);
        addField(getHeightItem(), fields);
        addField(getWidthResizeableItem(), fields);
        addField(getHeightResizeableItem(), fields);
        addField(getEditorDisplaySettings(), fields);
        addField(getExpressionsItem(), fields);
        // The class itself gets not_engine, as do the root, display-settings and expressions
        // descriptors. Name, width, height and the two resize flags do not get it.
        setAttribute("not_engine", Boolean.TRUE);
    }

    @Override
    public void postInitialize()
    {
        super.postInitialize();
    }

    @Override
    public boolean isAbstract()
    {
        // Panels can be instantiated: createObject builds one through createDevice.
        return false;
    }

    @Override
    public Class getObjectClass()
    {
        // Panel is the concrete type that the cast-and-forward overloads below require. Any other
        // object passed to them fails at the cast with ClassCastException.
        return Panel.class;
    }

    protected Panel createDevice()
    {
        // Default construction with no fields set. createObject at the end of the class calls
        // this.
        return new Panel();
    }

    @Override
    public String getPath()
    {
        return "device/panel";
    }

    public StringProperty getNameItem()
    {
        if (nameItem == null)
        {
            // Id 6211 is the key that the string accessors below switch on for the panel's name.
            nameItem = new StringProperty("name", 6211, INSTANCE, null, null, 0, Integer.MAX_VALUE, 0x18a);
        }

        // The assert statement evaluates Checks2.check only when assertions are enabled at run
        // time. Otherwise the whole expression is skipped.
        assert Checks2.check(nameItem != null);

        return nameItem;
    }

    public FieldDescriptor getRootItem()
    {
        if (rootItem == null)
        {
            // Id 6212 is the key used by the object-dispatch methods. Its target class is
            // DevicePanel.INSTANCE, and it is held with ReferenceStrength.STRONG.
            rootItem = new FieldDescriptor("root_item", 6212, INSTANCE, DevicePanel.INSTANCE,
                ReferenceStrength.STRONG, "root_item", true,
                0x18a);
            // The attribute is set once, when the descriptor is first created. Later calls return
            // the already marked object.
            rootItem.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.check(rootItem != null);

        return rootItem;
    }

    public IntProperty getWidthItem()
    {
        if (widthItem == null)
        {
            // Id 6232 is the key the int accessors use for width. The height descriptor below uses
            // 6233.
            widthItem = new IntProperty("width", 6232,
                INSTANCE, null, 0x18a, Integer.MIN_VALUE,
                Integer.MAX_VALUE);
        }

        assert Checks2.check(widthItem != null);

        return widthItem;
    }

    public IntProperty getHeightItem()
    {
        if (heightItem == null)
        {
            heightItem = new IntProperty("height", 6233,
                INSTANCE, null, 0x18a, Integer.MIN_VALUE,
                Integer.MAX_VALUE);
        }

        assert Checks2.check(heightItem != null);

        return heightItem;
    }

    public BooleanProperty getWidthResizeableItem()
    {
        if (widthResizeableItem == null)
        {
            // Ids 10404 and 10405 are switched on by the boolean accessors, which map them to the
            // panel's widthResizeable and heightResizeable state.
            widthResizeableItem = new BooleanProperty("width_is_resizeable", 10404,
                INSTANCE, false, 0x18a);
        }

        assert Checks2.check(widthResizeableItem != null);

        return widthResizeableItem;
    }

    public BooleanProperty getHeightResizeableItem()
    {
        if (heightResizeableItem == null)
        {
            heightResizeableItem = new BooleanProperty("height_is_resizeable", 10405,
                INSTANCE, false, 0x18a);
        }

        assert Checks2.check(heightResizeableItem != null);

        return heightResizeableItem;
    }

    public ObjectParameter getEditorDisplaySettings()
    {
        if (editorDisplaySettings == null)
        {
            // Typed as ObjectParameter but built as DisplaySettingsParameter. Its id 6271 is read
            // by getObjectValue and used by createItem and getMapValue. None of the object setters
            // in this class list 6271, so writes for it fall through to DevicePanel.
            editorDisplaySettings = new DisplaySettingsParameter(
                "panel_editor_display_settings", 6271, INSTANCE, DisplaySettingsType.INSTANCE,
                "panel_editor_display_settings", 0x101);
            editorDisplaySettings.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.check(editorDisplaySettings != null);

        return editorDisplaySettings;
    }

    public ChildListDescriptor getExpressionsItem()
    {
        if (expressionsItem == null)
        {
            // Id 6277 drives every list accessor below: the list field and value, size, item
            // lookup, index, insert, replace, clear, and the Item-based add and remove.
            expressionsItem = new ChildListDescriptor("expressions", 6277, INSTANCE,
                ExpressionPanel.INSTANCE, ReferenceStrength.STRONG, "expression", 0, null,
                0x188);
            expressionsItem.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.check(expressionsItem != null);

        return expressionsItem;
    }

    /**
     * Assigns the Panel field directly, skipping setWidth and setHeight, unlike setIntProperty.
     * Any id other than 6232 or 6233 is passed to DevicePanel unchanged.
     */
    protected void setIntField(final Panel object, int property, final int value)
    {
        assert Checks2.check(object != null);
        // Id 0 is rejected only when assertions are enabled. With them off, 0 simply reaches the
        // default branch and the superclass.
        assert Checks2.check(property != 0);

        switch (property)
        {
            case 6232:
                object.width = value;
                break;
            case 6233:
                object.height = value;
                break;
            default:
                super.setIntField(object, property, value);
        }
    }

    /**
     * Reads width and height through their getters, and also reads id 14 through getIntProperty14.
     * For example, getIntValue(panel, 6233) returns panel.getHeight(), while getIntValue(panel, 7)
     * is answered by DevicePanel.
     */
    public int getIntValue(final Panel object, int property)
    {
        assert Checks2.check(object != null);
        assert Checks2.check(property != 0);

        switch (property)
        {
            case 14:
                return object.getIntProperty14();
            case 6232:
                return object.getWidth();
            case 6233:
                return object.getHeight();
            default:
                return super.getIntValue(object, property);
        }
    }

    /**
     * Goes through Panel's setWidth and setHeight, in contrast to setIntField, which assigns the
     * fields without calling them.
     */
    public void setIntProperty(final Panel object, int property, final int value)
    {
        assert Checks2.check(object != null);
        assert Checks2.check(property != 0);

        switch (property)
        {
            case 6232:
                object.setWidth(value);
                break;
            case 6233:
                object.setHeight(value);
                break;
            default:
                super.setIntProperty(object, property, value);
        }
    }

    /**
     * Same two ids as setIntProperty, but routed to the panel's parameter setters instead of the
     * value setters.
     */
    public void setIntParameter(final Panel object, int property, final int value)
    {
        assert Checks2.check(object != null);
        assert Checks2.check(property != 0);

        switch (property)
        {
            case 6232:
                object.setWidthParameter(value);
                break;
            case 6233:
                object.setHeightParameter(value);
                break;
            default:
                super.setIntParameter(object, property, value);
        }
    }

    /**
     * Attaches a ModulationSource to width or height through the ...Reference setters.
     * setReferenceProperty below handles the same two ids with the ...ReferenceProperty variants.
     */
    public void setReference(final Panel object, int property, final ModulationSource value)
    {
        assert Checks2.check(object != null);
        assert Checks2.check(property != 0);

        switch (property)
        {
            case 6232:
                object.setWidthReference(value);
                break;
            case 6233:
                object.setHeightReference(value);
                break;
            default:
                super.setReference(object, property, value);
        }
    }

    public void setReferenceProperty(final Panel object, int property, final ModulationSource value)
    {
        assert Checks2.check(object != null);
        assert Checks2.check(property != 0);

        switch (property)
        {
            case 6232:
                object.setWidthReferenceProperty(value);
                break;
            case 6233:
                object.setHeightReferenceProperty(value);
                break;
            default:
                super.setReferenceProperty(object, property, value);
        }
    }

    /**
     * The flags 6309 and 6310 are handled here even though this class declares no descriptor for
     * them: they are DevicePanel's is_visible and is_enabled, the widget's visible and enabled
     * flags. 10404 and 10405 correspond to the resize descriptors above.
     */
    protected void setBooleanField(final Panel object, int property,
        final boolean value)
    {
        assert Checks2.check(object != null);
        assert Checks2.check(property != 0);

        switch (property)
        {
            case 6309:
                object.visible = value;
                break;
            case 6310:
                object.enabled = value;
                break;
            case 10404:
                // Direct assignment, as in setIntField. setBooleanProperty is the setter-based
                // counterpart for the same four ids.
                object.widthResizeable = value;
                break;
            case 10405:
                object.heightResizeable = value;
                break;
            default:
                super.setBooleanField(object, property, value);
        }
    }

    /**
     * Reads the four flags through Panel's getters. For example, id 10404 returns
     * isWidthResizeable(), and an unlisted id such as 6300 goes to DevicePanel.
     */
    public boolean getBooleanValue(final Panel object, int property)
    {
        assert Checks2.check(object != null);
        assert Checks2.check(property != 0);

        switch (property)
        {
            case 6309:
                return object.isVisible();
            case 6310:
                return object.isEnabled();
            case 10404:
                return object.isWidthResizeable();
            case 10405:
                return object.isHeightResizeable();
            default:
                return super.getBooleanValue(object, property);
        }
    }

    public void setBooleanProperty(final Panel object, int property,
        final boolean value)
    {
        assert Checks2.check(object != null);
        assert Checks2.check(property != 0);

        switch (property)
        {
            case 6309:
                object.setVisible(value);
                break;
            case 6310:
                object.setEnabled(value);
                break;
            case 10404:
                object.setWidthResizeable(value);
                break;
            case 10405:
                object.setHeightResizeable(value);
                break;
            default:
                super.setBooleanProperty(object, property, value);
        }
    }

    /**
     * Ids 6309 and 6310 go to setFlag6309Parameter and setFlag6310Parameter, and the resize ids go
     * to the resize parameter setters.
     */
    public void setBooleanParameter(final Panel object, int property,
        final boolean value)
    {
        assert Checks2.check(object != null);
        assert Checks2.check(property != 0);

        switch (property)
        {
            case 6309:
                object.setFlag6309Parameter(value);
                break;
            case 6310:
                object.setFlag6310Parameter(value);
                break;
            case 10404:
                object.setWidthResizeableParameter(value);
                break;
            case 10405:
                object.setHeightResizeableParameter(value);
                break;
            default:
                super.setBooleanParameter(object, property, value);
        }
    }

    /**
     * This method and setBooleanTargetReference cover the same four ids as the value setters, each
     * calling the matching Panel method. Ids outside them go to DevicePanel.
     */
    public void setBooleanReference(final Panel object, int property, final ModulationSource value)
    {
        assert Checks2.check(object != null);
        assert Checks2.check(property != 0);

        switch (property)
        {
            case 6309:
                object.setFlag6309Reference(value);
                break;
            case 6310:
                object.setFlag6310Reference(value);
                break;
            case 10404:
                object.setWidthResizeableReference(value);
                break;
            case 10405:
                object.setHeightResizeableReference(value);
                break;
            default:
                super.setBooleanReference(object, property, value);
        }
    }

    public void setBooleanTargetReference(final Panel object, int property,
        final ModulationSource value)
    {
        assert Checks2.check(object != null);
        assert Checks2.check(property != 0);

        switch (property)
        {
            case 6309:
                object.setFlag6309TargetReference(value);
                break;
            case 6310:
                object.setFlag6310TargetReference(value);
                break;
            case 10404:
                object.setWidthResizeableTargetReference(value);
                break;
            case 10405:
                object.setHeightResizeableTargetReference(value);
                break;
            default:
                super.setBooleanTargetReference(object, property, value);
        }
    }

    /**
     * Besides name (6211), this method handles ids 6867 and 10543, neither of which has a
     * descriptor declared in this class: they are DevicePanel's tooltip_text and help_id.
     */
    protected void setStringField(final Panel object, int property,
        final String value)
    {
        assert Checks2.check(object != null);
        assert Checks2.check(property != 0);

        switch (property)
        {
            case 6211:
                // Stores the given reference as is, null included, without calling setName.
                // setStringProperty below is the setter-based path.
                object.name = value;
                break;
            case 6867:
                object.tooltipText = value;
                break;
            case 10543:
                object.helpId = value;
                break;
            default:
                super.setStringField(object, property, value);
        }
    }

    public String getStringValue(final Panel object, int property)
    {
        assert Checks2.check(object != null);
        assert Checks2.check(property != 0);

        switch (property)
        {
            // For example, getStringValue(panel, 10543) returns getHelpId(), and id 6211 returns
            // getName().
            case 6211:
                return object.getName();
            case 6867:
                return object.getTooltipText();
            case 10543:
                return object.getHelpId();
            default:
                return super.getStringValue(object, property);
        }
    }

    public void setStringProperty(final Panel object, int property,
        final String value)
    {
        assert Checks2.check(object != null);
        assert Checks2.check(property != 0);

        switch (property)
        {
            case 6211:
                object.setName(value);
                break;
            case 6867:
                object.setTooltipText(value);
                break;
            case 10543:
                object.setHelpId(value);
                break;
            default:
                super.setStringProperty(object, property, value);
        }
    }

    public void setStringParameter(final Panel object, int property, final String value)
    {
        assert Checks2.check(object != null);
        assert Checks2.check(property != 0);

        switch (property)
        {
            // This method and the reference and reference-property variants below use the same
            // three ids. They map 6867 and 10543 to the Text6867 and Text10543 methods.
            case 6211:
                object.setNameParameter(value);
                break;
            case 6867:
                object.setText6867Parameter(value);
                break;
            case 10543:
                object.setText10543Parameter(value);
                break;
            default:
                super.setStringParameter(object, property, value);
        }
    }

    public void setStringReference(final Panel object, int property, final ModulationSource value)
    {
        assert Checks2.check(object != null);
        assert Checks2.check(property != 0);

        switch (property)
        {
            case 6211:
                object.setNameReference(value);
                break;
            case 6867:
                object.setText6867Reference(value);
                break;
            case 10543:
                object.setText10543Reference(value);
                break;
            default:
                super.setStringReference(object, property, value);
        }
    }

    public void setStringReferenceProperty(final Panel object, int property,
        final ModulationSource value)
    {
        assert Checks2.check(object != null);
        assert Checks2.check(property != 0);

        switch (property)
        {
            case 6211:
                object.setNameReferenceProperty(value);
                break;
            case 6867:
                object.setText6867ReferenceProperty(value);
                break;
            case 10543:
                object.setText10543ReferenceProperty(value);
                break;
            default:
                super.setStringReferenceProperty(object, property, value);
        }
    }

    protected void setObjectField(final Panel object, int property,
        final ModelObject value)
    {
        assert Checks2.check(object != null);
        assert Checks2.check(property != 0);

        // Casts the value to each field's type before assigning, so a ModelObject of the wrong
        // type for 6212 or 6226 throws ClassCastException. A null value passes the cast and clears
        // the field.
        switch (property)
        {
            case 6212:
                object.rootItem = (PanelState)value;
                break;
            case 6226:
                // Id 6226 has no descriptor declared in this class, yet the object setters and
                // getObjectValue handle it here.
                object.selectableItem = (SelectableItem)value;
                break;
            default:
                super.setObjectField(object, property, value);
        }
    }

    public ModelObject getObjectValue(final Panel object, int property)
    {
        assert Checks2.check(object != null);
        assert Checks2.check(property != 0);

        switch (property)
        {
            // Answers 6212 and 6226 with the root and selectable items, and also answers 6271 with
            // the display settings, which no object setter here accepts.
            case 6212:
                return object.getRootItem();
            case 6226:
                return object.getSelectableItem();
            case 6271:
                return object.getDisplaySettings();
            default:
                return super.getObjectValue(object, property);
        }
    }

    public void setObjectProperty(final Panel object, int property,
        final ModelObject value)
    {
        assert Checks2.check(object != null);
        assert Checks2.check(property != 0);

        switch (property)
        {
            case 6212:
                // The value must pass both casts, first to PanelState and then to
                // ModulationSource4, or a ClassCastException is thrown. Null passes both. The 6226
                // case likewise casts to SelectableItem and then NoteContentTimelineTag.
                object.setRootItem((ModulationSource4)(PanelState)value);
                break;
            case 6226:
                object.setSelectableItem((NoteContentTimelineTag)(SelectableItem)value);
                break;
            default:
                super.setObjectProperty(object, property, value);
        }
    }

    public void setObjectParameter(final Panel object, int property,
        final ModelObject value)
    {
        assert Checks2.check(object != null);
        assert Checks2.check(property != 0);

        switch (property)
        {
            case 6212:
                // Only the single PanelState or SelectableItem cast applies here, unlike
                // setObjectProperty.
                object.setRootItemParameter((PanelState)value);
                break;
            case 6226:
                object.setSelectableItemParameter((SelectableItem)value);
                break;
            default:
                super.setObjectParameter(object, property, value);
        }
    }

    protected void setChildReference(final Panel object, int property,
        final ModulationSource value)
    {
        assert Checks2.check(object != null);
        assert Checks2.check(property != 0);

        // Both ids take the ModulationSource without a cast. setRootReference below handles the
        // same ids with the ...ReferenceProperty setters.
        switch (property)
        {
            case 6212:
                object.setRootItemReference(value);
                break;
            case 6226:
                object.setSelectableItemReference(value);
                break;
            default:
                super.setChildReference(object, property, value);
        }
    }

    protected void setRootReference(final Panel object, int property,
        final ModulationSource value)
    {
        assert Checks2.check(object != null);
        assert Checks2.check(property != 0);

        switch (property)
        {
            case 6212:
                object.setRootItemReferenceProperty(value);
                break;
            case 6226:
                object.setSelectableItemReferenceProperty(value);
                break;
            default:
                super.setRootReference(object, property, value);
        }
    }

    protected void setListField(final Panel object, int property,
        final List value)
    {
        assert Checks2.check(object != null);
        assert Checks2.check(property != 0);

        switch (property)
        {
            case 6277:
                // Keeps the caller's list object itself rather than a copy, so later changes made
                // through that list are seen by the panel.
                object.expressions = value;
                break;
            default:
                super.setListField(object, property, value);
        }
    }

    public List getListValue(final Panel object, int property)
    {
        assert Checks2.check(object != null);
        assert Checks2.check(property != 0);

        switch (property)
        {
            case 6277:
                return object.getExpressions();
            default:
                return super.getListValue(object, property);
        }
    }

    public int getListSize(final Panel object, int property)
    {
        assert Checks2.check(object != null);
        assert Checks2.check(property != 0);

        switch (property)
        {
            case 6277:
                // The count comes from getExpressionCount. Callers looping over getListItem should
                // bound the index by it, since getListItem asserts only that index is not
                // negative.
                return object.getExpressionCount();
            default:
                return super.getListSize(object, property);
        }
    }

    public ModelObject getListItem(final Panel object, int property, int index)
    {
        assert Checks2.check(object != null);
        assert Checks2.check(property != 0);
        // Only the lower bound is asserted. An index at or above getListSize is left to
        // getExpression to handle.
        assert Checks2.check(index >= 0);

        switch (property)
        {
            case 6277:
                return object.getExpression(index);
            default:
                return super.getListItem(object, property, index);
        }
    }

    public int indexOfItem(final Panel object, int property,
        final ModelObject item)
    {
        assert Checks2.check(object != null);
        assert Checks2.check(property != 0);
        assert Checks2.check(item != null);

        switch (property)
        {
            case 6277:
                // Item must be a PanelExpression, or this throws ClassCastException. A null item is
                // caught by the assertion before the cast is reached.
                return object.indexOfExpression((ListEntry)(PanelExpression)item);
            default:
                return super.indexOfItem(object, property, item);
        }
    }

    protected void addListItem(final Panel object, int property,
        final ModelObject item, int index)
    {
        assert Checks2.check(object != null);
        assert Checks2.check(property != 0);
        assert Checks2.check(item != null);
        assert Checks2.check(index >= 0);

        switch (property)
        {
            case 6277:
                // The cast means a ModelObject that is not a PanelExpression throws
                // ClassCastException. The index is passed through with only its lower bound
                // asserted.
                object.addExpression((PanelExpression)item, index);
                break;
            default:
                super.addListItem(object, property, item, index);
        }
    }

    protected void setListItem(final Panel object, int property,
        final ModelObject item, int index, boolean stateInvisible)
    {
        assert Checks2.check(object != null);
        assert Checks2.check(property != 0);
        assert Checks2.check(item != null);
        assert Checks2.check(index >= 0);

        switch (property)
        {
            case 6277:
                // Replaces the entry at index and forwards stateInvisible unchanged to
                // setExpression. The same cast rule as addListItem applies.
                object.setExpression((PanelExpression)item, index, stateInvisible);
                break;
            default:
                super.setListItem(object, property, item, index, stateInvisible);
        }
    }

    protected void clearList(final Panel object, int property)
    {
        assert Checks2.check(object != null);
        assert Checks2.check(property != 0);

        switch (property)
        {
            case 6277:
                // Clears only the expressions list. Any other list id is cleared by DevicePanel.
                object.clearExpressions();
                break;
            default:
                super.clearList(object, property);
        }
    }

    protected void addItem(final Panel object, int property, final Item item)
    {
        assert Checks2.check(object != null);
        assert Checks2.check(property != 0);
        assert Checks2.check(item != null);

        switch (property)
        {
            case 6277:
                // The Item-based add and remove pass the item on without a cast, unlike
                // addListItem and setListItem.
                object.addExpressionItem(item);
                break;
            default:
                super.addItem(object, property, item);
        }
    }

    protected void removeItem(final Panel object, int property, final Item item)
    {
        assert Checks2.check(object != null);
        assert Checks2.check(property != 0);
        assert Checks2.check(item != null);

        switch (property)
        {
            case 6277:
                object.removeExpressionItem(item);
                break;
            default:
                super.removeItem(object, property, item);
        }
    }

    protected ModelObject createItem(final Panel object, int property,
        final String id)
    {
        assert Checks2.check(object != null);
        assert Checks2.check(property != 0);
        assert Checks2.check(id != null && !id.isEmpty());

        switch (property)
        {
            case 6271:
                // Only 6271 creates items here. The list id 6277 is not handled, so a request for
                // it goes to DevicePanel. The id string must be non-null and non-empty, but that
                // is checked only when assertions are on.
                return object.createDisplaySetting(id);
            default:
                return super.createItem(object, property, id);
        }
    }

    protected Map getMapValue(final Panel object, int property)
    {
        assert Checks2.check(object != null);
        assert Checks2.check(property != 0);

        switch (property)
        {
            case 6271:
                // Returns the panel's displaySettingsMap field itself, not a copy, so callers
                // changing the map change the panel.
                return object.displaySettingsMap;
            default:
                return super.getMapValue(object, property);
        }
    }

    // Overrides of the generic accessors that forward to the panel-typed versions above.

    @Override
    protected void setRootReference(final PanelState object, int property, final ModulationSource value)
    {
        // The call resolves at compile time to the Panel-typed method above, because Panel is the
        // most specific match for the cast argument, so it does not re-enter this overload. A
        // non-Panel argument throws ClassCastException before any id is examined.
        setRootReference((Panel)object, property, value);
    }

    @Override
    protected void setChildReference(final PanelState object, int property, final ModulationSource value)
    {
        setChildReference((Panel)object, property, value);
    }

    @Override
    public void setObjectParameter(final PanelState object, int property, final ModelObject value)
    {
        // The PanelState overloads end in the same id switches as direct Panel calls, so both
        // routes give the same result.
        setObjectParameter((Panel)object, property, value);
    }

    @Override
    public void setObjectProperty(final PanelState object, int property, final ModelObject value)
    {
        setObjectProperty((Panel)object, property, value);
    }

    @Override
    public ModelObject getObjectValue(final PanelState object, int property)
    {
        return getObjectValue((Panel)object, property);
    }

    @Override
    protected void setObjectField(final PanelState object, int property, final ModelObject value)
    {
        setObjectField((Panel)object, property, value);
    }

    @Override
    public void setStringReferenceProperty(final PanelState object, int property, final ModulationSource value)
    {
        setStringReferenceProperty((Panel)object, property, value);
    }

    @Override
    public void setStringReference(final PanelState object, int property, final ModulationSource value)
    {
        setStringReference((Panel)object, property, value);
    }

    @Override
    public void setStringParameter(final PanelState object, int property, final String value)
    {
        setStringParameter((Panel)object, property, value);
    }

    @Override
    public void setStringProperty(final PanelState object, int property, final String value)
    {
        setStringProperty((Panel)object, property, value);
    }

    @Override
    public String getStringValue(final PanelState object, int property)
    {
        return getStringValue((Panel)object, property);
    }

    @Override
    protected void setStringField(final PanelState object, int property, final String value)
    {
        setStringField((Panel)object, property, value);
    }

    @Override
    public void setBooleanTargetReference(final PanelState object, int property, final ModulationSource value)
    {
        setBooleanTargetReference((Panel)object, property, value);
    }

    @Override
    public void setBooleanReference(final PanelState object, int property, final ModulationSource value)
    {
        setBooleanReference((Panel)object, property, value);
    }

    @Override
    public void setBooleanParameter(final PanelState object, int property, final boolean value)
    {
        setBooleanParameter((Panel)object, property, value);
    }

    @Override
    public void setBooleanProperty(final PanelState object, int property, final boolean value)
    {
        setBooleanProperty((Panel)object, property, value);
    }

    @Override
    public boolean getBooleanValue(final PanelState object, int property)
    {
        return getBooleanValue((Panel)object, property);
    }

    @Override
    protected void setBooleanField(final PanelState object, int property, final boolean value)
    {
        setBooleanField((Panel)object, property, value);
    }

    @Override
    protected void setIntField(final ModelObject object, int property, final int value)
    {
        // Accepts any ModelObject. For example, setIntField(obj, 6232, 40) on a Panel sets its
        // width field to 40, while a ModelObject that is not a Panel fails at the cast.
        setIntField((Panel)object, property, value);
    }

    @Override
    public int getIntValue(final ModelObject object, int property)
    {
        return getIntValue((Panel)object, property);
    }

    @Override
    protected Map getMapValue(final Res object, int property)
    {
        // The Res overloads follow the same cast-and-forward pattern as the PanelState ones, so
        // map and list operations on a Res reach the 6271 and 6277 cases above.
        return getMapValue((Panel)object, property);
    }

    @Override
    protected ModelObject createItem(final Res object, int property, final String id)
    {
        return createItem((Panel)object, property, id);
    }

    @Override
    protected void removeItem(final Res object, int property, final Item item)
    {
        removeItem((Panel)object, property, item);
    }

    @Override
    protected void addItem(final Res object, int property, final Item item)
    {
        addItem((Panel)object, property, item);
    }

    @Override
    protected void clearList(final Res object, int property)
    {
        clearList((Panel)object, property);
    }

    @Override
    protected void setListItem(final Res object, int property, final ModelObject item, int index,
        boolean stateInvisible)
    {
        // stateInvisible is forwarded unchanged to the Panel-typed setListItem.
        setListItem((Panel)object, property, item, index, stateInvisible);
    }

    @Override
    protected void addListItem(final Res object, int property, final ModelObject item, int index)
    {
        addListItem((Panel)object, property, item, index);
    }

    @Override
    public int indexOfItem(final Res object, int property, final ModelObject item)
    {
        return indexOfItem((Panel)object, property, item);
    }

    @Override
    public ModelObject getListItem(final Res object, int property, int index)
    {
        return getListItem((Panel)object, property, index);
    }

    @Override
    public int getListSize(final Res object, int property)
    {
        return getListSize((Panel)object, property);
    }

    @Override
    public List getListValue(final Res object, int property)
    {
        return getListValue((Panel)object, property);
    }

    @Override
    protected void setListField(final Res object, int property, final List value)
    {
        setListField((Panel)object, property, value);
    }

    @Override
    protected void setRootReference(final Res object, int property, final ModulationSource value)
    {
        setRootReference((Panel)object, property, value);
    }

    @Override
    protected void setChildReference(final Res object, int property, final ModulationSource value)
    {
        setChildReference((Panel)object, property, value);
    }

    @Override
    public void setResourceObjectParameter(final Res object, int property, final ModelObject value)
    {
        // The resource-named object methods forward to the plain Panel object methods, so
        // setResourceObjectParameter ends in the same setObjectParameter switch as the PanelState
        // overload.
        setObjectParameter((Panel)object, property, value);
    }

    @Override
    public void setResourceObjectProperty(final Res object, int property, final ModelObject value)
    {
        setObjectProperty((Panel)object, property, value);
    }

    @Override
    protected void setResourceObjectField(final Res object, int property, final ModelObject value)
    {
        setObjectField((Panel)object, property, value);
    }

    @Override
    public ModelObject getResourceObjectValue(final Res object, int property)
    {
        return getObjectValue((Panel)object, property);
    }

    @Override
    public void setStringReferenceProperty(final Res object, int property, final ModulationSource value)
    {
        setStringReferenceProperty((Panel)object, property, value);
    }

    @Override
    public void setStringReference(final Res object, int property, final ModulationSource value)
    {
        setStringReference((Panel)object, property, value);
    }

    @Override
    public void setStringParameter(final Res object, int property, final String value)
    {
        setStringParameter((Panel)object, property, value);
    }

    @Override
    public void setStringProperty(final Res object, int property, final String value)
    {
        setStringProperty((Panel)object, property, value);
    }

    @Override
    protected void setStringField(final Res object, int property, final String value)
    {
        setStringField((Panel)object, property, value);
    }

    @Override
    public String getResourceStringValue(final Res object, int property)
    {
        // getResourceStringValue(res, 6211) returns the same name as getStringValue(panel, 6211)
        // for the same Panel.
        return getStringValue((Panel)object, property);
    }

    @Override
    public void setReferenceProperty(final Res object, int property, final ModulationSource value)
    {
        setReferenceProperty((Panel)object, property, value);
    }

    @Override
    public void setReference(final Res object, int property, final ModulationSource value)
    {
        setReference((Panel)object, property, value);
    }

    @Override
    public void setIntParameter(final Res object, int property, final int value)
    {
        setIntParameter((Panel)object, property, value);
    }

    @Override
    public void setIntProperty(final Res object, int property, final int value)
    {
        setIntProperty((Panel)object, property, value);
    }

    @Override
    protected void setResourceIntField(final Res object, int property, final int value)
    {
        setIntField((Panel)object, property, value);
    }

    @Override
    public int getResourceIntValue(final Res object, int property)
    {
        // Worked trace: getResourceIntValue(res, 6233) casts res to Panel, then getIntValue(Panel,
        // 6233) returns getHeight().
        return getIntValue((Panel)object, property);
    }

    @Override
    public void setResourceBooleanTargetReference(final Res object, int property, final ModulationSource value)
    {
        // The resource boolean reference methods reuse the plain boolean switches, so ids 6309,
        // 6310, 10404 and 10405 behave identically whichever entry point is used.
        setBooleanTargetReference((Panel)object, property, value);
    }

    @Override
    public void setResourceBooleanReference(final Res object, int property, final ModulationSource value)
    {
        setBooleanReference((Panel)object, property, value);
    }

    @Override
    public void setBooleanParameter(final Res object, int property, final boolean value)
    {
        setBooleanParameter((Panel)object, property, value);
    }

    @Override
    public void setBooleanProperty(final Res object, int property, final boolean value)
    {
        setBooleanProperty((Panel)object, property, value);
    }

    @Override
    protected void setBooleanField(final Res object, int property, final boolean value)
    {
        setBooleanField((Panel)object, property, value);
    }

    @Override
    public boolean getResourceBooleanValue(final Res object, int property)
    {
        return getBooleanValue((Panel)object, property);
    }

    @Override
    protected ModelObject createObject()
    {
        // The framework's creation hook delegates to createDevice, so both return a new,
        // default-constructed Panel.
        return createDevice();
    }
}
