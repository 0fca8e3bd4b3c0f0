package unnamed;

public class ArpeggiatorEvent {
}
