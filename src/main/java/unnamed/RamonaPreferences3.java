package unnamed;

public enum RamonaPreferences3 implements StructDescriptor, ElementDescriptor {
    INSTANCE;
}
