package unnamed;

public class AudioRenderingSubTaskSettings {
    // AA-TODO int getObjectId()

    // AA-TODO int getStreamedDataReceiverId()

    // AA-TODO int getOutputLatency()

    // AA-TODO int getErrorSimulationMode()

    // AA-TODO int getInheritedValue()

    // AA-TODO int getOutputFile()

    // AA-TODO void onErrorWritingAudioFile(String text)
}
