package unnamed;

public class AudioRenderingSubTaskSettings {
    protected Object streamedDataReceiverId;

    protected Object outputLatency;

    protected Object errorSimulationMode;

    protected Object inheritedValue;

    protected Object outputFile;

    // AA-TODO int getObjectId()

    // AA-TODO int getStreamedDataReceiverId()

    // AA-TODO int getOutputLatency()

    // AA-TODO int getErrorSimulationMode()

    // AA-TODO int getInheritedValue()

    // AA-TODO int getOutputFile()

    // AA-TODO void onErrorWritingAudioFile(String text)
}
