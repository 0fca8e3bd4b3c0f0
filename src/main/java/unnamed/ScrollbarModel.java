/*
 * Describes a scrollbar component to a parameter framework as four long properties, three boolean
 * flags, one action and two signals, each registered under a fixed numeric id and a string name.
 * The base class AbstractSpec calls its untyped hooks, each overridden near the end of the file;
 * each hook casts the resource to ScrollbarRes and forwards to a typed set/get/invoke method. That
 * method switches on the numeric id and reaches the matching ScrollbarRes field, setter or event
 * slot. Ids a method does not recognise go to the base-class implementation, except in
 * createEvent, which returns null for them. Parameter objects live in static fields and are built
 * on first access, so declareParameters and each accessor share one object per parameter.
 */
package unnamed;

import java.util.List;

/**
 * Singleton spec: the private constructor leaves INSTANCE as the only object that code outside
 * this class can use.
 */
public class ScrollbarModel extends AbstractSpec
{
    /**
     * Created when the class loads, so getResourceClass and the parameter accessors can be reached
     * without any other setup.
     */
    public final static ScrollbarModel INSTANCE = new ScrollbarModel();

    private ScrollbarModel()
    {
        // The name and id are passed unchanged to AbstractSpec; this class does not interpret the
        // number.
        super("scrollbar_model", 2344);
    }

    /**
     * Reports ScrollbarRes, the same type that createResource builds and that every typed dispatch
     * method below casts to.
     */
    @Override
    public Class getResourceClass()
    {
        return ScrollbarRes.class;
    }

    /**
     * Factory reached through instantiateResource, so the base class gets a fresh ScrollbarRes
     * without knowing the concrete type.
     */
    protected ScrollbarRes createResource()
    {
        return new ScrollbarRes();
    }

    /**
     * Returns false unconditionally for every scrollbar resource; the effect of this flag depends
     * on the base class.
     */
    @Override
    public boolean isPersistent()
    {
        return false;
    }

    /**
     * Fills the base-class PROPERTIES list by running the overload below on it.
     */
    @Override
    public void declareParameters()
    {
        declareParameters(AbstractSpec.PROPERTIES);
    }

    @Override
    protected void declareParameters(List list)
    {
        // The base-class entries are added first, so this component's ten parameters follow the
        // inherited ones in the list.
        super.declareParameters(list);
        // Each accessor call also builds its parameter object if needed, so after this method runs
        // all ten static fields are set.
        addParameter(position(), list);
        addParameter(centerPosition(), list);
        addParameter(totalLength(), list);
        addParameter(visibleLength(), list);
        addParameter(canScroll(), list);
        addParameter(canScrollUpOrLeft(), list);
        addParameter(canScrollDownOrRight(), list);
        addParameter(updateLengths(), list);
        addParameter(userInteracted(), list);
        addParameter(lengthsChanged(), list);
    }

    /**
     * Adds nothing to the base-class initialisation; it only forwards to it.
     */
    @Override
    public void initialize()
    {
        super.initialize();
    }

    /**
     * Static, so it is shared by every ScrollbarModel, and it stays null until position() is first
     * called.
     */
    private static LongProperty positionProperty = null;

    public LongProperty position()
    {
        // The field is static, so "this." still reads the one shared field; the object is built
        // once and returned on later calls.
        if (this.positionProperty == null)
        {
            // Only position gets a default value, -1L; the three other long properties pass null
            // here. Its id 8360 is the case label used for position in every long dispatch method
            // below.
            this.positionProperty = new LongProperty("position", 8360, this, -1L, 394, Long.MIN_VALUE, Long.MAX_VALUE);
        }
        // The assert only runs when Java assertions are enabled, and it holds right after the lazy
        // assignment above.
        assert AssertUtil.check(positionProperty != null);
        return positionProperty;
    }

    private static LongProperty centerPositionProperty = null;

    public LongProperty centerPosition()
    {
        if (this.centerPositionProperty == null)
        {
            // Id 8361 selects centerPosition in the long dispatch switches; it has no default
            // value, unlike position.
            this.centerPositionProperty = new LongProperty("center_position", 8361, this, null, 394, Long.MIN_VALUE, Long.MAX_VALUE);
        }
        assert AssertUtil.check(centerPositionProperty != null);
        return centerPositionProperty;
    }

