package unnamed;

import com.drarovan.ramona.core.Callback;

/**
 * A browser snapshot (BrowserSnapshotType): its name (member 14601, the text its base keeps) and
 * the search session it keeps (member 14602).
 */
public class SnapshotItemRef extends AddonValueBase {
    protected Callback searchSession;

    public String getSnapshotName()
    {
        return text;
    }

    /** Stores the name without telling the listeners, as the descriptor's set form does. */
    public void setSnapshotName(String text)
    {
        this.text = text;
    }

    public Callback getSearchSession()
    {
        return searchSession;
    }

    public void setSearchSession(Callback searchSessionObject)
    {
        this.searchSession = searchSessionObject;
    }

    /** Stores the name and tells the name's listeners. */
    public void writeSnapshotName(String text)
    {
        updateText(text);
    }

    /** Stores the search session (a session object seen as its view) and tells the listeners of member 14602. */
    public void writeSearchSession(SearchSessionView view)
    {
        this.searchSession = (Callback) view;
        fire(14602, view);
    }

    public void setSnapshotNameFlag(ParameterValue listener)
    {
        addValueListener(listener);
    }

    public void writeSnapshotNameFlag(ParameterValue listener)
    {
        removeValueListener(listener);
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
