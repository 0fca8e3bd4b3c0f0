package unnamed;

public class RunnerModel {
    protected AbstractTestRunner abstractTestRunner;

    public RunnerModel(AbstractTestRunner abstractTestRunner)
    {
        this.abstractTestRunner = abstractTestRunner;
    }

    // AA-TODO Object getMaxThreads()

    // AA-TODO Object getArch()

    // AA-TODO Object getHost()

    // AA-TODO Object getVersion()

    // AA-TODO String getName()

    // AA-TODO void setConnection(TestConnection testConnection)
}
