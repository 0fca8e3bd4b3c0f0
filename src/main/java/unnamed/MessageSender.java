package unnamed;

import java.io.IOException;

/**
 * Writes one message to the test client; the connection sends it whole, under its writer's lock.
 */
@FunctionalInterface
public interface MessageSender {
	void send() throws IOException;
}
