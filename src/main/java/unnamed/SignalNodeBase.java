package unnamed;

/**
 * A node of a signal graph that is an input or an output (a filter node, for one): its direction,
 * its oversampling mode and the argument types its signature names. A subclass gives the signature
 * and the name shown for it.
 */
public abstract class SignalNodeBase {
    private boolean input;

    private OversamplingMode oversampling;

    private String[] argumentTypes;

    private boolean constructed;

    /** The types of the node's arguments, in the order of its signature ("i32 f32" gives two). */
    public abstract String getArgumentSignature();

    protected abstract String getDisplayName();

    /** Makes the node an input (true) or an output. */
    protected void initNode(final boolean input) {
        this.input = input;
    }

    /** Reads the node's argument types from its signature. */
    protected void setupNode() {
        final String signature = getArgumentSignature();
        this.argumentTypes = signature.isEmpty() ? new String[0] : signature.split(" ");
    }

    public void completeConstruction() {
        this.constructed = true;
    }

    /** Whether the node has been set up and its construction completed. */
    public boolean isConsistent() {
        return this.constructed && this.argumentTypes != null;
    }

    public boolean isInput() {
        return this.input;
    }

    public OversamplingMode getOversampling() {
        return this.oversampling;
    }

    public void setOversampling(final OversamplingMode oversampling) {
        this.oversampling = oversampling;
    }
}
