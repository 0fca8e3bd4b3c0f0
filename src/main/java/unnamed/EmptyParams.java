package unnamed;

public abstract class EmptyParams extends AbstractEventAdjuster implements ParameterSet {
}
