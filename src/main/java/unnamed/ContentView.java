package unnamed;

/**
 * Base of the views that are a widget showing one content widget (the test runner's view): the
 * content is the view's root widget, set while the view builds itself; the view counts as created
 * once afterCreate has run.
 */
public abstract class ContentView extends Target {
    private Target content;
    private boolean created;
    /** Whether the view's runner runs now (the view binds it to the runner's status). */
    private final BoolValue runParameter = new BoolValue(false);
    /** Whether the view follows the running test. */
    private final BoolValue followParameter = new BoolValue(false);
    /** The node selected in the view's tree. */
    private final SettableKeyHandle treeParameter = new SettableKeyHandle(null);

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

    /** Before it is drawn the view lays its content out over the whole of it. */
    @Override
    protected void paint(final com.drarovan.graphics.GraphicsContext context) {
        if (content != null) {
            content.setBounds(0, 0, getWidth(), getHeight());
        }
        super.paint(context);
    }

    /** The widget the view shows: its content. */
    public Target getRootWidget() {
        return content;
    }

    public BoolValue getRunParameter() {
        return runParameter;
    }

    public BoolValue getFollowParameter() {
        return followParameter;
    }

    public SettableKeyHandle getTreeParameter() {
        return treeParameter;
    }

    /** The view starts with no node of its tree selected. */
    protected void initRootNode() {
        treeParameter.setValue(null);
    }

    /** Selects the node in the view: what follows the tree parameter shows it. */
    protected void selectNode(final Object node) {
        treeParameter.setValue(node);
    }

    /**
     * The item references the view's widgets take their look from: the theme's plain widget style
     * for each until another is set.
     */
    private ViewItemRefs currentTest = new ViewItemRefs() {
        public Object getId() {
            return WidgetStyles.DEFAULT;
        }

        public Object getPath() {
            return WidgetStyles.DEFAULT;
        }

        public Object getTitle() {
            return WidgetStyles.DEFAULT;
        }
    };

    public ViewItemRefs getCurrentTest() {
        return currentTest;
    }

    public void setCurrentTest(final ViewItemRefs refs) {
        this.currentTest = refs;
    }

    /** Makes the widget property follow the source value. */
    protected void bindParameter(final KeyHandle property, final KeyHandle source) {
        bind(property, source);
    }

    protected void afterCreate() {
        created = true;
    }

    public boolean isCreated() {
        return created;
    }

    /** The top-level widget the view is shown in, whose status line it writes to; null outside any. */
    public TopLevelWidgetState getHost() {
        return getTopLevel();
    }

    /** A new, closed file dialog of the display the view's window is shown on. */
    protected com.drarovan.windowing_system.FileDialog openFileDialog() {
        return getWindow().getDisplay().getPendingRequest();
    }
}
