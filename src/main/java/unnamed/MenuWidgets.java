package unnamed;

/**
 * A widget kind of the chooser_widgets module ({@link ChooserWidgets}), whose members are those of
 * the base widget kind. Its name and id are "menu_widgets" and 25851.
 */
public class MenuWidgets extends WidgetSpec {
    public static final MenuWidgets INSTANCE = new MenuWidgets();

    private MenuWidgets() {
        super("menu_widgets", 25851);
    }

    @Override
    public void initProperties() {
        // Registers under the base widget kind, as the chooser widget kind does.
        addProperties(WidgetSpec.INSTANCE);
    }
}
