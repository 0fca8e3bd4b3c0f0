package unnamed;

public abstract class ChainedDeviceCopy extends AbstractChainedDevice {
}
