package unnamed;

public abstract class CueDestinationRef extends ParentObject implements DestinationIoBusObject {
}
