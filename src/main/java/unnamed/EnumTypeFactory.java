package unnamed;

public enum EnumTypeFactory {
    INSTANCE;

}
