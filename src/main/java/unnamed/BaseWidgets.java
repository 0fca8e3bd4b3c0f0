package unnamed;

/**
 * A widget kind of the chooser_widgets module ({@link ChooserWidgets}), whose members are those of
 * the base widget kind. No name or id is given in the sources: "base_widgets" and 25850 are made here.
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
