package unnamed;

import java.io.IOException;

/**
 * The application's connection to the audio engine.
 */
public interface EngineClient {
    /** The engine has connected to the service of the document it plays and introduced itself. */
    void engineConnected(ClientConnection connection) throws IOException;
}
