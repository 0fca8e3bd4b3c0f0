package unnamed;


/**
 * Descriptor of a kind of tuning.
 */
public abstract class TuningType extends ItemDescriptor {

    /** The descriptor of tunings as such, the super descriptor the kinds of them name. */
    public static final ItemDescriptor BASE_TYPE = new ItemDescriptor("tuning", 24105) {
    };

    protected TuningType(final String name, final int id) {
        super(name, id);
    }

    public abstract ActionParameter frequencyToPitchParam();

    public void initFields() {
        initialize();
    }

    public abstract void initSuperTypes();

    public abstract ActionParameter pitchToFrequencyParam();


    /** Makes the descriptor the super descriptor of this kind. */
    protected void setSuperType(final ItemDescriptor type) {
        setSuperDescriptor(type);
    }
}
