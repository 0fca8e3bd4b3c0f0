package unnamed;

/**
 * A widget kind of the chooser_widgets module ({@link ChooserWidgets}), whose members are those of
 * the base widget kind. Its name and id are "chooser_widget_layout" and 25855.
 */
public class ChooserWidgetLayout extends WidgetSpec {
    public static final ChooserWidgetLayout INSTANCE = new ChooserWidgetLayout();

    private ChooserWidgetLayout() {
        super("chooser_widget_layout", 25855);
    }

    @Override
    public void initProperties() {
        // Registers under the base widget kind, as the chooser widget kind does.
        addProperties(WidgetSpec.INSTANCE);
    }
}
