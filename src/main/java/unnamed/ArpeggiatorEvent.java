package unnamed;

public class ArpeggiatorEvent extends com.drarovan.ramona.core.ModelObject {
}
