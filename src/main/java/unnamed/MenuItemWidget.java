/*
 * Describes the menu item widget type as a single shared instance and routes reads, writes,
 * updates, attach and detach calls on a MenuItemData to that object's fields and methods. Eleven
 * property descriptors are created lazily in static fields, and each has a numeric id. The
 * per-kind methods below switch on that id, so a descriptor and its data-side behaviour are tied
 * together only through the shared number. Each method takes the data object and an id and acts on
 * the matching member, or hands any id it does not match to the base type. Some handled ids, such
 * as 7598, 7600–7607 and 7661, belong to no descriptor declared in this class.
 */
package unnamed;

import static unnamed.Assertions._assert;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;

import java.util.List;

/*
 * Reference type of the menu item widget: declares its properties and dispatches
 * property access by id to MenuItemData, passing unknown ids on to the base type.
 */
public class MenuItemWidget extends BaseItemType
{
    /**
     * The single instance that every descriptor below names as its owner, so the descriptors all
     * point back to this object.
     */
    public static final MenuItemWidget INSTANCE = new MenuItemWidget();

    /**
     * Fixes the type name and id for the shared instance; keeping it private means the shared
     * instance is the only full instance.
     */
    private MenuItemWidget()
    {
        super("menu_item_widget",2293);
    }

    /**
     * Lets a subclass pass its own name and id while keeping this class's property list and id
     * dispatch.
     */
    protected MenuItemWidget( final String name, final int id )
    {
        super(name,id);
    }

    @Override
    public void addAllProperties()
    {
        // Fills PROPERTIES, a list not declared in this class, through the addProperties override
        // below.
        addProperties(PROPERTIES);
    }

    @Override
    protected void addProperties(final List l)
    {
        // The base properties go in first, so the list holds the inherited ones and then these
        // eleven in this order; moving a line changes the order.
        super.addProperties(l);
        addProperty(getTextProperty(),l);
        addProperty(getDescriptionProperty(),l);
        addProperty(getHighlightedProperty(),l);
        addProperty(getIconNameProperty(),l);
        addProperty(getActionProperty(),l);
        addProperty(getIconColorProperty(),l);
        addProperty(getIconFrameColorProperty(),l);
        addProperty(getKeyboardShortcutProperty(),l);
        addProperty(getLayoutTypeProperty(),l);
        addProperty(getInvokeProperty(),l);
        addProperty(getInvokedProperty(),l);
    }

    @Override
    public void reset()
    {
        // Only delegates; it does not clear the static descriptor fields, which stay cached after
        // a reset.
        super.reset();
    }

    @Override
    public Class getObjectClass()
    {
        // This is the class that every dispatch method below takes as its first parameter.
        return MenuItemData.class;
    }

    @Override
    public boolean isSelectable()
    {
        return true;
    }

    /**
     * Static and lazily set, so one descriptor is shared by this type and any subclass, and it is
     * built on the first getter call.
     */
    private static StringProperty textProperty = null;

    public StringProperty getTextProperty()
    {
        if ( textProperty == null )
        {
            // The id 8267 links this descriptor to the case 8267 branches in the string methods,
            // which reach text on MenuItemData.
            textProperty = new StringProperty("text",8267,INSTANCE
            ,"",null,0,Integer.MAX_VALUE,394);
        }
        // The check runs only when JVM assertions are enabled, so callers must not depend on it to
        // catch a missing descriptor.
        assert _assert(textProperty != null);
        return textProperty;
    }

    private static StringProperty descriptionProperty = null;

    public StringProperty getDescriptionProperty()
    {
        if ( descriptionProperty == null )
        {
            // Id 8268 is matched by the description branches of the string methods.
            descriptionProperty = new StringProperty("description",8268,INSTANCE
            ,"",null,0,Integer.MAX_VALUE,394);
        }
        assert _assert(descriptionProperty != null);
        return descriptionProperty;
    }

    private static BooleanProperty highlightedProperty = null;

    public BooleanProperty getHighlightedProperty()
    {
        if ( highlightedProperty == null )
        {
            // The descriptor name is is_highlighted, but id 8269 is what the boolean methods match
            // to reach the highlighted member.
            highlightedProperty = new BooleanProperty("is_highlighted",8269,INSTANCE
            ,false,387);
        }
        assert _assert(highlightedProperty != null);
        return highlightedProperty;
    }

