package unnamed;

/**
 * The playback of a file preview (BrowserPreview.getPlayback): its own transport, and whether it
 * follows the project's tempo.
 */
public interface PreviewTransport {
    Transport getTransport();

    void setTempoSync(boolean sync);
}
