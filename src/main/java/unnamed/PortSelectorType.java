package unnamed;

public enum PortSelectorType {
    INSTANCE;

}
