package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ModelObject;

/**
 * A render of tracks of a document into audio files, one output path per track, over a range of
 * beat times. Starting it puts a rendering task into the document for the engine, with one audio
 * rendering sub-task per output file; the task's end (its "currently rendering" flag going off)
 * is passed to onRenderDone with the outcome the engine reported.
 */
public abstract class AudioRenderTask implements RenderJob {

    protected AudioRenderTask(final Project2 document, final List tracks, final String[] outputPaths,
                              final boolean realTime, final double from, final double to) {
        this.document = document;
        this.tracks = new ArrayList(tracks);
        this.outputPaths = outputPaths.clone();
        this.realTime = realTime;
        this.from = from;
        this.to = to;
    }

    @Override
    public void start(final RenderRequest request) throws IOException {
        for (final String path : outputPaths) {
            final File folder = new File(path).getAbsoluteFile().getParentFile();
            if (folder != null && !folder.isDirectory() && !folder.mkdirs()) {
                throw new IOException("Cannot create the folder " + folder);
            }
        }
        this.request = request;
        final RenderingState rendering = new RenderingState();
        rendering.startBeatTime = from;
        rendering.endBeatTime = to;
        rendering.realTime = realTime;
        for (int i = 0; i < outputPaths.length; i++) {
            final AudioRenderingSubTaskSettings subTask = new AudioRenderingSubTaskSettings();
            subTask.outputFile = outputPaths[i];
            subTask.setParent(rendering);
            rendering.addSubTask(subTask, i);
        }
        this.rendering = rendering;
        rendering.bindCurrentlyRendering(event -> renderingChanged());
        rendering.setParent((ModelObject) document);
        rendering.setCurrentlyRendering(true);
        rendering.onStartedRendering();
    }

    /**
     * Told with the outcome once the render has ended; the message says why it failed, else it is
     * null.
     */
    protected abstract void onRenderDone(boolean success, String message);

    public Project2 getDocument() {
        return document;
    }

    public List getTracks() {
        return tracks;
    }

    public String[] getOutputPaths() {
        return outputPaths.clone();
    }

    public double getFrom() {
        return from;
    }

    public double getTo() {
        return to;
    }

    public RenderRequest getRequest() {
        return request;
    }

    private void renderingChanged() {
        if (rendering.isCurrentlyRendering() || finished) {
            return;
        }
        finished = true;
        final Object[] outcome = rendering.onFinishedRenderingArgs;
        final boolean success = outcome != null && Boolean.TRUE.equals(outcome[0]);
        String message = outcome != null && outcome[1] != null ? String.valueOf(outcome[1]) : null;
        for (int i = 0; message == null && i < rendering.getSubTaskCount(); i++) {
            message = ((AudioRenderingSubTaskSettings) rendering.getSubTask(i)).errorMessage;
        }
        onRenderDone(success, success ? null : message);
    }

    private final Project2 document;
    private final List tracks;
    private final String[] outputPaths;
    private final boolean realTime;
    private final double from;
    private final double to;
    private RenderRequest request;
    private RenderingState rendering;
    private boolean finished;
}
