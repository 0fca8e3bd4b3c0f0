package unnamed;

public abstract class RamonaCopy extends RamonaNodeBase implements ResourceRef, NodeProperties {
}
