package unnamed;

/**
 * A frame that scrolls the widget it holds when the widget is larger than the frame.
 */
public class ScrollWrapper extends BooleanPropertyHost {

    public static ScrollWrapper create(final Target content) {
        final ScrollWrapper wrapper = new ScrollWrapper();
        wrapper.setContent(content);
        return wrapper;
    }
}