    private static StringProperty iconNameProperty = null;

    public StringProperty getIconNameProperty()
    {
        if ( iconNameProperty == null )
        {
            // Id 8270 is matched by the icon-name branches of the string methods.
            iconNameProperty = new StringProperty("icon_name",8270,INSTANCE
            ,"",null,0,Integer.MAX_VALUE,394);
        }
        assert _assert(iconNameProperty != null);
        return iconNameProperty;
    }

    private static ObjectParameter actionProperty = null;

    public ObjectParameter getActionProperty()
    {
        if ( actionProperty == null )
        {
            // Id 8271 is handled by the object-reference methods, which cast the value to
            // MenuItemAction before storing it.
            actionProperty = new ObjectParameter("action",8271,INSTANCE
            ,ActionType.INSTANCE,ReferenceStrength.SHARED,"action",true,387);
        }
        assert _assert(actionProperty != null);
        return actionProperty;
    }

    private static ColorParameter iconColorProperty = null;

    public ColorParameter getIconColorProperty()
    {
        if ( iconColorProperty == null )
        {
            // Id 8272 is matched by the color methods for the icon color.
            iconColorProperty = new ColorParameter("icon_color",8272,INSTANCE
            ,null,394);
        }
        assert _assert(iconColorProperty != null);
        return iconColorProperty;
    }

    private static ColorParameter iconFrameColorProperty = null;

    public ColorParameter getIconFrameColorProperty()
    {
        if ( iconFrameColorProperty == null )
        {
            // Id 8273 is matched by the color methods for the icon frame color, next to 8272 in
            // each of them.
            iconFrameColorProperty = new ColorParameter("icon_frame_color",8273,INSTANCE
            ,null,394);
        }
        assert _assert(iconFrameColorProperty != null);
        return iconFrameColorProperty;
    }

    private static ObjectParameter keyboardShortcutProperty = null;

    public ObjectParameter getKeyboardShortcutProperty()
    {
        if ( keyboardShortcutProperty == null )
        {
            // Id 8274 shares the object-reference methods with 8271, but there the value is cast
            // to KeyboardShortcut.
            keyboardShortcutProperty = new ObjectParameter("keyboard_shortcut",8274,INSTANCE
            ,KeyboardShortcutType.INSTANCE,ReferenceStrength.SHARED,"keyboard_shortcut",true,394);
        }
        assert _assert(keyboardShortcutProperty != null);
        return keyboardShortcutProperty;
    }

    private static EnumParameter2 layoutTypeProperty = null;

    public EnumParameter2 getLayoutTypeProperty()
    {
        if ( layoutTypeProperty == null )
        {
            // Id 8275 is handled by the NamedBinding methods, which cast the value to
            // LayoutTypeValue.
            layoutTypeProperty = new EnumParameter2("layout_type",8275,INSTANCE
            ,LayoutType.INSTANCE,null,394);
        }
        assert _assert(layoutTypeProperty != null);
        return layoutTypeProperty;
    }

    private static ActionParameter invokeProperty = null;

    public ActionParameter getInvokeProperty()
    {
        if ( invokeProperty == null )
        {
            // The argument array is empty, and for id 8276 invokeAction calls i.invoke() without
            // reading its list.
            invokeProperty = new ActionParameter("invoke",8276,INSTANCE
            ,VoidType.getInstance(),new ActionArgument[] {},false);
        }
        assert _assert(invokeProperty != null);
        return invokeProperty;
    }

    private static Signal2 invokedProperty = null;

    public Signal2 getInvokedProperty()
    {
        if ( invokedProperty == null )
        {
            // Id 8277 is handled by three methods: createInvokedObject builds the InvokedObject,
            // setInvokedField fires it, and the attach/detach pair handles listeners.
            invokedProperty = new Signal2("invoked",8277,INSTANCE
            ,VoidType.getInstance(),new ActionArgument[] {},false);
        }
        assert _assert(invokedProperty != null);
        return invokedProperty;
    }

    /**
     * Writes the field directly and skips setHighlighted and updateHighlighted; for example,
     * f=8269 and v=true only sets i.highlighted to true.
     */
    protected void setBooleanField(final MenuItemData i, final int f, final boolean v)
    {
        assert _assert(i != null);
        // Id 0 is rejected only while assertions are enabled; otherwise it reaches the default
        // branch and goes to the base type.
        assert _assert(f != 0);
        switch (f)
        {
        case 8269:
            i.highlighted = v;
            break;

        default:
            super.setBooleanField(i,f,v);
        }

    }

