package unnamed;

/**
 * A MutableObjectHolder that keeps its value in a field; it starts out holding null.
 */
public class SimpleObjectHolder implements MutableObjectHolder {

    private Object value;

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(final Object value) {
        this.value = value;
    }
}
