package unnamed;

public abstract class ArrangerBeatMarker extends AbstractRamonaObject implements EditableObject, Callback {
}
