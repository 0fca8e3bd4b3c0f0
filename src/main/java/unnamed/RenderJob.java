package unnamed;

import java.io.IOException;

/**
 * A render of a document into audio files, started with the request it follows.
 */
public interface RenderJob {

    /**
     * Starts the render; fails when the output can't be prepared.
     */
    void start(RenderRequest request) throws IOException;
}
