package unnamed;

/**
 * A color property declared by an item descriptor, with its default color (or none).
 */
public class ColorParameter extends Component2 {
    private final Object defaultColor;

    public ColorParameter(final String name, final int id, final ItemFactory owner, final Object defaultColor, final int flags) {
        super(name, flags, owner, id);
        this.defaultColor = defaultColor;
    }

    public Object getDefaultColor() {
        return defaultColor;
    }
}
