package unnamed;

/**
 * A widget kind of the chooser_widgets module ({@link ChooserWidgets}), whose members are those of
 * the base widget kind. Its name and id are "chooser_widget_format" and 25856.
 */
public class ChooserWidgetFormat extends WidgetSpec {
    public static final ChooserWidgetFormat INSTANCE = new ChooserWidgetFormat();

    private ChooserWidgetFormat() {
        super("chooser_widget_format", 25856);
    }

    @Override
    public void initProperties() {
        // Registers under the base widget kind, as the chooser widget kind does.
        addProperties(WidgetSpec.INSTANCE);
    }
}
