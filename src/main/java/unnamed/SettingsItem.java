package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

import com.drarovan.ramona.core.InvariantFailedException;

/**
 * Base of the settings panels: targets with boolean properties, validated as model objects.
 */
public abstract class SettingsItem extends BooleanTarget {

    public abstract ItemDescriptor getDescriptor();

    public abstract Res asResource();


    public abstract SettingsItem asBase();

    public abstract Described2 getSpec();

    public abstract BooleanPropertyHost asContainer();

    public abstract Tagged2 getMeta();

    public abstract BooleanTarget asPanel();

    public abstract CellWidgetBase getKind();

    public abstract ItemAccess asWidget();

    public abstract WidgetSpec getFormat();

    public abstract Target asContent();

    public abstract AbstractSpec getRole();

    public abstract ItemLink asProxy();

    public abstract ModelObject asDataHolder();

    public abstract ItemFactory getRegistry();

    public abstract void finishConstruction();

    public abstract boolean isConstructed();

    public abstract void setContent(BaseItem baseItem);

    protected abstract boolean canDismiss();

    public abstract StackLayout createContentLayout();

    public abstract Target createText(String text, Object[] objects);

    public abstract TextLabel createLabel(Object value);
}
