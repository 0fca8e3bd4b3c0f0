package unnamed;

/**
 * A meter scale panel item, as {@link MeterScalePanelItem} describes it. A setter records the
 * change, then stores the value and tells the member's listeners; the other writes only store and
 * tell; the listener pairs add and remove a listener of the member; a list tells its attached
 * listeners of each insertion and removal.
 */
public class MeterScalePanelItemData extends AbstractPanelItem implements PanelItemData
{
    boolean showLabels;

    public boolean isShowLabels()
    {
        return showLabels;
    }

    public void setShowLabels(final boolean value)
    {
        recordChange(MeterScalePanelItem.INSTANCE.findProperty(6736), this, value);
        showLabels = value;
        fireValueChanged(6736);
    }

    public void applyShowLabels(final boolean value)
    {
        showLabels = value;
        fireValueChanged(6736);
    }

    public void setShowLabelsValue(final ParameterValue listener)
    {
        getValueListeners(6736).add(listener);
    }

    public void setShowLabelsField(final ParameterValue listener)
    {
        getValueListeners(6736).remove(listener);
    }

    public boolean isProperty6309()
    {
        final Boolean value = (Boolean) getMemberValue(6309);
        return value != null && value;
    }

    public void setProperty6309(final boolean value)
    {
        setMemberValue(6309, value);
        fireValueChanged(6309);
    }

    public void setProperty6309Value(final ParameterValue listener)
    {
        getValueListeners(6309).add(listener);
    }

    public void setProperty6309Field(final ParameterValue listener)
    {
        getValueListeners(6309).remove(listener);
    }

    public boolean isProperty6310()
    {
        final Boolean value = (Boolean) getMemberValue(6310);
        return value != null && value;
    }

    public void setProperty6310(final boolean value)
    {
        setMemberValue(6310, value);
        fireValueChanged(6310);
    }

    public void setProperty6310Value(final ParameterValue listener)
    {
        getValueListeners(6310).add(listener);
    }

    public void setProperty6310Field(final ParameterValue listener)
    {
        getValueListeners(6310).remove(listener);
    }

    private void fireValueChanged(final int id)
    {
        for (final ParameterValue listener : getValueListeners(id))
        {
            listener.eventOccurred(this);
        }
    }

    /**
     * A new instance with every member at its default.
     */
    public static MeterScalePanelItemData getInstance()
    {
        return new MeterScalePanelItemData();
    }
}
