package unnamed;

/**
 * The callback a project host hands the application when creating a project: it answers for the host that
 * asked.
 */
public class CreateProjectCallback {
    private final ProjectHost host;

    public CreateProjectCallback(final ProjectHost host) {
        this.host = host;
    }

    public ProjectHost getHost() {
        return host;
    }
}
