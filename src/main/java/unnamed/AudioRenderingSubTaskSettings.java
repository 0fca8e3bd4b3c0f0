package unnamed;

public class AudioRenderingSubTaskSettings {
    protected Object streamedDataReceiverId;

    protected Object outputLatency;

    protected Object errorSimulationMode;

    protected Object inheritedValue;

    protected Object outputFile;

}