    private static LongProperty totalLengthProperty = null;

    public LongProperty totalLength()
    {
        if (this.totalLengthProperty == null)
        {
            // Id 8362; setLongProperty has no case for it, so a property-style write of total
            // length goes to the base class.
            this.totalLengthProperty = new LongProperty("total_length", 8362, this, null, 385, Long.MIN_VALUE, Long.MAX_VALUE);
        }
        assert AssertUtil.check(totalLengthProperty != null);
        return totalLengthProperty;
    }

    private static LongProperty visibleLengthProperty = null;

    public LongProperty visibleLength()
    {
        if (this.visibleLengthProperty == null)
        {
            // Id 8363; like total length, it is handled by setLongField, getLongField,
            // setLongValue and both fuzzy setters, but not by setLongProperty.
            this.visibleLengthProperty = new LongProperty("visible_length", 8363, this, null, 385, Long.MIN_VALUE, Long.MAX_VALUE);
        }
        assert AssertUtil.check(visibleLengthProperty != null);
        return visibleLengthProperty;
    }

    private static BooleanParameter2 canScrollProperty = null;

    public BooleanParameter2 canScroll()
    {
        if (this.canScrollProperty == null)
        {
            // Boolean flag with default false; id 8364 is the first case in each boolean dispatch
            // method.
            this.canScrollProperty = new BooleanParameter2("can_scroll", 8364, this, false, 385);
        }
        assert AssertUtil.check(canScrollProperty != null);
        return canScrollProperty;
    }

    private static BooleanParameter2 canScrollUpOrLeftProperty = null;

    public BooleanParameter2 canScrollUpOrLeft()
    {
        if (this.canScrollUpOrLeftProperty == null)
        {
            // Id 8365, default false; it is read and written through
            // ScrollbarRes.canScrollUpOrLeft and its accessors.
            this.canScrollUpOrLeftProperty = new BooleanParameter2("can_scroll_up_or_left", 8365, this, false, 385);
        }
        assert AssertUtil.check(canScrollUpOrLeftProperty != null);
        return canScrollUpOrLeftProperty;
    }

    private static BooleanParameter2 canScrollDownOrRightProperty = null;

    public BooleanParameter2 canScrollDownOrRight()
    {
        if (this.canScrollDownOrRightProperty == null)
        {
            // Id 8366, default false; it is the last boolean id and the third case in each boolean
            // switch.
            this.canScrollDownOrRightProperty = new BooleanParameter2("can_scroll_down_or_right", 8366, this, false, 385);
        }
        assert AssertUtil.check(canScrollDownOrRightProperty != null);
        return canScrollDownOrRightProperty;
    }

    private static ActionParameter updateLengthsMethod = null;

    /**
     * Action taking the new visible and total length.
     */
    public ActionParameter updateLengths()
    {
        if (this.updateLengthsMethod == null)
        {
            // The two arguments are declared in the order visible, then total; invokeAction reads
            // args.get(0) and args.get(1) in that same order, so the declaration and the call must
            // change together.
            this.updateLengthsMethod = new ActionParameter("update_lengths", 8367, this, VoidType.instance(), new ActionArgument[]{new ActionArgument("visible_length", Int64Type.instance()), new ActionArgument("total_length", Int64Type.instance())}, false);
        }
        assert AssertUtil.check(updateLengthsMethod != null);
        return updateLengthsMethod;
    }

    private static Signal2 userInteractedEvent = null;

    /**
     * Signal for the user interacting with the scroll bar.
     */
    public Signal2 userInteracted()
    {
        if (this.userInteractedEvent == null)
        {
            // Its registered name, "user_interacted_with_scrollbar", differs from the method name,
            // and it declares no arguments; createEvent builds a ScrollbarInteraction that holds
            // only the resource.
            this.userInteractedEvent = new Signal2("user_interacted_with_scrollbar", 8368, this, VoidType.instance(), new ActionArgument[]{}, false);
        }
        assert AssertUtil.check(userInteractedEvent != null);
        return userInteractedEvent;
    }

    private static Signal2 lengthsChangedEvent = null;

