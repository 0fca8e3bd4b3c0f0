/*
 * Band device that reports itself as multi-band. It answers from fixed static arrays: three band
 * actions and two time-selection filters. Instances come from create, which initializes, completes
 * construction and asserts consistency. Its context and crossover range are taken from its owner.
 */
package unnamed;

public class MultiBandDevice extends BandDeviceBase implements ResourceMarker {
    public static MultiBandDevice create() {
        MultiBandDevice _inst = new MultiBandDevice();
        _inst.initialize();
        _inst.completeConstruction();
        assert AssertUtil.check(_inst.isConsistent());
        return _inst;
    }

    protected final void initialize() {
        super.initDevice();
        this.registerMembers();
    }
    protected MultiBandDevice () {
    }

    @Override
    public boolean isMultiBand() {
        return true;
    }

    @Override
    public Context createContext() {
        return new BandContext(this.getOwner());
    }

    private final  static AbstractClipAction[] defaultBands = new AbstractClipAction[]{
            ArrangerClipBehavior.getInstance(),
            SharedClipAction.getInstance(),
            DefaultProviderHolder.getInstance()
    };

    private static AbstractClipEditAction[] defaultFilters = new AbstractClipEditAction[]{
            CompRegionTimeSelection.getInstance(),
            ArrangerClipTimeSelection.getInstance()
    };

    @Override
    public AbstractClipAction[] getBands(CurveShape shape) {
        // Ignores shape and returns the same shared array on every call, so changes to it would
        // reach all callers.
        return defaultBands;
    }

    @Override
    public AbstractClipEditAction[] getFilters() {
        return defaultFilters;
    }

    @Override
    public AbstractClipAction getDefaultBand() {
        return DefaultProviderHolder.getInstance();
    }

    @Override
    public DoubleRangeValue getCrossoverValue() {
        return this.getOwner().getPreferences().getDevicePreferences().getMultiBandPreferences().getCrossoverRange();
    }
}
