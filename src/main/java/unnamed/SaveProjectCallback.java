package unnamed;

/**
 * The callback a project host hands the application when saving a project: it answers for the host that
 * asked.
 */
public class SaveProjectCallback {
    private final ProjectHost host;

    public SaveProjectCallback(final ProjectHost host) {
        this.host = host;
    }

    public ProjectHost getHost() {
        return host;
    }
}