    public Signal2 lengthsChanged()
    {
        if (this.lengthsChangedEvent == null)
        {
            // Same argument order as update_lengths: visible length first, total length second.
            // createEvent reads args[0] and args[1] in that order.
            this.lengthsChangedEvent = new Signal2("lengths_changed", 8369, this, VoidType.instance(), new ActionArgument[]{new ActionArgument("visible_length", Int64Type.instance()), new ActionArgument("total_length", Int64Type.instance())}, false);
        }
        assert AssertUtil.check(lengthsChangedEvent != null);
        return lengthsChangedEvent;
    }

    /**
     * Assigns the public ScrollbarRes fields directly instead of calling the setters used by
     * setLongProperty. Ids 8360 to 8363 are the four long properties; any other id goes to
     * AbstractSpec.storeLongField.
     */
    protected void setLongField(ScrollbarRes resource, int property, long value)
    {
        assert AssertUtil.check(resource != null);
        // Zero is rejected as an id; the same check opens every dispatch method here.
        assert AssertUtil.check(property != 0);
        switch (property)
        {
            case 8360:
            {
                resource.position = value;
                return;
            }
            case 8361:
            {
                resource.centerPosition = value;
                return;
            }
            case 8362:
            {
                resource.totalLength = value;
                return;
            }
            case 8363:
            {
                resource.visibleLength = value;
                return;
            }
            default:
            {
                // Calls the base-class version explicitly; calling storeLongField without super
                // would reach this class's override and come straight back here.
                super.storeLongField(resource, property, value);
            }
        }
    }

    /**
     * Reads through the resource getters rather than the fields. Example: property 8362 returns
     * resource.getTotalLength(); an id such as 9000 falls through to AbstractSpec.readLongField.
     */
    public long getLongField(ScrollbarRes resource, int property)
    {
        assert AssertUtil.check(resource != null);
        assert AssertUtil.check(property != 0);
        switch (property)
        {
            case 8360:
            {
                return resource.getPosition();
            }
            case 8361:
            {
                return resource.getCenterPosition();
            }
            case 8362:
            {
                return resource.getTotalLength();
            }
            case 8363:
            {
                return resource.getVisibleLength();
            }
            default:
            {
                return super.readLongField(resource, property);
            }
        }
    }

    /**
     * Only position (8360) and centerPosition (8361) reach a ScrollbarRes setter here; ids 8362
     * and 8363 fall to the default branch along with unknown ids.
     */
    public void setLongProperty(ScrollbarRes resource, int property, long value)
    {
        assert AssertUtil.check(resource != null);
        assert AssertUtil.check(property != 0);
        switch (property)
        {
            case 8360:
            {
                resource.setPosition(value);
                return;
            }
            case 8361:
            {
                resource.setCenterPosition(value);
                return;
            }
            default:
            {
                // Sends the id to the base-class implementation, not to this class's
                // updateLongProperty override, so there is no loop back into this method.
                super.updateLongProperty(resource, property, value);
            }
        }
    }

    /**
     * Handles all four long ids through the resource's set...Value methods, a separate path from
     * the setters in setLongProperty.
     */
    public void setLongValue(ScrollbarRes resource, int property, long value)
    {
        assert AssertUtil.check(resource != null);
        assert AssertUtil.check(property != 0);
        switch (property)
        {
            case 8360:
            {
                resource.setPositionValue(value);
                return;
            }
            case 8361:
            {
                resource.setCenterPositionValue(value);
                return;
            }
            case 8362:
            {
                resource.setTotalLengthValue(value);
                return;
            }
            case 8363:
            {
                resource.setVisibleLengthValue(value);
                return;
            }
            default:
            {
                super.updateLongValue(resource, property, value);
            }
        }
    }

    /**
     * Receives a ParameterValue instead of a primitive and passes it unchanged to the matching
     * set...FuzzyValue method for ids 8360 to 8363.
     */
    public void setFuzzyValue(ScrollbarRes resource, int property, ParameterValue<?> value)
    {
        assert AssertUtil.check(resource != null);
        assert AssertUtil.check(property != 0);
        switch (property)
        {
            case 8360:
            {
                resource.setPositionFuzzyValue(value);
                return;
            }
            case 8361:
            {
                resource.setCenterPositionFuzzyValue(value);
                return;
            }
            case 8362:
            {
                resource.setTotalLengthFuzzyValue(value);
                return;
            }
            case 8363:
            {
                resource.setVisibleLengthFuzzyValue(value);
                return;
            }
            default:
            {
                super.updateFuzzyValue(resource, property, value);
            }
        }
    }

