package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Item of the shortcut preferences (FloatShortcut, through AbstractFloatShortcut): a base item
 * whose type is a {@link ShortcutItemType}. The descriptor and copy of each level it stands on
 * (BaseItem, ItemAccess, Target, ItemLink, the model object) are asked for under the names below.
 */
public abstract class ShortcutItem extends BaseItem {

    public abstract ShortcutItemType getShortcutInfo();

    public abstract ShortcutItem getShortcut();

    public abstract BaseItemType getWidgetInfo();

    public abstract BaseItem getWidgetRef();

    public abstract CellWidgetBase getSchema();

    public abstract ItemAccess getRef();

    public abstract WidgetSpec getLayout();

    public abstract AbstractSpec getMeta();

    public abstract ItemLink getCopy();

    public abstract ModelObject getModel();
}
