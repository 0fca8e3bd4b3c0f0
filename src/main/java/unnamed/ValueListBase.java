package unnamed;

/**
 * Base of a named list of values: the name is set first, then the values; a list is valid once
 * its creation is finished.
 */
public abstract class ValueListBase {

    private String name;
    private float[] values = new float[0];
    private boolean created;

    protected void initializeWithName(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setValues(final float[] values) {
        this.values = values.clone();
    }

    public float[] getValues() {
        return values.clone();
    }

    public int getValueCount() {
        return values.length;
    }

    public float getValue(final int index) {
        return values[index];
    }

    /** Ends the set-up a create method began. */
    protected void finishCreation() {
        created = true;
    }

    public boolean isValid() {
        return created;
    }
}
