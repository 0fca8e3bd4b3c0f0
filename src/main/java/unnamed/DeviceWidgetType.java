package unnamed;

public enum DeviceWidgetType {
    INSTANCE;

    // AA-TODO Object getDescriptor()

    // AA-TODO Object getEnabledMetadata()

    // AA-TODO Object getSelectedMetadata()
}
