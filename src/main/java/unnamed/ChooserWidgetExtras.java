package unnamed;

/**
 * A widget kind of the chooser_widgets module ({@link ChooserWidgets}), whose members are those of
 * the base widget kind. Its name and id are "chooser_widget_extras" and 25853.
 */
public class ChooserWidgetExtras extends WidgetSpec {
    public static final ChooserWidgetExtras INSTANCE = new ChooserWidgetExtras();

    private ChooserWidgetExtras() {
        super("chooser_widget_extras", 25853);
    }

    @Override
    public void initProperties() {
        // Registers under the base widget kind, as the chooser widget kind does.
        addProperties(WidgetSpec.INSTANCE);
    }
}
