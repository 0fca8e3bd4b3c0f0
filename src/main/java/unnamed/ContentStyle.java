package unnamed;

public interface ContentStyle {
    Object fillFor(NestedDeviceChainWidget nestedDeviceChainWidget);
}
