package unnamed;

/**
 * A descriptor that stands as the fallback of the objects it describes and as their source of new
 * model objects (DocumentStateBase hands its descriptor out in both roles).
 */
public abstract class FallbackProvider extends MasterSource {
    protected FallbackProvider(String name, int id)
    {
        super(name, id);
    }

    /**
     * The descriptor's defaults, open to callers outside the descriptor as well.
     */
    @Override
    public void initDefaults()
    {
        super.initDefaults();
    }
}
