package unnamed;

public class AudioRenderingSubTaskSettings {
    protected Object streamedDataReceiverId;

    protected Object outputLatency;

    protected Object errorSimulationMode;

    protected Object inheritedValue;

    protected Object outputFile;

    // ACB-TODO int getObjectId()

    // ACB-TODO int getStreamedDataReceiverId()

    // ACB-TODO int getOutputLatency()

    // ACB-TODO int getErrorSimulationMode()

    // ACB-TODO int getInheritedValue()

    // ACB-TODO int getOutputFile()

    // ACB-TODO void onErrorWritingAudioFile(String text)
}
