package unnamed;

/**
 * Base of the devices that split their signal into bands (MultiBandDevice): a device factory whose
 * clip actions are its bands and whose edit actions (sections) are its filters. It is made in
 * steps: initDevice, registerMembers, then completeConstruction.
 */
public abstract class BandDeviceBase extends AbstractDeviceFactory {

    protected BandDeviceBase() {
    }

    /** A band device's owner is the application it is made in (MultiBandDevice reads its preferences). */
    @Override
    public ApplicationContext getOwner() {
        return ApplicationContext.getInstance();
    }

    /** The first step of making the device: the factory's own first step. */
    protected void initDevice() {
        initBase();
    }

    /** Registers the device's filters as its sections. */
    protected void registerMembers() {
        initSections();
    }

    /** The last step of making the device: the model object's end of construction. */
    protected void completeConstruction() {
        finishInit();
    }

    /** Whether the device is in a usable state: built and not disposed. */
    public boolean isConsistent() {
        return isInitialized() && !isDisposed();
    }

    /** Whether the device splits its signal into more than one band. */
    public abstract boolean isMultiBand();

    /** The bands the device offers for the curve. */
    public abstract AbstractClipAction[] getBands(CurveShape shape);

    /** The filters the device offers. */
    public abstract AbstractClipEditAction[] getFilters();

    /** The band the device starts with; one of its bands. */
    public abstract AbstractClipAction getDefaultBand();

    /** The range the crossover between the bands may take. */
    public abstract DoubleRangeValue getCrossoverValue();

    /** A band device's clip actions are its bands. */
    @Override
    public AbstractClipAction[] getActions(final CurveShape curve) {
        return getBands(curve);
    }

    /** A band device's edit actions are its filters. */
    @Override
    public AbstractClipEditAction[] getEditActions() {
        return getFilters();
    }
}
