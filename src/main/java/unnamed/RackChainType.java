package unnamed;

public enum RackChainType implements DeviceContainerType, SelectionTargetType, ModelObjectType {
    INSTANCE;
}
