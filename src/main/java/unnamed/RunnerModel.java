package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

/**
 * The test runner as shown in its window title: the system it runs on and the connections to the
 * application instances it drives.
 */
public class RunnerModel extends TestRunner {
    protected AbstractTestRunner abstractTestRunner;

    private final List<TestConnection> connections = new ArrayList<>();

    public RunnerModel(AbstractTestRunner abstractTestRunner)
    {
        this.abstractTestRunner = abstractTestRunner;
    }

    public String getName()
    {
        return System.getProperty("os.name");
    }

    public String getVersion()
    {
        return System.getProperty("os.version");
    }

    public String getHost()
    {
        try
        {
            return InetAddress.getLocalHost().getHostName();
        }
        catch (UnknownHostException e)
        {
            return "localhost";
        }
    }

    public String getArch()
    {
        return System.getProperty("os.arch");
    }

    public int getMaxThreads()
    {
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * Each connected application instance is added, the first one and every additional tester.
     */
    public void setConnection(TestConnection testConnection)
    {
        connections.add(testConnection);
        addConnection(testConnection);
    }
}
