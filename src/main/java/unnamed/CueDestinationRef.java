package unnamed;

public abstract class CueDestinationRef extends AbstractNamedItem implements DestinationIoBusObject, com.drarovan.ramona.core.Callback {
}
