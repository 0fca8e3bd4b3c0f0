package unnamed;

/**
 * The kind of the title styles an accordion style refers to (its shared "title_style" member).
 * Name and id 24411 are its own; no other class uses the id.
 */
public class TitleStyle extends ItemDescriptor {
    public static final TitleStyle INSTANCE = new TitleStyle();

    private TitleStyle() {
        super("title_style", 24411);
    }
}
