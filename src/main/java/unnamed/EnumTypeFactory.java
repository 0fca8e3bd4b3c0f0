package unnamed;

public enum EnumTypeFactory {
    INSTANCE;

    // NP-TODO Object getNameProperty()
}
