package unnamed;

/**
 * A widget kind of the chooser_widgets module ({@link ChooserWidgets}), whose members are those of
 * the base widget kind. Its name and id are "chooser_widget_style" and 25857.
 */
public class ChooserWidgetStyle extends WidgetSpec {
    public static final ChooserWidgetStyle INSTANCE = new ChooserWidgetStyle();

    private ChooserWidgetStyle() {
        super("chooser_widget_style", 25857);
    }

    @Override
    public void initProperties() {
        // Registers under the base widget kind, as the chooser widget kind does.
        addProperties(WidgetSpec.INSTANCE);
    }
}
