package unnamed;

import java.io.IOException;

/**
 * A request the test connection sends to the application under test on its sender thread: send()
 * writes it; the connection then tells it whether it went out or failed.
 */
public abstract class RequestAction {
    private boolean sent;
    private IOException failure;

    /**
     * Writes the request to the connection's output.
     */
    public abstract void send() throws IOException;

    /**
     * The request was written and flushed.
     */
    public void onSuccess() {
        sent = true;
    }

    /**
     * Writing the request failed with the error.
     */
    public void onFailure(final IOException error) {
        failure = error;
    }

    public boolean isSent() {
        return sent;
    }

    public IOException getFailure() {
        return failure;
    }
}
