package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

public abstract class ShortcutItemType extends BaseItemType {
    /** The list the shortcut item types gather their items into (FloatShortcutWidget). */
    public static final List DEFAULT_SHORTCUT_ITEMS = new ArrayList();

    protected ShortcutItemType(String name, int id)
    {
        super(name, id);
    }

    public abstract void addDefaultItems();

    /** A list-building step, as ItemDescriptor's collectParameters: the members of the super descriptor. */
    protected void addItems(List registry)
    {
        collectProperties(registry);
    }

    public abstract boolean isShared();

    public abstract ShortcutItem getShortcutRoot();

    protected abstract ShortcutItem newRoot();

    public abstract BaseItem getEngine();

    protected abstract BaseItem newPrototype();

    public abstract com.drarovan.ramona.core.ModelObject getItem();

    protected abstract com.drarovan.ramona.core.ModelObject newItem();
}
