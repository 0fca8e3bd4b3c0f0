package unnamed;

public enum WrapperDefaults implements DescriptorType, ValueHolder {
    INSTANCE;
}
