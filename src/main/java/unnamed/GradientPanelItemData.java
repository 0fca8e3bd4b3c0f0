/*
 * Keeps a gradient panel item's state in two stores: the horizontal, radial, level, begin, end and
 * target members are plain fields, while the two flags live in the inherited member-value store
 * under their ids. Each member has one id, and that id picks both the property that recordChange
 * is given, found through GradientPanelItem.INSTANCE, and the listener list that fireValueChanged
 * walks. A member's setters and its listener pair must therefore share that id. Listeners get this
 * item rather than the new value, so they learn the value through the getters.
 */
package unnamed;

/**
 * A gradient panel item, as {@link GradientPanelItem} describes it: whether it runs horizontally
 * (7555) or radially (12369), its opacity (12370), the panel brightness it begins (7556) and ends
 * (7557) with, its target (10546) and the two panel flags (6309, 6310). A setter records the
 * change, then stores the value and tells the member's listeners; the other writes only store and
 * tell; the listener pairs add and remove a listener of the member.
 */
public class GradientPanelItemData extends AbstractPanelItem
{
    /**
     * Written directly; setHorizontalValue records the change before writing, while
     * setHorizontalFlag only writes and fires id 7555.
     */
    boolean horizontal;
    boolean radial;
    /**
     * Starts at 1.0; neither setter checks a range, so any double is stored as given.
     */
    double level = 1.0;
    /**
     * Begin and end both start as PanelBrightnessType.INSTANCE.getValue(1), looked up once for
     * each new instance.
     */
    PanelBrightness begin = (PanelBrightness) PanelBrightnessType.INSTANCE.getValue(1);
    PanelBrightness end = (PanelBrightness) PanelBrightnessType.INSTANCE.getValue(1);
    /**
     * Null until setOther runs; unlike the other fields, it has only the recording setter.
     */
    PanelBinding other;

    public boolean isFirstFlag()
    {
        // A flag that was never set has no stored value, and null reads as false instead of
        // failing to unbox.
        final Boolean value = (Boolean) getMemberValue(6309);
        return value != null && value;
    }

    public void setFirstFlag(final boolean value)
    {
        // Recording comes first, while the store still holds the old value; then the value is
        // stored and the listeners of id 6309 fire.
        recordChange(GradientPanelItem.INSTANCE.findProperty(6309), this, value);
        setMemberValue(6309, value);
        fireValueChanged(6309);
    }

    /**
     * Registers on the list for id 6309, the one setFirstFlag fires; setFirstFuzzyChecked removes
     * from the same list.
     */
    public void setFirstFuzzy(final ParameterValue listener)
    {
        getValueListeners(6309).add(listener);
    }

    public void setFirstFuzzyChecked(final ParameterValue listener)
    {
        getValueListeners(6309).remove(listener);
    }

    /**
     * Same store and null handling as isFirstFlag, under id 6310.
     */
    public boolean isSecondFlag()
    {
        final Boolean value = (Boolean) getMemberValue(6310);
        return value != null && value;
    }

    public void setSecondFlag(final boolean value)
    {
        recordChange(GradientPanelItem.INSTANCE.findProperty(6310), this, value);
        setMemberValue(6310, value);
        fireValueChanged(6310);
    }

    public void setSecondFuzzy(final ParameterValue listener)
    {
        getValueListeners(6310).add(listener);
    }

    public void setSecondFuzzyChecked(final ParameterValue listener)
    {
        getValueListeners(6310).remove(listener);
    }

    public boolean getHorizontalValue()
    {
        return horizontal;
    }

    public void setHorizontalValue(final boolean value)
    {
        recordChange(GradientPanelItem.INSTANCE.findProperty(7555), this, value);
        horizontal = value;
        fireValueChanged(7555);
    }

    /**
     * Writes and fires without calling recordChange; radial, level, begin and end each have the
     * same unrecorded variant.
     */
    public void setHorizontalFlag(final boolean value)
    {
        horizontal = value;
        fireValueChanged(7555);
    }

    public void setHorizontalFuzzy(final ParameterValue listener)
    {
        getValueListeners(7555).add(listener);
    }

    public void setHorizontalFuzzyChecked(final ParameterValue listener)
    {
        getValueListeners(7555).remove(listener);
    }

    public boolean getRadialValue()
    {
        return radial;
    }

    public void setRadialValue(final boolean value)
    {
        recordChange(GradientPanelItem.INSTANCE.findProperty(12369), this, value);
        radial = value;
        fireValueChanged(12369);
    }

    public void setRadialFlag(final boolean value)
    {
        radial = value;
        fireValueChanged(12369);
    }

    public void setRadialFuzzy(final ParameterValue listener)
    {
        getValueListeners(12369).add(listener);
    }

    public void setRadialFuzzyChecked(final ParameterValue listener)
    {
        getValueListeners(12369).remove(listener);
    }

    public double getLevel()
    {
        return level;
    }

    /**
     * Same order as the other recorded setters: record under 12370, write the field, then tell its
     * listeners.
     */
    public void setLevel(final double value)
    {
        recordChange(GradientPanelItem.INSTANCE.findProperty(12370), this, value);
        level = value;
        fireValueChanged(12370);
    }

    public void setLevelValue(final double value)
    {
        level = value;
        fireValueChanged(12370);
    }

    public void setLevelFuzzy(final ParameterValue listener)
    {
        getValueListeners(12370).add(listener);
    }

    public void setLevelFuzzyValue(final ParameterValue listener)
    {
        getValueListeners(12370).remove(listener);
    }

    public PanelBrightness getBegin()
    {
        return begin;
    }

    public void setBegin(final PanelBrightness value)
    {
        recordChange(GradientPanelItem.INSTANCE.findProperty(7556), this, value);
        begin = value;
        fireValueChanged(7556);
    }

    public void setBeginValue(final PanelBrightness value)
    {
        begin = value;
        fireValueChanged(7556);
    }

    public void setBeginFuzzy(final ParameterValue listener)
    {
        getValueListeners(7556).add(listener);
    }

    public void setBeginFuzzyValue(final ParameterValue listener)
    {
        getValueListeners(7556).remove(listener);
    }

    public PanelBrightness getEnd()
    {
        return end;
    }

    public void setEnd(final PanelBrightness value)
    {
        recordChange(GradientPanelItem.INSTANCE.findProperty(7557), this, value);
        end = value;
        fireValueChanged(7557);
    }

    public void setEndValue(final PanelBrightness value)
    {
        end = value;
        fireValueChanged(7557);
    }

    public void setEndFuzzy(final ParameterValue listener)
    {
        getValueListeners(7557).add(listener);
    }

    public void setEndFuzzyValue(final ParameterValue listener)
    {
        getValueListeners(7557).remove(listener);
    }

    public PanelBinding getOther()
    {
        return other;
    }

    public void setOther(final PanelBinding value)
    {
        recordChange(GradientPanelItem.INSTANCE.findProperty(10546), this, value);
        other = value;
        fireValueChanged(10546);
    }

    private void fireValueChanged(final int id)
    {
        // Calls eventOccurred(this) on every listener registered under the id; an id with an empty
        // list does nothing.
        for (final ParameterValue listener : getValueListeners(id))
        {
            listener.eventOccurred(this);
        }
    }

    /**
     * A new instance with every member at its default.
     */
    public static GradientPanelItemData createDefault()
    {
        return new GradientPanelItemData();
    }
}