    /**
     * Same four ids as setFuzzyValue, but routed to the set...Fuzzy methods; the ParameterValue is
     * passed unchanged.
     */
    public void setFuzzyProperty(ScrollbarRes resource, int property, ParameterValue<?> value)
    {
        assert AssertUtil.check(resource != null);
        assert AssertUtil.check(property != 0);
        switch (property)
        {
            case 8360:
            {
                resource.setPositionFuzzy(value);
                return;
            }
            case 8361:
            {
                resource.setCenterPositionFuzzy(value);
                return;
            }
            case 8362:
            {
                resource.setTotalLengthFuzzy(value);
                return;
            }
            case 8363:
            {
                resource.setVisibleLengthFuzzy(value);
                return;
            }
            default:
            {
                super.updateFuzzyProperty(resource, property, value);
            }
        }
    }

    /**
     * Boolean counterpart of setLongField: writes the public flag fields for ids 8364 to 8366
     * without going through the setters.
     */
    protected void setBooleanField(ScrollbarRes resource, int property, boolean value)
    {
        assert AssertUtil.check(resource != null);
        assert AssertUtil.check(property != 0);
        switch (property)
        {
            case 8364:
            {
                resource.canScroll = value;
                return;
            }
            case 8365:
            {
                resource.canScrollUpOrLeft = value;
                return;
            }
            case 8366:
            {
                resource.canScrollDownOrRight = value;
                return;
            }
            default:
            {
                super.storeBooleanField(resource, property, value);
            }
        }
    }

    /**
     * Serves as both field and property read for booleans, since readBooleanProperty is the only
     * boolean read hook overridden below.
     */
    public boolean getBooleanProperty(ScrollbarRes resource, int property)
    {
        assert AssertUtil.check(resource != null);
        assert AssertUtil.check(property != 0);
        switch (property)
        {
            case 8364:
            {
                return resource.getCanScroll();
            }
            case 8365:
            {
                return resource.getCanScrollUpOrLeft();
            }
            case 8366:
            {
                return resource.getCanScrollDownOrRight();
            }
            default:
            {
                return super.readBooleanProperty(resource, property);
            }
        }
    }

    /**
     * Unlike setLongProperty, this covers all three of this class's boolean ids before falling
     * back to the base class.
     */
    public void setBooleanProperty(ScrollbarRes resource, int property, boolean value)
    {
        assert AssertUtil.check(resource != null);
        assert AssertUtil.check(property != 0);
        switch (property)
        {
            case 8364:
            {
                resource.setCanScroll(value);
                return;
            }
            case 8365:
            {
                resource.setCanScrollUpOrLeft(value);
                return;
            }
            case 8366:
            {
                resource.setCanScrollDownOrRight(value);
                return;
            }
            default:
            {
                super.updateBooleanProperty(resource, property, value);
            }
        }
    }

    /**
     * Passes the ParameterValue to the matching set...FuzzyValue method for the three flag ids;
     * other ids go to the base class.
     */
    public void setBooleanFuzzyValue(ScrollbarRes resource, int property, ParameterValue<?> value)
    {
        assert AssertUtil.check(resource != null);
        assert AssertUtil.check(property != 0);
        switch (property)
        {
            case 8364:
            {
                resource.setCanScrollFuzzyValue(value);
                return;
            }
            case 8365:
            {
                resource.setCanScrollUpOrLeftFuzzyValue(value);
                return;
            }
            case 8366:
            {
                resource.setCanScrollDownOrRightFuzzyValue(value);
                return;
            }
            default:
            {
                super.updateBooleanFuzzyValue(resource, property, value);
            }
        }
    }

