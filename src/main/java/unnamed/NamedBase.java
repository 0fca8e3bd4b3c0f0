package unnamed;

/**
 * Base of the model's named values: holds the name its subclasses set when they are initialized.
 */
public abstract class NamedBase {
    protected String name;

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }
}
