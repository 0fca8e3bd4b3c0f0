package unnamed;

public class SnapshotItemRef implements Callback {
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
