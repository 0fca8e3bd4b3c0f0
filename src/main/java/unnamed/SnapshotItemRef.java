package unnamed;

public class SnapshotItemRef implements Callback {
    protected String snapshotName;

    protected Callback searchSession;

    public String getSnapshotName()
    {
        return snapshotName;
    }

    // AA-TODO void writeSnapshotName(String text)

    public void setSnapshotName(String text)
    {
        this.snapshotName = text;
    }

    // AA-TODO void setSnapshotNameFlag(ParameterValue parameterValue)

    // AA-TODO void writeSnapshotNameFlag(ParameterValue parameterValue)

    public Callback getSearchSession()
    {
        return searchSession;
    }

    // AA-TODO void writeSearchSession(SearchSessionView searchSessionView)

    public void setSearchSession(Callback searchSessionObject)
    {
        this.searchSession = searchSessionObject;
    }

    // AA-TODO void setSearchSessionFlagProperty(ParameterValue parameterValue)

    // AA-TODO void setSearchSessionFlagField(ParameterValue parameterValue)
}