    /**
     * Ids 7600 to 7602 read flags that no descriptor here declares, while 8269 reads the
     * highlighted state.
     */
    public boolean getBooleanProperty(final MenuItemData i, final int f)
    {
        assert _assert(i != null);
        assert _assert(f != 0);
        switch (f)
        {
        case 7600:
            return i.isFirstFlag();

        case 7601:
            return i.isSecondFlag();

        case 7602:
            return i.isThirdFlag();

        case 8269:
            return i.isHighlighted();

        default:
            return super.getBooleanProperty(i,f);
        }

    }

    /**
     * Routes to plain setters; only 7600, 7602 and 8269 are matched here, so 7601 goes to the base
     * type.
     */
    public void setBooleanValue(final MenuItemData i, final int f, final boolean v)
    {
        assert _assert(i != null);
        assert _assert(f != 0);
        switch (f)
        {
        case 7600:
            i.setFirstFlag(v);
            break;

        case 7602:
            i.setThirdFlag(v);
            break;

        case 8269:
            i.setHighlighted(v);
            break;

        default:
            super.setBooleanValue(i,f,v);
            break;
        }

    }

    /**
     * Routes to update methods, which are a separate path from the plain setters in
     * setBooleanValue.
     */
    public void setBooleanProperty(final MenuItemData i, final int f, final boolean v)
    {
        assert _assert(i != null);
        assert _assert(f != 0);
        switch (f)
        {
        case 8269:
            i.updateHighlighted(v);
            break;

        default:
            super.setBooleanProperty(i,f,v);
        }

    }

    /**
     * Attaches a ParameterValue for the four boolean ids; setIntProperty detaches for the same
     * four ids.
     */
    public void applyIntValue(final MenuItemData i, final int f, final ParameterValue v)
    {
        assert _assert(i != null);
        assert _assert(f != 0);
        switch (f)
        {
        case 7600:
            i.attachFirstFlag(v);
            break;

        case 7601:
            i.attachSecondFlag(v);
            break;

        case 7602:
            i.attachThirdFlag(v);
            break;

        case 8269:
            i.attachHighlighted(v);
            break;

        default:
            super.applyIntValue(i,f,v);
            break;
        }

    }

    /**
     * Mirrors applyIntValue case by case, but calls the detach methods.
     */
    public void setIntProperty(final MenuItemData i, final int f, final ParameterValue v)
    {
        assert _assert(i != null);
        assert _assert(f != 0);
        switch (f)
        {
        case 7600:
            i.detachFirstFlag(v);
            break;

        case 7601:
            i.detachSecondFlag(v);
            break;

        case 7602:
            i.detachThirdFlag(v);
            break;

        case 8269:
            i.detachHighlighted(v);
            break;

        default:
            super.setIntProperty(i,f,v);
            break;
        }

    }

    /**
     * A direct field write for 8267, 8268 and 8270 only; 7607 has no raw field branch and goes to
     * the base type.
     */
    protected void setStringField(final MenuItemData i, final int f, final String v)
    {
        assert _assert(i != null);
        assert _assert(f != 0);
        switch (f)
        {
        case 8267:
            i.text = v;
            break;

        case 8268:
            i.description = v;
            break;

        case 8270:
            i.iconName = v;
            break;

        default:
            super.setStringField(i,f,v);
        }

    }

    /**
     * 7607 returns the base text, and it is also written by setStringValue and the attach and
     * detach methods, but not by the update method.
     */
    public String getStringValue(final MenuItemData i, final int f)
    {
        assert _assert(i != null);
        assert _assert(f != 0);
        switch (f)
        {
        case 7607:
            return i.getBaseText();

        case 8267:
            return i.getText();

        case 8268:
            return i.getDescription();

        case 8270:
            return i.getIconName();

        default:
            return super.getStringValue(i,f);
        }

    }

