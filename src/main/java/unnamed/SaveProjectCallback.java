package unnamed;

/**
 * The callback a project host hands the application when saving a project: it answers for the host that
 * asked. A save that did not happen is shown to the host as an error; one done leaves the host the file it
 * asked for, with nothing more to hear.
 */
public class SaveProjectCallback implements Envelope {
    private final ProjectHost host;

    public SaveProjectCallback(final ProjectHost host) {
        this.host = host;
    }

    public ProjectHost getHost() {
        return host;
    }

    @Override
    public void onError(final Exception e) {
        host.showError(null, e.getMessage());
    }

    @Override
    public void onSuccess() {
    }
}
