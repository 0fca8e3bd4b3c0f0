package unnamed;

public enum ModelType {
    INSTANCE;

    // AA-TODO Object getObjectValueDescriptor()

    // AA-TODO Object getIntValueDescriptor()

    // AA-TODO Object getBoolValueDescriptor()
}