    /**
     * Plain setters for the same four string ids that getStringValue reads.
     */
    public void setStringValue(final MenuItemData i, final int f, final String v)
    {
        assert _assert(i != null);
        assert _assert(f != 0);
        switch (f)
        {
        case 7607:
            i.setBaseText(v);
            break;

        case 8267:
            i.setText(v);
            break;

        case 8268:
            i.setDescription(v);
            break;

        case 8270:
            i.setIconName(v);
            break;

        default:
            super.setStringValue(i,f,v);
            break;
        }

    }

    /**
     * Update path for the three declared string ids; 7607 goes to the base type here.
     */
    public void setStringProperty(final MenuItemData i, final int f, final String v)
    {
        assert _assert(i != null);
        assert _assert(f != 0);
        switch (f)
        {
        case 8267:
            i.updateText(v);
            break;

        case 8268:
            i.updateDescription(v);
            break;

        case 8270:
            i.updateIconName(v);
            break;

        default:
            super.setStringProperty(i,f,v);
        }

    }

    /**
     * Attaches a ParameterValue to the four string ids, including 7607, even though the method
     * name says int.
     */
    public void setIntAttribute(final MenuItemData i, final int f, final ParameterValue v)
    {
        assert _assert(i != null);
        assert _assert(f != 0);
        switch (f)
        {
        case 7607:
            i.attachBaseText(v);
            break;

        case 8267:
            i.attachText(v);
            break;

        case 8268:
            i.attachDescription(v);
            break;

        case 8270:
            i.attachIconName(v);
            break;

        default:
            super.setIntAttribute(i,f,v);
            break;
        }

    }

    /**
     * Detaches for the same four string ids that setIntAttribute attaches.
     */
    public void setIntTarget(final MenuItemData i, final int f, final ParameterValue v)
    {
        assert _assert(i != null);
        assert _assert(f != 0);
        switch (f)
        {
        case 7607:
            i.detachBaseText(v);
            break;

        case 8267:
            i.detachText(v);
            break;

        case 8268:
            i.detachDescription(v);
            break;

        case 8270:
            i.detachIconName(v);
            break;

        default:
            super.setIntTarget(i,f,v);
            break;
        }

    }

    /**
     * A direct field write for both color ids, skipping the setters and update methods.
     */
    protected void setColorField(final MenuItemData i, final int f, final Color2 v)
    {
        assert _assert(i != null);
        assert _assert(f != 0);
        switch (f)
        {
        case 8272:
            i.iconColor = v;
            break;

        case 8273:
            i.iconFrameColor = v;
            break;

        default:
            super.setColorField(i,f,v);
        }

    }

    /**
     * Reads the icon color for 8272 and the icon frame color for 8273.
     */
    public Color2 getColorProperty(final MenuItemData i, final int f)
    {
        assert _assert(i != null);
        assert _assert(f != 0);
        switch (f)
        {
        case 8272:
            return i.getIconColor();

        case 8273:
            return i.getIconFrameColor();

        default:
            return super.getColorProperty(i,f);
        }

    }

    /**
     * Plain setters for the two color ids.
     */
    public void setColorValue(final MenuItemData i, final int f, final Color2 v)
    {
        assert _assert(i != null);
        assert _assert(f != 0);
        switch (f)
        {
        case 8272:
            i.setIconColor(v);
            break;

        case 8273:
            i.setIconFrameColor(v);
            break;

        default:
            super.setColorValue(i,f,v);
            break;
        }

    }

    /**
     * Update path for the two color ids.
     */
    public void setColorProperty(final MenuItemData i, final int f, final Color2 v)
    {
        assert _assert(i != null);
        assert _assert(f != 0);
        switch (f)
        {
        case 8272:
            i.updateIconColor(v);
            break;

        case 8273:
            i.updateIconFrameColor(v);
            break;

        default:
            super.setColorProperty(i,f,v);
        }

    }

    /**
     * Attaches a ParameterValue to the two color ids.
     */
    public void setIntLink(final MenuItemData i, final int f, final ParameterValue v)
    {
        assert _assert(i != null);
        assert _assert(f != 0);
        switch (f)
        {
        case 8272:
            i.attachIconColor(v);
            break;

        case 8273:
            i.attachIconFrameColor(v);
            break;

        default:
            super.setIntLink(i,f,v);
            break;
        }

    }

