package unnamed;

import com.drarovan.ramona.core.Callback;
import com.drarovan.ramona.core.ModelObject;

/**
 * A browser snapshot (BrowserSnapshotType): its name (member 14601) and the search session it
 * keeps (member 14602).
 */
public class SnapshotItemRef extends ModelObject {
    protected String snapshotName;

    protected Callback searchSession;

    public String getSnapshotName()
    {
        return snapshotName;
    }

    public void setSnapshotName(String text)
    {
        this.snapshotName = text;
    }

    public Callback getSearchSession()
    {
        return searchSession;
    }

    public void setSearchSession(Callback searchSessionObject)
    {
        this.searchSession = searchSessionObject;
    }

    /** Stores the name and tells the listeners of member 14601. */
    public void writeSnapshotName(String text)
    {
        this.snapshotName = text;
        fire(14601, text);
    }

    /** Stores the search session (a session object seen as its view) and tells the listeners of member 14602. */
    public void writeSearchSession(SearchSessionView view)
    {
        this.searchSession = (Callback) view;
        fire(14602, view);
    }

    public void setSnapshotNameFlag(ParameterValue listener)
    {
        getValueListeners(14601).add(listener);
    }

    public void writeSnapshotNameFlag(ParameterValue listener)
    {
        getValueListeners(14601).remove(listener);
    }

    public void setSearchSessionFlagProperty(ParameterValue listener)
    {
        getValueListeners(14602).add(listener);
    }

    public void setSearchSessionFlagField(ParameterValue listener)
    {
        getValueListeners(14602).remove(listener);
    }

    private void fire(final int memberId, final Object value)
    {
        for (final ParameterValue listener : getValueListeners(memberId)) {
            listener.eventOccurred(value);
        }
    }

}
