package unnamed;

/**
 * The callback a project host hands the application when opening a project: it answers for the host that
 * asked.
 */
public class OpenProjectCallback {
    private final ProjectHost host;

    public OpenProjectCallback(final ProjectHost host) {
        this.host = host;
    }

    public ProjectHost getHost() {
        return host;
    }
}
