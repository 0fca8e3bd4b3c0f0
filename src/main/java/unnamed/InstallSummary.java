package unnamed;

/**
 * Shows a notice about the packages to the user, with what it offers to install, as one message.
 */
public class InstallSummary {
    private final PackNotice notice;

    public InstallSummary(final PackNotice notice) {
        this.notice = notice;
    }

    public void show() {
        Notifications.publish(this.notice.getText(), this.notice.getSeverity() == Severity.ERROR, 0);
    }
}
