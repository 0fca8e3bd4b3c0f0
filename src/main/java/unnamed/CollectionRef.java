package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * The collection of a library's search sessions, as {@link SearchSessionsModel} describes it. A
 * setter records the change, then stores the value and tells the member's listeners; the other
 * writes only store and tell; the listener pairs add and remove a listener of the member; a list
 * tells its attached listeners of each insertion and removal.
 */
public class CollectionRef extends ModelObject
{
    boolean hideDemoContent;
    List searchSessions = new ArrayList();
    private final List<ActionRef> searchSessionsRefs = new ArrayList<>();

    public boolean getHideDemoContent()
    {
        return hideDemoContent;
    }

    public void setHideDemoContent(final boolean value)
    {
        recordChange(SearchSessionsModel.INSTANCE.findProperty(10659), this, value);
        this.hideDemoContent = value;
        fireValueChanged(10659);
    }

    public void setHideDemoContentDirect(final boolean value)
    {
        this.hideDemoContent = value;
        fireValueChanged(10659);
    }

    public void attachHideDemoContentValue(final ParameterValue listener)
    {
        getValueListeners(10659).add(listener);
    }

    public void detachHideDemoContentValue(final ParameterValue listener)
    {
        getValueListeners(10659).remove(listener);
    }

    public List getSearchSessions()
    {
        return searchSessions;
    }

    public int getSearchSessionsCount()
    {
        return searchSessions.size();
    }

    public ModelObject getSearchSession(final int index)
    {
        return (ModelObject) searchSessions.get(index);
    }

    public int indexOfSearchSession(final ListElement item)
    {
        return searchSessions.indexOf(item);
    }

    public void insertSearchSession(final SearchSessionObject item, final int index)
    {
        searchSessions.add(index, item);
        for (final ActionRef ref : new ArrayList<>(searchSessionsRefs))
        {
            ref.insertedItems(null, index, 1);
        }
    }

    public void moveSearchSession(final SearchSessionObject item, final int index)
    {
        assert searchSessions.get(index) == item;
        for (final ActionRef ref : new ArrayList<>(searchSessionsRefs))
        {
            ref.aboutToRemoveItems(null, index, 1);
        }
        searchSessions.remove(index);
    }

    public void clearSearchSessions()
    {
        if (searchSessions.isEmpty())
        {
            return;
        }
        for (final ActionRef ref : new ArrayList<>(searchSessionsRefs))
        {
            ref.aboutToRemoveItems(null, 0, searchSessions.size());
        }
        searchSessions.clear();
    }

    public void applySearchSessionsAction(final ActionRef ref)
    {
        searchSessionsRefs.add(ref);
    }

    public void applySearchSessionsActionDirect(final ActionRef ref)
    {
        searchSessionsRefs.remove(ref);
    }

    private void fireValueChanged(final int id)
    {
        for (final ParameterValue listener : getValueListeners(id))
        {
            listener.eventOccurred(this);
        }
    }

    /**
     * A new collection with every member at its default.
     */
    public static CollectionRef defaultInstance()
    {
        return new CollectionRef();
    }
}
