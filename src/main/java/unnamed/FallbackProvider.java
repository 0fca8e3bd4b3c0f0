package unnamed;

public abstract class FallbackProvider extends ItemFactory implements ParameterContainer {
}
