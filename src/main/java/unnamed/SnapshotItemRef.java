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

}
