package unnamed;

public abstract class FallbackProvider extends ItemFactory implements ParameterContainer {
    protected FallbackProvider(String name, int id)
    {
        super(name, id);
    }

}
