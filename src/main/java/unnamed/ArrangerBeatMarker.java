package unnamed;

public abstract class ArrangerBeatMarker extends AbstractClipTrack implements EditableObject, Callback {
}
