package unnamed;

public enum DoubleSettingType implements ObjectType {
    INSTANCE;

    // AA-TODO Object getValueField()

    // AA-TODO Object getDefaultField()
}