    /**
     * Detaches from the two color ids, matching setIntLink.
     */
    public void setIntBinding(final MenuItemData i, final int f, final ParameterValue v)
    {
        assert _assert(i != null);
        assert _assert(f != 0);
        switch (f)
        {
        case 8272:
            i.detachIconColor(v);
            break;

        case 8273:
            i.detachIconFrameColor(v);
            break;

        default:
            super.setIntBinding(i,f,v);
            break;
        }

    }

    /**
     * A value that is not a LayoutTypeValue fails the cast with ClassCastException, while null
     * passes the cast and is stored.
     */
    protected void setObjectField(final MenuItemData i, final int f, final NamedBinding v)
    {
        assert _assert(i != null);
        assert _assert(f != 0);
        switch (f)
        {
        case 8275:
            i.layoutType = (LayoutTypeValue)v;
            break;

        default:
            super.setObjectField(i,f,v);
        }

    }

    /**
     * 7603 can only be read here, since no setter, update or field branch below matches it.
     */
    public NamedBinding getObjectValue(final MenuItemData i, final int f)
    {
        assert _assert(i != null);
        assert _assert(f != 0);
        switch (f)
        {
        case 7603:
            return i.getNamedBinding();

        case 8275:
            return i.getLayoutType();

        default:
            return super.getObjectValue(i,f);
        }

    }

    public void setObjectValue(final MenuItemData i, final int f, final NamedBinding v)
    {
        assert _assert(i != null);
        assert _assert(f != 0);
        switch (f)
        {
        case 8275:
            i.setLayoutType((LayoutTypeValue)v);
            break;

        default:
            super.setObjectValue(i,f,v);
            break;
        }

    }

    /**
     * Update path for the layout type, with the same cast as the field write.
     */
    public void setObjectProperty(final MenuItemData i, final int f, final NamedBinding v)
    {
        assert _assert(i != null);
        assert _assert(f != 0);
        switch (f)
        {
        case 8275:
            i.updateLayoutType((LayoutTypeValue)v);
            break;

        default:
            super.setObjectProperty(i,f,v);
        }

    }

    /**
     * Attaches a ParameterValue to the layout type only.
     */
    public void setIntState(final MenuItemData i, final int f, final ParameterValue v)
    {
        assert _assert(i != null);
        assert _assert(f != 0);
        switch (f)
        {
        case 8275:
            i.attachLayoutType(v);
            break;

        default:
            super.setIntState(i,f,v);
        }

    }

    /**
     * Detaches from the layout type, matching setIntState.
     */
    public void setIntSlot(final MenuItemData i, final int f, final ParameterValue v)
    {
        assert _assert(i != null);
        assert _assert(f != 0);
        switch (f)
        {
        case 8275:
            i.detachLayoutType(v);
            break;

        default:
            super.setIntSlot(i,f,v);
        }

    }

    /**
     * The casts require MenuItemAction for 8271 and KeyboardShortcut for 8274. A null v passes both
     * casts and is stored.
     */
    protected void setActionField(final MenuItemData i, final int f, final ModelObject v)
    {
        assert _assert(i != null);
        assert _assert(f != 0);
        switch (f)
        {
        case 8271:
            i.action = (MenuItemAction)v;
            break;

        case 8274:
            i.keyboardShortcut = (KeyboardShortcut)v;
            break;

        default:
            super.setActionField(i,f,v);
        }

    }

    /**
     * 7598, 7605 and 7661 are read and set here but have no raw field or update branch, while 8271
     * and 8274 appear in every object-reference method.
     */
    public ModelObject getActionValue(final MenuItemData i, final int f)
    {
        assert _assert(i != null);
        assert _assert(f != 0);
        switch (f)
        {
        case 7598:
            return i.getFirstTarget();

        case 7605:
            return i.getTrackItemRef();

        case 7661:
            return i.getSecondTarget();

        case 8271:
            return i.getAction();

        case 8274:
            return i.getKeyboardShortcut();

        default:
            return super.getActionValue(i,f);
        }

    }

    public void setActionValue(final MenuItemData i, final int f, final ModelObject v)
    {
        assert _assert(i != null);
        assert _assert(f != 0);
        switch (f)
        {
        case 7598:
            i.setFirstTarget((Target)v);
            break;

        case 7605:
            // The value must pass a cast to ClipItemRef and then a cast to TrackItemRef before the
            // setter runs; if either cast fails, it throws ClassCastException.
            i.setTrackItemRef((TrackItemRef)(ClipItemRef)v);
            break;

        case 7661:
            i.setSecondTarget((Target)v);
            break;

        case 8271:
            i.setAction((MenuItemAction)v);
            break;

        case 8274:
            i.setKeyboardShortcut((KeyboardShortcut)v);
            break;

        default:
            super.setActionValue(i,f,v);
            break;
        }

    }

