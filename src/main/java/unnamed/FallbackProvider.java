package unnamed;

public abstract class FallbackProvider extends ItemDescriptor implements ParameterContainer {
    protected FallbackProvider(String name, int id)
    {
        super(name, id);
    }

}
