package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class ShortcutItem {

    public abstract void validateState() throws InvariantFailedException;

    public abstract ItemDescriptor getDescriptor();

    public abstract com.drarovan.ramona.core.Res getResource();

    public abstract ShortcutItemType getShortcutInfo();

    public abstract ShortcutItem getShortcut();

    public abstract BaseItemType getWidgetInfo();

    public abstract BaseItem getWidgetRef();

    public abstract CellWidgetBase getSchema();

    public abstract ItemAccess getRef();

    public abstract WidgetSpec getLayout();

    public abstract Target getContext();

    public abstract AbstractSpec getMeta();

    public abstract ItemLink getCopy();

    public abstract com.drarovan.ramona.core.ModelObject getModel();

    public abstract ItemFactory getOwner();
}
