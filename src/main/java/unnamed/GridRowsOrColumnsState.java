/*
 * Stores a grid axis's gap, its keep-same-length flag and its default child alignment, along with
 * its list of following axes. Each value is keyed by one property id, which picks both the
 * property recorded for undo and the listener list told of changes. Each value has a pair of
 * methods that add and remove such listeners. Changes to the slave list are reported to registered
 * ActionRefs: insertions after the list changes, removals before it.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * A grid's rows or columns, as {@link GridRowsOrColumns} describes them: the gap between them,
 * whether they keep the same length, the rows or columns that follow this one (its slaves) and
 * the default alignment of the children. A setter records the change, then stores the value and
 * tells the member's listeners; the other writes only store and tell.
 */
public class GridRowsOrColumnsState extends ModelObject
{
    /**
     * These fields are package-visible, so code in the package can write them without recording a
     * change or telling listeners.
     */
    int gap;
    boolean keepSameLength;
    float defaultChildAlignment;
    /**
     * Holds the following axes in order; getSlaveAt casts each element back to ModelObject.
     */
    List slaves = new ArrayList();
    /**
     * Observers told of insertions into and removals from slaves; they are added by setActionRef
     * and removed by setActionRefAlt.
     */
    private final List<ActionRef> slavesRefs = new ArrayList<>();

    public int getGap()
    {
        return gap;
    }

    public void setGap(final int value)
    {
        // Recorded while gap still holds the previous value; 7766 is also the id whose listeners
        // are told below.
        recordChange(GridRowsOrColumns.INSTANCE.findProperty(7766), this, value);
        gap = value;
        fireValueChanged(7766);
    }

    /**
     * Stores and notifies like setGap but records no change.
     */
    public void setGapFromChild(final int value)
    {
        gap = value;
        fireValueChanged(7766);
    }

    /**
     * Registers a listener told whenever the gap changes through either setter; setAltValue
     * removes it.
     */
    public void setValue(final ParameterValue listener)
    {
        getValueListeners(7766).add(listener);
    }

    public void setAltValue(final ParameterValue listener)
    {
        getValueListeners(7766).remove(listener);
    }

    public boolean isKeepSameLength()
    {
        return keepSameLength;
    }

    public void setKeepSameLength(final boolean value)
    {
        recordChange(GridRowsOrColumns.INSTANCE.findProperty(7767), this, value);
        keepSameLength = value;
        fireValueChanged(7767);
    }

    public void setKeepSameLengthFlag(final boolean value)
    {
        keepSameLength = value;
        fireValueChanged(7767);
    }

    public void setFlagValue(final ParameterValue listener)
    {
        getValueListeners(7767).add(listener);
    }

    public void setLateValue(final ParameterValue listener)
    {
        getValueListeners(7767).remove(listener);
    }

    public float getDefaultChildAlignment()
    {
        return defaultChildAlignment;
    }

    public void setDefaultChildAlignment(final float value)
    {
        recordChange(GridRowsOrColumns.INSTANCE.findProperty(14544), this, value);
        defaultChildAlignment = value;
        fireValueChanged(14544);
    }

    public void setDefaultChildAlignmentFlag(final float value)
    {
        defaultChildAlignment = value;
        fireValueChanged(14544);
    }

    public void setAlignValue(final ParameterValue listener)
    {
        getValueListeners(14544).add(listener);
    }

    public void setChildValue(final ParameterValue listener)
    {
        getValueListeners(14544).remove(listener);
    }

    public List getSlaves()
    {
        return slaves;
    }

    public int getSlaveCount()
    {
        return slaves.size();
    }

    public ModelObject getSlaveAt(final int index)
    {
        return (ModelObject) slaves.get(index);
    }

    public int addSlave(final GridRowsOrColumnsState item)
    {
        final int index = slaves.size();
        slaves.add(item);
        // Iterates over a copy so a ref may register or unregister while being told; the new item
        // is reported at its end index after it was added.
        for (final ActionRef ref : new ArrayList<>(slavesRefs))
        {
            ref.insertedItems(null, index, 1);
        }
        return index;
    }

    /**
     * Inserts at index rather than replacing, shifting later slaves; an index beyond the size
     * makes ArrayList throw IndexOutOfBoundsException.
     */
    public void setSlaveAt(final GridRowsOrColumnsState item, final int index)
    {
        slaves.add(index, item);
        for (final ActionRef ref : new ArrayList<>(slavesRefs))
        {
            ref.insertedItems(null, index, 1);
        }
    }

    public void setSlaveAtFlagged(final GridRowsOrColumnsState item, final int index)
    {
        // Checked only when assertions are enabled; refs are told of the removal while the item is
        // still in the list.
        assert slaves.get(index) == item;
        for (final ActionRef ref : new ArrayList<>(slavesRefs))
        {
            ref.aboutToRemoveItems(null, index, 1);
        }
        slaves.remove(index);
    }

    public void clearSlaves()
    {
        // Returning early means refs are never told of a zero-length removal.
        if (slaves.isEmpty())
        {
            return;
        }
        for (final ActionRef ref : new ArrayList<>(slavesRefs))
        {
            ref.aboutToRemoveItems(null, 0, slaves.size());
        }
        slaves.clear();
    }

    public void setActionRef(final ActionRef ref)
    {
        slavesRefs.add(ref);
    }

    public void setActionRefAlt(final ActionRef ref)
    {
        slavesRefs.remove(ref);
    }

    private void fireValueChanged(final int id)
    {
        // Each listener under the id receives this object as the event source.
        for (final ParameterValue listener : getValueListeners(id))
        {
            listener.eventOccurred(this);
        }
    }

    /**
     * The number of rows or columns that follow this one.
     */
    public int getSize()
    {
        // The same count as getSlaveCount.
        return slaves.size();
    }
}