    /**
     * Update path for the action and keyboard shortcut, with the same casts as setActionField.
     */
    public void setActionProperty(final MenuItemData i, final int f, final ModelObject v)
    {
        assert _assert(i != null);
        assert _assert(f != 0);
        switch (f)
        {
        case 8271:
            i.updateAction((MenuItemAction)v);
            break;

        case 8274:
            i.updateKeyboardShortcut((KeyboardShortcut)v);
            break;

        default:
            super.setActionProperty(i,f,v);
        }

    }

    /**
     * Attaches a ParameterValue for all five object-reference ids handled by getActionValue.
     */
    protected void applyIntProperty(final MenuItemData i, final int f, final ParameterValue v)
    {
        assert _assert(i != null);
        assert _assert(f != 0);
        switch (f)
        {
        case 7598:
            i.attachFirstTarget(v);
            break;

        case 7605:
            i.attachTrackItemRef(v);
            break;

        case 7661:
            i.attachSecondTarget(v);
            break;

        case 8271:
            i.attachAction(v);
            break;

        case 8274:
            i.attachKeyboardShortcut(v);
            break;

        default:
            super.applyIntProperty(i,f,v);
            break;
        }

    }

    /**
     * Detaches for the same five ids that applyIntProperty attaches.
     */
    protected void applyActionValue(final MenuItemData i, final int f, final ParameterValue v)
    {
        assert _assert(i != null);
        assert _assert(f != 0);
        switch (f)
        {
        case 7598:
            i.detachFirstTarget(v);
            break;

        case 7605:
            i.detachTrackItemRef(v);
            break;

        case 7661:
            i.detachSecondTarget(v);
            break;

        case 8271:
            i.detachAction(v);
            break;

        case 8274:
            i.detachKeyboardShortcut(v);
            break;

        default:
            super.applyActionValue(i,f,v);
            break;
        }

    }

    /**
     * For 8276, the list a is ignored and null is returned as the void result.
     */
    public Object invokeAction(final MenuItemData i, final int f, final List a)
    {
        assert _assert(i != null);
        assert _assert(f != 0);
        switch (f)
        {
        case 8276:
            i.invoke();
            return null;

        default:
            return super.invokeAction(i,f,a);
        }

    }

    /**
     * Any other id returns null, and unlike the other methods this one never calls the base type.
     */
    protected Object createInvokedObject(final MenuItemData i, final int f, final Object[] p)
    {
        assert _assert(i != null);
        assert _assert(f != 0);
        switch (f)
        {
        case 8277:
            return new InvokedObject(i);

        default:
        }

        // Reached only from the empty default branch, since case 8277 returns before this line.
        return null;
    }

    /**
     * For 8277, v must be a non-null InvokedObject, such as the one createInvokedObject builds, or
     * the cast throws.
     */
    protected void setInvokedField(final MenuItemData i, final int f, final Object v)
    {
        assert _assert(i != null);
        assert _assert(f != 0);
        assert _assert(v != null);
        switch (f)
        {
        case 8277:
            i.fireInvoked((InvokedObject)v);
            break;

        default:
            super.setInvokedField(i,f,v);
        }

    }

    /**
     * Attaches a ParameterValue to the invoked signal.
     */
    protected void applyInvokedValue(final MenuItemData i, final int f, final ParameterValue v)
    {
        assert _assert(i != null);
        assert _assert(f != 0);
        switch (f)
        {
        case 8277:
            i.attachInvoked(v);
            break;

        default:
            super.applyInvokedValue(i,f,v);
        }

    }

    /**
     * Detaches from the invoked signal, matching applyInvokedValue.
     */
    protected void applyInvokedProperty(final MenuItemData i, final int f, final ParameterValue v)
    {
        assert _assert(i != null);
        assert _assert(f != 0);
        switch (f)
        {
        case 8277:
            i.detachInvoked(v);
            break;

        default:
            super.applyInvokedProperty(i,f,v);
        }

    }
}