    /**
     * Fuzzy-property path for the three flags; any id besides 8364 to 8366 falls through to
     * AbstractSpec.updateBooleanFuzzyProperty.
     */
    public void setBooleanFuzzyProperty(ScrollbarRes resource, int property, ParameterValue<?> value)
    {
        assert AssertUtil.check(resource != null);
        assert AssertUtil.check(property != 0);
        switch (property)
        {
            case 8364:
            {
                resource.setCanScrollFuzzy(value);
                return;
            }
            case 8365:
            {
                resource.setCanScrollUpOrLeftFuzzy(value);
                return;
            }
            case 8366:
            {
                resource.setCanScrollDownOrRightFuzzy(value);
                return;
            }
            default:
            {
                super.updateBooleanFuzzyProperty(resource, property, value);
            }
        }
    }

    /**
     * Runs the only action, update_lengths (8367), and returns null because it is declared with
     * VoidType; any other id goes to the base invokeMethod.
     */
    public Object invokeAction(ScrollbarRes resource, int actionId, List<Object> args)
    {
        assert AssertUtil.check(resource != null);
        assert AssertUtil.check(actionId != 0);
        switch (actionId)
        {
            case 8367:
            {
                // The args must hold at least two Long objects: a missing entry throws
                // IndexOutOfBoundsException and another boxed type throws ClassCastException.
                // Example: args [10L, 250L] calls updateLengths(10, 250), meaning visible 10 and
                // total 250.
                resource.updateLengths(((Long) args.get(0)).longValue(), ((Long) args.get(1)).longValue());
                return null;
            }
            default:
            {
                return super.invokeMethod(resource, actionId, args);
            }
        }
    }

    /**
     * Builds the event object for a signal id; ScrollbarInteraction ignores args, while
     * LengthsChangedEvent takes both lengths from it.
     */
    protected Object createEvent(ScrollbarRes resource, int signalId, Object[] args)
    {
        assert AssertUtil.check(resource != null);
        assert AssertUtil.check(signalId != 0);
        switch (signalId)
        {
            case 8368:
            {
                return new ScrollbarInteraction(resource);
            }
            case 8369:
            {
                // args[0] is the visible length and args[1] is the total length, matching the
                // lengths_changed declaration; each must be a Long.
                return new LengthsChangedEvent(resource, (Long) args[0], (Long) args[1]);
            }
            default:
            {
                // Unknown signal ids give null here instead of reaching the base class, unlike the
                // other dispatch methods.
                return null;
            }
        }
    }

    /**
     * Stores an event built by createEvent in the resource's slot for that signal; the cast
     * requires the event type that createEvent produces for the same id.
     */
    protected void setEventValue(ScrollbarRes localResource, int signalOrProperty, Object newEvent)
    {
        assert AssertUtil.check(localResource != null);
        assert AssertUtil.check(signalOrProperty != 0);
        // Null events are rejected only while assertions are on; otherwise a null is cast and
        // stored without error.
        assert AssertUtil.check(newEvent != null);
        switch (signalOrProperty)
        {
            case 8368:
            {
                localResource.setUserInteractedEvent((ScrollbarInteraction) newEvent);
                return;
            }
            case 8369:
            {
                localResource.setLengthsChangedEvent((LengthsChangedEvent) newEvent);
                return;
            }
            default:
            {
                super.storeEventValue(localResource, signalOrProperty, newEvent);
            }
        }
    }

    /**
     * Passes the fuzzy value for either signal (8368 or 8369) to the resource; other ids go to the
     * base class.
     */
    protected void setSignalFuzzy(ScrollbarRes resource, int signalId, ParameterValue<?> value)
    {
        assert AssertUtil.check(resource != null);
        assert AssertUtil.check(signalId != 0);
        switch (signalId)
        {
            case 8368:
            {
                resource.setUserInteractedFuzzy(value);
                return;
            }
            case 8369:
            {
                resource.setLengthsChangedFuzzy(value);
                return;
            }
            default:
            {
                super.updateSignalFuzzy(resource, signalId, value);
            }
        }
    }

    /**
     * Same routing as setSignalFuzzy, but to the resource's ...FuzzyChecked methods.
     */
    protected void setSignalFuzzyChecked(ScrollbarRes resource, int signalId, ParameterValue<?> value)
    {
        assert AssertUtil.check(resource != null);
        assert AssertUtil.check(signalId != 0);
        switch (signalId)
        {
            case 8368:
            {
                resource.setUserInteractedFuzzyChecked(value);
                return;
            }
            case 8369:
            {
                resource.setLengthsChangedFuzzyChecked(value);
                return;
            }
            default:
            {
                super.updateSignalFuzzyChecked(resource, signalId, value);
            }
        }
    }

