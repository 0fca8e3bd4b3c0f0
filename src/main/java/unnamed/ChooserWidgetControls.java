package unnamed;

/**
 * A widget kind of the chooser_widgets module ({@link ChooserWidgets}), whose members are those of
 * the base widget kind. Its name and id are "chooser_widget_controls" and 25854.
 */
public class ChooserWidgetControls extends WidgetSpec {
    public static final ChooserWidgetControls INSTANCE = new ChooserWidgetControls();

    private ChooserWidgetControls() {
        super("chooser_widget_controls", 25854);
    }

    @Override
    public void initProperties() {
        // Registers under the base widget kind, as the chooser widget kind does.
        addProperties(WidgetSpec.INSTANCE);
    }
}
