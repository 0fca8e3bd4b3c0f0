package unnamed;

public abstract class FallbackProvider extends ItemDescriptor implements ParameterContainer {
    protected FallbackProvider(String name, int id)
    {
        super(name, id);
    }

    /**
     * The descriptor's defaults, open to the container callers as well.
     */
    @Override
    public void initDefaults()
    {
        super.initDefaults();
    }
}
