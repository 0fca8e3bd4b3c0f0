package unnamed;

/**
 * A widget kind of the chooser_widgets module ({@link ChooserWidgets}), whose members are those of
 * the base widget kind. Its name and id are "base_widgets" and 25850.
 */
public class BaseWidgets extends WidgetSpec {
    public static final BaseWidgets INSTANCE = new BaseWidgets();

    private BaseWidgets() {
        super("base_widgets", 25850);
    }

    @Override
    public void initProperties() {
        // Registers under the base widget kind, as the chooser widget kind does.
        addProperties(WidgetSpec.INSTANCE);
    }
}
