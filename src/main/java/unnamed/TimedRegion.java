/*
 * Builds a region over a modulatable value atom from a start to an end time, whose root node is
 * the container it answers itself as.
 */
package unnamed;

public class TimedRegion extends RegionBase implements HostServices
{

    public static TimedRegion create(final ModulatableValueAtom atom, double start, double end)
    {
        TimedRegion region = new TimedRegion();
        region.init(atom, start, end);
        // The state is updated only after init has set the atom and times, so the assertion below
        // checks a fully built region.
        region.updateState();
        assert FloatCoreEnumRegistry.isCodeGenEnabled(region.getState());
        return region;
    }

    protected TimedRegion()
    {
    }

    protected final void init(final ModulatableValueAtom atom, double start, double end)
    {
        super.initRegion(atom, start, end);
        afterInit();
    }

    public RegionContainer getContainer()
    {
        return (RegionContainer) getSelf();
    }

    @Override
    public RootNode getRootNode()
    {
        return getContainer();
    }

}
