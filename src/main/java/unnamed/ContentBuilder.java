package unnamed;

/**
 * A section built from a list of entries: one widget per entry, made by the item factory, rebuilt
 * whenever the entries it is bound to change (a region layer's items, one per item provider).
 */
public class ContentBuilder extends ListBuilder {
    public ContentBuilder() {
    }

    public static ContentBuilder create() {
        return new ContentBuilder();
    }
}
