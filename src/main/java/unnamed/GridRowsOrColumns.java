/*
 * Describes the properties of GridRowsOrColumnsState objects and routes reads and writes of them
 * by integer key. One shared INSTANCE owns four parameter objects, each built on first use and
 * cached: an int gap, a boolean keep-same-length flag, a list of slaves and a float alignment.
 * Each is built with a key, and the typed set and get methods switch on that key, act on the state
 * for their own key and hand any other key to the superclass. The overloads taking ModelObject or
 * Res cast to GridRowsOrColumnsState and forward to the typed methods, so they throw
 * ClassCastException for any other type. New states come from createInstance through createState.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public class GridRowsOrColumns extends ItemDescriptor
{
    /**
     * The parameter getters below pass this object as the owner of each parameter they build.
     */
    public static final GridRowsOrColumns INSTANCE = new GridRowsOrColumns();

    private GridRowsOrColumns()
    {
        // KEYID is a compile-time constant, so its value is usable here even though it is declared
        // further down the class.
        super(KEYID, 2142);
    }

    @Override
    public void initProperties()
    {
        // The set-up pass collects the properties through addProperties(List) below.
        super.initProperties();
    }

    @Override
    protected void addProperties(final List properties)
    {
        // The superclass adds its properties before these four, and the four follow in call order.
        super.addProperties(properties);
        addProperty(getGapProperty(), properties);
        addProperty(getKeepSameLengthProperty(), properties);
        addProperty(getSlavesProperty(), properties);
        addProperty(getDefaultChildAlignmentProperty(), properties);
    }

    @Override
    public void reset()
    {
        super.reset();
    }

    @Override
    public Class getInstanceClass()
    {
        // Names the same class that createState builds and that every cast in this descriptor
        // expects.
        return GridRowsOrColumnsState.class;
    }

    protected GridRowsOrColumnsState createState()
    {
        return new GridRowsOrColumnsState();
    }

    @Override
    public boolean isEnabled()
    {
        // Reports false whatever the state, and no code in this class changes that.
        return false;
    }

    private static IntParameter gapProperty = null;

    /**
     * Builds the parameter on the first call and keeps it in a static field, so every later call
     * returns the same object. It is built with key 7766, which is the case the int and
     * ParameterValue switches below handle; its last two arguments span the whole int range.
     */
    public IntParameter getGapProperty()
    {
        if (gapProperty == null)
        {
            gapProperty = new IntParameter(
                    "gap", 7766, INSTANCE, 0,
                    394, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        assert AssertUtil.check(gapProperty != null);
        return gapProperty;
    }

    private static BooleanParameter2 keepSameLengthProperty = null;

    /**
     * Built once and cached like the gap parameter, with key 7767, the case the boolean and flag
     * switches below handle.
     */
    public BooleanParameter2 getKeepSameLengthProperty()
    {
        if (keepSameLengthProperty == null)
        {
            keepSameLengthProperty = new BooleanParameter2(
                    "should_keep_same_length",
                    7767, INSTANCE,
                    false, 394);
        }
        assert AssertUtil.check(keepSameLengthProperty != null);
        return keepSameLengthProperty;
    }

    private static ListSetting slavesProperty = null;

    /**
     * Built once and cached, with key 7768, the case that the list, child and action switches
     * below handle; INSTANCE is passed twice.
     */
    public ListSetting getSlavesProperty()
    {
        if (slavesProperty == null)
        {
            slavesProperty = new ListSetting("slaves",
                    7768, INSTANCE, INSTANCE,
                    ReferenceStrength.SHARED, "slave", 0, null,
                    392);
        }
        assert AssertUtil.check(slavesProperty != null);
        return slavesProperty;
    }

    private static FloatParam defaultChildAlignmentProperty = null;

    /**
     * Built once and cached, with key 14544, the case the float and alignment switches handle; its
     * last two arguments are 0.0f and 1.0f.
     */
    public FloatParam getDefaultChildAlignmentProperty()
    {
        if (defaultChildAlignmentProperty == null)
        {
            defaultChildAlignmentProperty = new FloatParam(
                    "default_child_widget_alignment",
                    14544, INSTANCE,
                    0.0f, 394, 0.0f, 1.0f);
        }
        assert AssertUtil.check(defaultChildAlignmentProperty != null);
        return defaultChildAlignmentProperty;
    }

    static final String KEYID = "grid_rows_or_columns";

    /**
     * Writes the gap field directly, without calling setGap; for the same key, setGapValue goes
     * through setGap and setIntPropertyFromChild through setGapFromChild.
     */
    protected void setIntProperty(GridRowsOrColumnsState instance,
            int key, final int value)
    {
        assert AssertUtil.check(instance != null);
        // These checks, like every AssertUtil check in this class, run only when Java assertions
        // are enabled; without them, a zero key simply falls through to the superclass.
        assert AssertUtil.check(key != 0);

        switch (key)
        {
        case 7766:
            instance.gap = value;
            break;
        default:
            super.setIntProperty(instance, key, value);
            break;
        }
    }

    public int getIntProperty(GridRowsOrColumnsState instance, int key)
    {
        assert AssertUtil.check(instance != null);
        assert AssertUtil.check(key != 0);

        // Besides the gap, key 14 is answered here from getSize(). No int setter in this class has
        // a case for 14, so writes with that key go to the superclass.
        switch (key)
        {
        case 7766:
            return instance.getGap();
        case 14:
            return instance.getSize();
        default:
            return super.getIntProperty(instance, key);
        }
    }

    /**
     * Reached from setIntPropertyValue(Res); keys other than the gap go on to the superclass's
     * setIntPropertyValue.
     */
    public void setGapValue(GridRowsOrColumnsState instance, int key,
            final int value)
    {
        assert AssertUtil.check(instance != null);
        assert AssertUtil.check(key != 0);

        switch (key)
        {
        case 7766:
            instance.setGap(value);
            break;
        default:
            super.setIntPropertyValue(instance, key, value);
            break;
        }
    }

    /**
     * Uses setGapFromChild, the third way this class has to set the gap.
     */
    public void setIntPropertyFromChild(GridRowsOrColumnsState instance,
            int key, final int value)
    {
        assert AssertUtil.check(instance != null);
        assert AssertUtil.check(key != 0);

        switch (key)
        {
        case 7766:
            instance.setGapFromChild(value);
            break;
        default:
            super.setIntPropertyFromChild(instance, key, value);
            break;
        }
    }

    /**
     * Sets the gap from a ParameterValue through setValue; setValuePropertyAlt differs only in
     * calling setAltValue.
     */
    public void setValueProperty(GridRowsOrColumnsState instance,
            int key, final ParameterValue value)
    {
        assert AssertUtil.check(instance != null);
        assert AssertUtil.check(key != 0);

        switch (key)
        {
        case 7766:
            instance.setValue(value);
            break;
        default:
            super.setValueProperty(instance, key, value);
            break;
        }
    }

    public void setValuePropertyAlt(GridRowsOrColumnsState instance,
            int key, final ParameterValue valueAlt)
    {
        assert AssertUtil.check(instance != null);
        assert AssertUtil.check(key != 0);

        switch (key)
        {
        case 7766:
            instance.setAltValue(valueAlt);
            break;
        default:
            super.setValuePropertyAlt(instance, key, valueAlt);
            break;
        }
    }

    /**
     * Writes the keepSameLength field directly, while setBooleanPropertyValue calls
     * setKeepSameLength and setBooleanPropertyFlag calls setKeepSameLengthFlag.
     */
    protected void setBooleanProperty(GridRowsOrColumnsState instance,
            int key, final boolean value)
    {
        assert AssertUtil.check(instance != null);
        assert AssertUtil.check(key != 0);

        switch (key)
        {
        case 7767:
            instance.keepSameLength = value;
            break;
        default:
            super.setBooleanProperty(instance, key, value);
            break;
        }
    }

    /**
     * Answers key 7767 from isKeepSameLength; every other key is read by the superclass.
     */
    public boolean getBooleanProperty(GridRowsOrColumnsState instance,
            int key)
    {
        assert AssertUtil.check(instance != null);
        assert AssertUtil.check(key != 0);

        switch (key)
        {
        case 7767:
            return instance.isKeepSameLength();
        default:
            return super.getBooleanProperty(instance, key);
        }
    }

    public void setBooleanPropertyValue(GridRowsOrColumnsState instance,
            int key, final boolean value)
    {
        assert AssertUtil.check(instance != null);
        assert AssertUtil.check(key != 0);

        switch (key)
        {
        case 7767:
            instance.setKeepSameLength(value);
            break;
        default:
            super.setBooleanPropertyValue(instance, key, value);
            break;
        }
    }

    public void setBooleanPropertyFlag(GridRowsOrColumnsState instance,
            int key, final boolean value)
    {
        assert AssertUtil.check(instance != null);
        assert AssertUtil.check(key != 0);

        switch (key)
        {
        case 7767:
            instance.setKeepSameLengthFlag(value);
            break;
        default:
            super.setBooleanPropertyFlag(instance, key, value);
            break;
        }
    }

    /**
     * For key 7767 the value goes to setFlagValue; setValuePropertyLate below sends the same key
     * to setLateValue.
     */
    public void setValuePropertyFlag(GridRowsOrColumnsState instance,
            int key, final ParameterValue valueFlag)
    {
        assert AssertUtil.check(instance != null);
        assert AssertUtil.check(key != 0);

        switch (key)
        {
        case 7767:
            instance.setFlagValue(valueFlag);
            break;
        default:
            super.setValuePropertyFlag(instance, key, valueFlag);
            break;
        }
    }

    public void setValuePropertyLate(GridRowsOrColumnsState instance,
            int key, final ParameterValue late)
    {
        assert AssertUtil.check(instance != null);
        assert AssertUtil.check(key != 0);

        switch (key)
        {
        case 7767:
            instance.setLateValue(late);
            break;
        default:
            super.setValuePropertyLate(instance, key, late);
            break;
        }
    }

    /**
     * Stores the float as given; this method makes no check against the 0 to 1 span the parameter
     * was built with.
     */
    protected void setFloatProperty(GridRowsOrColumnsState instance,
            int key, final float value)
    {
        assert AssertUtil.check(instance != null);
        assert AssertUtil.check(key != 0);

        switch (key)
        {
        case 14544:
            instance.defaultChildAlignment = value;
            break;
        default:
            super.setFloatProperty(instance, key, value);
            break;
        }
    }

    /**
     * Answers key 14544 from getDefaultChildAlignment; every other key is read by the superclass.
     */
    public float getFloatProperty(GridRowsOrColumnsState instance,
            int key)
    {
        assert AssertUtil.check(instance != null);
        assert AssertUtil.check(key != 0);

        switch (key)
        {
        case 14544:
            return instance.getDefaultChildAlignment();
        default:
            return super.getFloatProperty(instance, key);
        }
    }

    public void setFloatPropertyValue(GridRowsOrColumnsState instance,
            int key, final float value)
    {
        assert AssertUtil.check(instance != null);
        assert AssertUtil.check(key != 0);

        switch (key)
        {
        case 14544:
            instance.setDefaultChildAlignment(value);
            break;
        default:
            super.setFloatPropertyValue(instance, key, value);
            break;
        }
    }

    /**
     * Key 14544 goes to setDefaultChildAlignmentFlag, unlike setFloatPropertyValue, which calls
     * setDefaultChildAlignment.
     */
    public void setFloatPropertyFlag(GridRowsOrColumnsState instance,
            int key, final float valueFlag)
    {
        assert AssertUtil.check(instance != null);
        assert AssertUtil.check(key != 0);

        switch (key)
        {
        case 14544:
            instance.setDefaultChildAlignmentFlag(valueFlag);
            break;
        default:
            super.setFloatPropertyFlag(instance, key, valueFlag);
            break;
        }
    }

    /**
     * Key 14544 from a ParameterValue goes to setAlignValue here and to setChildValue in
     * setValuePropertyChild.
     */
    public void setValuePropertyAlign(GridRowsOrColumnsState instance,
            int key, final ParameterValue valueAlign)
    {
        assert AssertUtil.check(instance != null);
        assert AssertUtil.check(key != 0);

        switch (key)
        {
        case 14544:
            instance.setAlignValue(valueAlign);
            break;
        default:
            super.setValuePropertyAlign(instance, key, valueAlign);
            break;
        }
    }

    public void setValuePropertyChild(GridRowsOrColumnsState instance,
            int key, final ParameterValue childValue)
    {
        assert AssertUtil.check(instance != null);
        assert AssertUtil.check(key != 0);

        switch (key)
        {
        case 14544:
            instance.setChildValue(childValue);
            break;
        default:
            super.setValuePropertyChild(instance, key, childValue);
            break;
        }
    }

    /**
     * Assigns the caller's list reference itself to the slaves field, so later changes made
     * through that reference are seen by the state.
     */
    @SuppressWarnings("unchecked")
    protected void setListProperty(GridRowsOrColumnsState instance,
            int key, final @SuppressWarnings("rawtypes") List values)
    {
        assert AssertUtil.check(instance != null);
        assert AssertUtil.check(key != 0);

        switch (key)
        {
        case 7768:
            instance.slaves = values;
            break;
        default:
            super.setListProperty(instance, key, values);
            break;
        }
    }

    @SuppressWarnings("rawtypes")
    public List getListProperty(GridRowsOrColumnsState instance,
            int key)
    {
        assert AssertUtil.check(instance != null);
        assert AssertUtil.check(key != 0);

        switch (key)
        {
        case 7768:
            return instance.getSlaves();
        default:
            return super.getListProperty(instance, key);
        }
    }

    /**
     * Counts the slaves with getSlaveCount; getChildAt below reads a slave by index.
     */
    public int getChildCount(GridRowsOrColumnsState instance,
            int key)
    {
        assert AssertUtil.check(instance != null);
        assert AssertUtil.check(key != 0);

        switch (key)
        {
        case 7768:
            return instance.getSlaveCount();
        default:
            return super.getChildCount(instance, key);
        }
    }

    public ModelObject getChildAt(GridRowsOrColumnsState instance,
            int key, int index)
    {
        assert AssertUtil.check(instance != null);
        assert AssertUtil.check(key != 0);
        // Only the lower bound of the index is checked here; the upper bound is left to
        // getSlaveAt.
        assert AssertUtil.check(index >= 0);

        switch (key)
        {
        case 7768:
            return instance.getSlaveAt(index);
        default:
            return super.getChildAt(instance, key, index);
        }
    }

    public int setChildProperty(GridRowsOrColumnsState instance,
            int key, ModelObject newChild)
    {
        assert AssertUtil.check(instance != null);
        assert AssertUtil.check(key != 0);
        assert AssertUtil.check(newChild != null);

        switch (key)
        {
        case 7768:
            // The cast means every child added under key 7768 must be a GridRowsOrColumnsState;
            // the int result is whatever addSlave returns.
            return instance.addSlave((GridRowsOrColumnsState) newChild);
        default:
            return super.setChildProperty(instance, key, newChild);
        }
    }

    /**
     * Places the child at the index through setSlaveAt, with the same cast as setChildProperty.
     */
    protected void setChildAt(GridRowsOrColumnsState instance,
            int key, final ModelObject newChild, int index)
    {
        assert AssertUtil.check(instance != null);
        assert AssertUtil.check(key != 0);
        assert AssertUtil.check(newChild != null);
        assert AssertUtil.check(index >= 0);

        switch (key)
        {
        case 7768:
            instance.setSlaveAt((GridRowsOrColumnsState) newChild, index);
            break;
        default:
            super.setChildAt(instance, key, newChild, index);
            break;
        }
    }

    /**
     * For key 7768 the valueFlag argument is not used; it reaches only the superclass, for other
     * keys.
     */
    protected void setChildAtFlag(GridRowsOrColumnsState instance,
            int key, final ModelObject childFlag, int index,
            boolean valueFlag)
    {
        assert AssertUtil.check(instance != null);
        assert AssertUtil.check(key != 0);
        assert AssertUtil.check(childFlag != null);
        assert AssertUtil.check(index >= 0);

        switch (key)
        {
        case 7768:
            instance.setSlaveAtFlagged(
                    (GridRowsOrColumnsState) childFlag, index);
            break;
        default:
            super.setChildAtFlag(instance, key, childFlag, index, valueFlag);
            break;
        }
    }

    /**
     * Key 7768 empties the slaves through clearSlaves.
     */
    protected void clearChildProperty(GridRowsOrColumnsState instance,
            int key)
    {
        assert AssertUtil.check(instance != null);
        assert AssertUtil.check(key != 0);

        switch (key)
        {
        case 7768:
            instance.clearSlaves();
            break;
        default:
            super.clearChildProperty(instance, key);
            break;
        }
    }

    /**
     * Key 7768 stores the action through setActionRef; setActionPropertyAlt below stores it
     * through setActionRefAlt.
     */
    protected void setActionProperty(GridRowsOrColumnsState instance,
            int key, final ActionRef action)
    {
        assert AssertUtil.check(instance != null);
        assert AssertUtil.check(key != 0);
        assert AssertUtil.check(action != null);

        switch (key)
        {
        case 7768:
            instance.setActionRef(action);
            break;
        default:
            super.setActionPropertyAlt(instance, key, action);
            break;
        }
    }

    protected void setActionPropertyAlt(GridRowsOrColumnsState instance,
            int key, final ActionRef actionAlt)
    {
        assert AssertUtil.check(instance != null);
        assert AssertUtil.check(key != 0);
        assert AssertUtil.check(actionAlt != null);

        switch (key)
        {
        case 7768:
            instance.setActionRefAlt(actionAlt);
            break;
        default:
            super.setActionProperty(instance, key, actionAlt);
            break;
        }
    }

    /**
     * This and each override after it is a generic entry point that casts its object to
     * GridRowsOrColumnsState and calls the typed overload above, which Java picks because the cast
     * argument matches it more closely.
     */
    @Override
    protected void setIntProperty(ModelObject object, int key, int value)
    {
        setIntProperty((GridRowsOrColumnsState) object, key, value);
    }

    @Override
    public int getIntProperty(ModelObject object, int key)
    {
        return getIntProperty((GridRowsOrColumnsState) object, key);
    }

    @Override
    protected void setActionProperty(Res res, int key, ActionRef action)
    {
        setActionPropertyAlt((GridRowsOrColumnsState) res, key, action);
    }

    @Override
    protected void setActionPropertyAlt(Res res, int key, ActionRef action)
    {
        setActionProperty((GridRowsOrColumnsState) res, key, action);
    }

    @Override
    protected void clearChildProperty(Res res, int key)
    {
        clearChildProperty((GridRowsOrColumnsState) res, key);
    }

    @Override
    protected void setChildAtFlag(Res res, int key, ModelObject child,
            int index, boolean flag)
    {
        setChildAtFlag((GridRowsOrColumnsState) res, key, child, index, flag);
    }

    @Override
    protected void setChildAt(Res res, int key, ModelObject child, int index)
    {
        setChildAt((GridRowsOrColumnsState) res, key, child, index);
    }

    @Override
    public int setChildProperty(Res res, int key, ModelObject child)
    {
        return setChildProperty((GridRowsOrColumnsState) res, key, child);
    }

    @Override
    public ModelObject getChildAt(Res res, int key, int index)
    {
        return getChildAt((GridRowsOrColumnsState) res, key, index);
    }

    @Override
    public int getChildCount(Res res, int key)
    {
        return getChildCount((GridRowsOrColumnsState) res, key);
    }

    @Override
    public List getListProperty(Res res, int key)
    {
        return getListProperty((GridRowsOrColumnsState) res, key);
    }

    @Override
    protected void setListProperty(Res res, int key, List values)
    {
        setListProperty((GridRowsOrColumnsState) res, key, values);
    }

    @Override
    public void setValuePropertyChild(Res res, int key, ParameterValue value)
    {
        setValuePropertyChild((GridRowsOrColumnsState) res, key, value);
    }

    @Override
    public void setValuePropertyAlign(Res res, int key, ParameterValue value)
    {
        setValuePropertyAlign((GridRowsOrColumnsState) res, key, value);
    }

    @Override
    public void setFloatPropertyFlag(Res res, int key, float value)
    {
        setFloatPropertyFlag((GridRowsOrColumnsState) res, key, value);
    }

    @Override
    public void setFloatPropertyValue(Res res, int key, float value)
    {
        setFloatPropertyValue((GridRowsOrColumnsState) res, key, value);
    }

    @Override
    protected void setFloatProperty(Res res, int key, float value)
    {
        setFloatProperty((GridRowsOrColumnsState) res, key, value);
    }

    @Override
    public float getFloatProperty(Res res, int key)
    {
        return getFloatProperty((GridRowsOrColumnsState) res, key);
    }

    @Override
    public void setValuePropertyAlt(Res res, int key, ParameterValue value)
    {
        setValuePropertyAlt((GridRowsOrColumnsState) res, key, value);
    }

    @Override
    public void setValueProperty(Res res, int key, ParameterValue value)
    {
        setValueProperty((GridRowsOrColumnsState) res, key, value);
    }

    @Override
    public void setIntPropertyFromChild(Res res, int key, int value)
    {
        setIntPropertyFromChild((GridRowsOrColumnsState) res, key, value);
    }

    @Override
    public void setIntPropertyValue(Res res, int key, int value)
    {
        // Routes generic int value writes to setGapValue, so for the gap key setGap is called.
        setGapValue((GridRowsOrColumnsState) res, key, value);
    }

    @Override
    protected void assignIntProperty(Res res, int key, int value)
    {
        // Goes to setIntProperty, so the gap field is written directly, without setGap.
        setIntProperty((GridRowsOrColumnsState) res, key, value);
    }

    @Override
    public int readIntProperty(Res res, int key)
    {
        // Reads the same way as getIntProperty, including key 14.
        return getIntProperty((GridRowsOrColumnsState) res, key);
    }

    @Override
    public void setValuePropertyLate(Res res, int key, ParameterValue value)
    {
        setValuePropertyLate((GridRowsOrColumnsState) res, key, value);
    }

    @Override
    public void setValuePropertyFlag(Res res, int key, ParameterValue value)
    {
        setValuePropertyFlag((GridRowsOrColumnsState) res, key, value);
    }

    @Override
    public void setBooleanPropertyFlag(Res res, int key, boolean value)
    {
        setBooleanPropertyFlag((GridRowsOrColumnsState) res, key, value);
    }

    @Override
    public void setBooleanPropertyValue(Res res, int key, boolean value)
    {
        setBooleanPropertyValue((GridRowsOrColumnsState) res, key, value);
    }

    @Override
    protected void setBooleanProperty(Res res, int key, boolean value)
    {
        setBooleanProperty((GridRowsOrColumnsState) res, key, value);
    }

    @Override
    public boolean getBooleanProperty(Res res, int key)
    {
        return getBooleanProperty((GridRowsOrColumnsState) res, key);
    }

    /**
     * Delegates to createState, which is protected and not final, so a subclass that overrides it
     * changes the objects made here.
     */
    @Override
    protected ModelObject createInstance()
    {
        return createState();
    }

}
