package unnamed;

/**
 * The settings of an audio rendering sub-task: where the audio is written, the receiver of the
 * streamed data, the output latency and the error simulation mode (AudioRenderingSubTask reads
 * and writes them by member id).
 */
public class AudioRenderingSubTaskSettings extends SubTaskObject {
    protected int streamedDataReceiverId;

    protected int outputLatency;

    protected int errorSimulationMode;

    protected int inheritedValue;

    protected String outputFile;

    protected String errorMessage;

    public int getObjectId() {
        return getId();
    }

    public int getStreamedDataReceiverId() {
        return streamedDataReceiverId;
    }

    public int getOutputLatency() {
        return outputLatency;
    }

    public int getErrorSimulationMode() {
        return errorSimulationMode;
    }

    public int getInheritedValue() {
        return inheritedValue;
    }

    public String getOutputFile() {
        return outputFile;
    }

    /** Keeps the message the renderer reports when the audio file can't be written. */
    public void onErrorWritingAudioFile(final String message) {
        errorMessage = message;
    }
}
