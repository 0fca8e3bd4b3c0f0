package unnamed;

/**
 * A widget kind of the chooser_widgets module ({@link ChooserWidgets}), whose members are those of
 * the base widget kind. No name or id is given in the sources: "menu_widgets" and 25851 are made here.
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
