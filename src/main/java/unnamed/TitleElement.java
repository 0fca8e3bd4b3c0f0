package unnamed;

/**
 * The title element of a stored preset: the title text it holds.
 */
public class TitleElement {
    private Object value;

    public Object getValue() {
        return value;
    }

    public void setValue(final Object value) {
        this.value = value;
    }
}
