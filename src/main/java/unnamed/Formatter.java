package unnamed;

/**
 * Turns values into the text shown to the user.
 */
public abstract class Formatter {
    private Object[] parts;

    public Object[] getParts() {
        return parts;
    }

    public void setParts(final Object[] parts) {
        this.parts = parts;
    }
}
