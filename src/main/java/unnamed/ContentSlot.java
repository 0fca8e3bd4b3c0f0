package unnamed;

/**
 * A place in a layout that shows one widget at a time, put in with setContent, and can be shown or
 * hidden as a whole.
 */
public class ContentSlot extends BaseItem {

    protected ContentSlot() {
    }

    public static ContentSlot create() {
        return new ContentSlot();
    }
}
