package unnamed;

public abstract class RamonaNode extends RamonaNodeBase implements RamonaNodeRef, ItemAccess {
}
