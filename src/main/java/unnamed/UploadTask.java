package unnamed;

import java.util.TimerTask;

/**
 * A delayed upload of one session: the session is saved to the telemetry storage, from where the
 * next start sends it.
 */
public class UploadTask extends TimerTask {
    public UploadTask(final Telemetry telemetry, final TelemetrySession session) {
        this.telemetry = telemetry;
        this.session = session;
    }

    @Override
    public void run() {
        telemetry.saveSession(session);
    }

    private final Telemetry telemetry;
    private final TelemetrySession session;
}