    /**
     * This and every override below narrow the base-class Res argument to ScrollbarRes before
     * dispatching; passing any other Res subtype throws ClassCastException.
     */
    @Override
    protected void updateSignalFuzzyChecked(com.drarovan.ramona.core.Res localResource, int signalId, ParameterValue fz)
    {
        setSignalFuzzyChecked((ScrollbarRes) localResource, signalId, fz);
    }

    @Override
    protected void updateSignalFuzzy(com.drarovan.ramona.core.Res localResource, int signalId, ParameterValue fz)
    {
        setSignalFuzzy((ScrollbarRes) localResource, signalId, fz);
    }

    @Override
    protected void storeEventValue(com.drarovan.ramona.core.Res localResource, int signalId, Object newEvent)
    {
        setEventValue((ScrollbarRes) localResource, signalId, newEvent);
    }

    @Override
    protected Object createSignalEvent(com.drarovan.ramona.core.Res localResource, int signalId, Object[] params)
    {
        return createEvent((ScrollbarRes) localResource, signalId, params);
    }

    /**
     * Entry point the base class uses to run actions; it forwards the raw List unchanged, so the
     * element types are checked only by the casts in invokeAction.
     */
    @Override
    public Object invokeMethod(com.drarovan.ramona.core.Res localResource, int methodId, List args)
    {
        return invokeAction((ScrollbarRes) localResource, methodId, args);
    }

    @Override
    public void updateFuzzyProperty(com.drarovan.ramona.core.Res localResource, int propertyId, ParameterValue fz)
    {
        setFuzzyProperty((ScrollbarRes) localResource, propertyId, fz);
    }

    @Override
    public void updateFuzzyValue(com.drarovan.ramona.core.Res localResource, int propertyId, ParameterValue fz)
    {
        setFuzzyValue((ScrollbarRes) localResource, propertyId, fz);
    }

    @Override
    public void updateLongValue(com.drarovan.ramona.core.Res localResource, int propertyId, long l)
    {
        setLongValue((ScrollbarRes) localResource, propertyId, l);
    }

    @Override
    public void updateLongProperty(com.drarovan.ramona.core.Res localResource, int propertyId, long l)
    {
        setLongProperty((ScrollbarRes) localResource, propertyId, l);
    }

    /**
     * The store/read field hooks map onto the direct-field methods above, while the
     * update...Property hooks map onto the setter-based ones.
     */
    @Override
    protected void storeLongField(com.drarovan.ramona.core.Res localResource, int propertyId, long l)
    {
        setLongField((ScrollbarRes) localResource, propertyId, l);
    }

    @Override
    public long readLongField(com.drarovan.ramona.core.Res localResource, int propertyId)
    {
        return getLongField((ScrollbarRes) localResource, propertyId);
    }

    @Override
    public void updateBooleanFuzzyProperty(com.drarovan.ramona.core.Res localResource, int propertyId, ParameterValue f)
    {
        setBooleanFuzzyProperty((ScrollbarRes) localResource, propertyId, f);
    }

    @Override
    public void updateBooleanFuzzyValue(com.drarovan.ramona.core.Res localResource, int propertyId, ParameterValue f)
    {
        setBooleanFuzzyValue((ScrollbarRes) localResource, propertyId, f);
    }

    @Override
    public void updateBooleanProperty(com.drarovan.ramona.core.Res localResource, int propertyId, boolean b)
    {
        setBooleanProperty((ScrollbarRes) localResource, propertyId, b);
    }

    @Override
    protected void storeBooleanField(com.drarovan.ramona.core.Res localResource, int propertyId, boolean b)
    {
        setBooleanField((ScrollbarRes) localResource, propertyId, b);
    }

    @Override
    public boolean readBooleanProperty(com.drarovan.ramona.core.Res localResource, int propertyId)
    {
        return getBooleanProperty((ScrollbarRes) localResource, propertyId);
    }

    /**
     * Lets the base class create an instance while this class controls the concrete type through
     * createResource.
     */
    @Override
    protected com.drarovan.ramona.core.ModelObject instantiateResource()
    {
        return createResource();
    }
}
