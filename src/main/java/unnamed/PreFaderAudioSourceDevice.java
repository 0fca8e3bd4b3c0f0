package unnamed;

public class PreFaderAudioSourceDevice {
}
