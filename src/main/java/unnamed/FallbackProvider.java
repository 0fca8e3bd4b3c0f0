package unnamed;

public abstract class FallbackProvider extends AbstractDescriptor implements ParameterContainer {
}
