package unnamed;

public enum ObjectSettingType implements ObjectType {
    INSTANCE;

    // AA-TODO Object getObjectField()

    // AA-TODO Object getFlagField()
}
