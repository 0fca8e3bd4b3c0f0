package unnamed;

/**
 * Base of the model's named values: holds the name and value its subclasses set when they are initialized.
 * They are model objects (RoutingAtomState's send amount holds one).
 */
public abstract class NamedBase extends com.drarovan.ramona.core.ModelObject {
    protected String name;
    protected double value;
    private boolean finished;

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public double getValue() {
        return value;
    }

    public void setValue(final double value) {
        this.value = value;
    }

    /**
     * Ends initialization: the fields have been set.
     */
    public void finish() {
        this.finished = true;
    }

    public boolean isValid() {
        return finished && name != null;
    }
}
