package unnamed;

public enum MappingListDescriptor {
    INSTANCE;

    // AA-TODO Object getItemsSetting()
}
