package unnamed;

/**
 * A widget kind of the chooser_widgets module ({@link ChooserWidgets}), whose members are those of
 * the base widget kind. Its name and id are "chooser_widget_support" and 25852.
 */
public class ChooserWidgetSupport extends WidgetSpec {
    public static final ChooserWidgetSupport INSTANCE = new ChooserWidgetSupport();

    private ChooserWidgetSupport() {
        super("chooser_widget_support", 25852);
    }

    @Override
    public void initProperties() {
        // Registers under the base widget kind, as the chooser widget kind does.
        addProperties(WidgetSpec.INSTANCE);
    }
}
