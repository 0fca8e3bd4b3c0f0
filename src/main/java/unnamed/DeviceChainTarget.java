package unnamed;

public interface DeviceChainTarget {
}
