/*
 * Singleton descriptor for FloatShortcut items, marked shared. Its root, engine and item accessors
 * all return FloatShortcut.getShared(). The newRoot, newPrototype and newItem factories each
 * create a new FloatShortcut through createItem.
 */
package unnamed;

import java.util.List;

public class FloatShortcutWidget extends ShortcutItemType {

    private FloatShortcutWidget() {
        // Type name and numeric id handed to the superclass.
        super("float_shortcut_preferences_widget", 3217);
    }

    @Override
    public void addDefaultItems() {
        // Registers the default shortcut items; addItems adds nothing beyond the superclass.
        addItems(ShortcutItemType.DEFAULT_SHORTCUT_ITEMS);
    }

    @Override
    protected void addItems(List registry) {
        super.addItems(registry);
    }

    @Override
    public void onReset() {
        super.onReset();
        
    }

    @Override
    public Class getItemClass() {
        return FloatShortcut.class;
    }

    protected FloatShortcut createItem() {
        return new FloatShortcut();
    }

    @Override
    public boolean isShared() {
        return true;
    }

    public FloatShortcut getShortcutItem() {
        // getShortcutRoot, getEngine and getItem all return this same shared instance.
        return FloatShortcut.getShared();
    }

    @Override
    public String getCategory() {
        return "preferences";
    }

    @Override
    public ShortcutItem getShortcutRoot() {
        return getShortcutItem();
    }

    @Override
    protected ShortcutItem newRoot() {
        return createItem();
    }

    @Override
    public BaseItem getEngine() {
        return getShortcutItem();
    }

    @Override
    protected BaseItem newPrototype() {
        return createItem();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getItem() {
        return getShortcutItem();
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject newItem() {
        return createItem();
    }

    public static final FloatShortcutWidget INSTANCE = new FloatShortcutWidget();

}
