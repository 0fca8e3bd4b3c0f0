package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A clip take lane: the item type "clip_take_lane" of {@link ClipTakeLaneTrack}. Its title, take
 * index, time, duration, offset and note timeline are the fields of {@link AbstractParameter5};
 * the members below give them the names the descriptor reads and writes them under. A value
 * listener is added by the set...Value methods and removed by the apply...Value ones.
 */
public abstract class AbstractTimelineNode extends AbstractParameter5
{
    protected AbstractTimelineNode()
    {
    }

    @Override
    public ClipTakeLaneTrack getDescriptor()
    {
        return ClipTakeLaneTrack.INSTANCE;
    }

    /** The track the take lane lies in: its nearest track ancestor, or null outside one. */
    public AbstractTrack getTrack()
    {
        return findAncestor(AbstractTrack.class);
    }

    public String getTitle()
    {
        return getText();
    }

    public final void setTitle(String title)
    {
        setText(title);
    }

    protected void storeTitle(String title)
    {
        storeText(title);
    }

    public void setTitleValue(ParameterValue l)
    {
        addTextListener(l);
    }

    public void applyTitleValue(ParameterValue l)
    {
        removeTextListener(l);
    }

    public int getTakeIndex()
    {
        return getIntValue();
    }

    public final void setTakeIndex(int takeIndex)
    {
        setIntValue(takeIndex);
    }

    protected void storeTakeIndex(int takeIndex)
    {
        storeIntValue(takeIndex);
    }

    public void setTakeIndexValue(ParameterValue l)
    {
        addIntListener(l);
    }

    public void applyTakeIndexValue(ParameterValue l)
    {
        removeIntListener(l);
    }

    public double getTime()
    {
        return getValueOne();
    }

    public final void setTime(double time)
    {
        setValueOne(time);
    }

    protected void storeTime(double time)
    {
        storeValueOne(time);
    }

    public void setTimeValue(ParameterValue l)
    {
        addValueOneListener(l);
    }

    public void applyTimeValue(ParameterValue l)
    {
        removeValueOneListener(l);
    }

    public double getDuration()
    {
        return getValueTwo();
    }

    public final void setDuration(double duration)
    {
        setValueTwo(duration);
    }

    protected void storeDuration(double duration)
    {
        storeValueTwo(duration);
    }

    public void setDurationValue(ParameterValue l)
    {
        addValueTwoListener(l);
    }

    public void applyDurationValue(ParameterValue l)
    {
        removeValueTwoListener(l);
    }

    public double getOffset()
    {
        return getValueThree();
    }

    public final void setOffset(double offset)
    {
        setValueThree(offset);
    }

    protected void storeOffset(double offset)
    {
        storeValueThree(offset);
    }

    public void setOffsetValue(ParameterValue l)
    {
        addValueThreeListener(l);
    }

    public void applyOffsetValue(ParameterValue l)
    {
        removeValueThreeListener(l);
    }

    /**
     * The note timeline the lane takes its notes from (a weak reference of the descriptor).
     */
    public ModelObject getNoteTimeline()
    {
        return (ModelObject) getSource();
    }

    /**
     * The descriptor's "delete" action, the one the state handle wraps.
     */
    public void performDelete()
    {
        activate();
    }

    /**
     * The descriptor's "delete_all" action, the one the mode handle wraps.
     */
    public void performDeleteAll()
    {
        deactivate();
    }
}
