package unnamed;

public class SnapshotItemRef implements Callback {
    protected String snapshotName;

    protected Callback searchSession;

    public String getSnapshotName()
    {
        return snapshotName;
    }

    // ACB-TODO void writeSnapshotName(String text)

    public void setSnapshotName(String text)
    {
        this.snapshotName = text;
    }

    // ACB-TODO void setSnapshotNameFlag(ParameterValue parameterValue)

    // ACB-TODO void writeSnapshotNameFlag(ParameterValue parameterValue)

    public Callback getSearchSession()
    {
        return searchSession;
    }

    // ACB-TODO void writeSearchSession(SearchSessionView searchSessionView)

    public void setSearchSession(Callback searchSessionObject)
    {
        this.searchSession = searchSessionObject;
    }

    // ACB-TODO void setSearchSessionFlagProperty(ParameterValue parameterValue)

    // ACB-TODO void setSearchSessionFlagField(ParameterValue parameterValue)
}
