package unnamed;

/**
 * An icon, named by the file it is drawn from.
 */
public class IconResource {

    private final String name;

    public IconResource(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
