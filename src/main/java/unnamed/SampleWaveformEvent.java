package unnamed;

public class SampleWaveformEvent {
}
