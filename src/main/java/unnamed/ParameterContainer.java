package unnamed;

public interface ParameterContainer extends NodeContainer, DeviceContainer {
}
