package unnamed;

/**
 * Base of the views that are a widget showing one content widget (the test runner's view): the
 * content is the view's root widget, set while the view builds itself; the view counts as created
 * once afterCreate has run.
 */
public abstract class ContentView extends Target {
    private Target content;
    private boolean created;

    protected ContentView() {
    }

    /** The base set-up step: the widget's own initialisation. */
    protected void initBase() {
        initWidget();
    }

    public Target getContent() {
        return content;
    }

    public void setContent(final Target newContent) {
        if (content != null) {
            removeChildWidget(content);
        }
        content = newContent;
        if (newContent != null) {
            addChildWidget(newContent);
        }
    }

    /** The widget the view shows: its content. */
    public Target getRootWidget() {
        return content;
    }

    protected void afterCreate() {
        created = true;
    }

    public boolean isCreated() {
        return created;
    }
}
