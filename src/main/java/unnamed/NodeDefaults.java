package unnamed;

public enum NodeDefaults implements RamonaNodeBaseType, RamonaNodeRefType {
    INSTANCE;
}
