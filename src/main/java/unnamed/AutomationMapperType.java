package unnamed;

public enum AutomationMapperType implements DeviceListType {
    INSTANCE;
}
