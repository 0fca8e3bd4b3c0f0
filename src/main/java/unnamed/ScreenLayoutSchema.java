package unnamed;

/**
 * The descriptor of the screen layouts a profile lists (field screen_layouts). Name and id are its own.
 */
public class ScreenLayoutSchema extends ItemDescriptor {
    public static final ScreenLayoutSchema INSTANCE = new ScreenLayoutSchema();

    private ScreenLayoutSchema() {
        super("screen_layout_schema", 24675);
    }
}
