package unnamed;

import java.util.function.Function;

/**
 * A widget that shows a view made from a content value: its content slot holds the value, and
 * each time the value or the content factory changes, the factory makes the view it shows (none
 * when the factory gives none).
 */
public class ContentHost extends Target {
    private Function<Object, Target> contentFactory;
    private Object content;
    private Target view;
    private final KeyHandle contentSlot = new PropertyHandle("content", this::getContent, this::setContent);

    public static ContentHost create() {
        final ContentHost host = new ContentHost();
        host.finishInit();
        return host;
    }

    protected ContentHost() {
    }

    /** Sets what makes the shown view from the content value, and shows the view it makes. */
    public void setContentFactory(final Function<Object, Target> contentFactory) {
        this.contentFactory = contentFactory;
        showContent();
    }

    /** The slot that holds the content value; binding it makes the host follow a value. */
    public KeyHandle getContentSlot() {
        return contentSlot;
    }

    public Object getContent() {
        return content;
    }

    public void setContent(final Object content) {
        this.content = content;
        showContent();
        changed("content");
    }

    /** Replaces the shown view with the one the factory makes from the present content. */
    private void showContent() {
        if (view != null) {
            removeChildWidget(view);
            view = null;
        }
        if (contentFactory != null) {
            view = contentFactory.apply(content);
            if (view != null) {
                addChildWidget(view);
            }
        }
    }
}
