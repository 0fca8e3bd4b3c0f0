package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedObject;
import com.drarovan.ramona.core.Res;

public abstract class BaseObject {
    public abstract void checkInvariants() throws InvariantFailedException;

    public abstract ItemDescriptor getItemDescriptor();

    public abstract com.drarovan.ramona.core.Res copyAsRes();

    public abstract CloudSection getDescriptorAsCloudSection();

    public abstract BaseObject copyAsBaseObject();

    public abstract DialogWidgetType getDescriptorAsDialogWidgetType();

    public abstract Copyable2 copyAsCopyable2();

    public abstract Titled getDescriptorAsTitled();

    public abstract Sized2 copyAsSized2();

    public abstract Described2 getDescriptorAsDescribed2();

    public abstract BooleanPropertyHost copyAsBooleanPropertyHost();

    public abstract Tagged2 getDescriptorAsTagged2();

    public abstract BooleanTarget copyAsBooleanTarget();

    public abstract CellWidgetBase getDescriptorAsCellWidgetBase();

    public abstract ItemAccess copyAsItemAccess();

    public abstract WidgetSpec getDescriptorAsWidgetSpec();

    public abstract Target copyAsTarget();

    public abstract AbstractSpec getDescriptorAsAbstractSpec();

    public abstract ItemLink copyAsItemLink();

    public abstract com.drarovan.ramona.core.ModelObject copyAsModelObject();

    public abstract ItemFactory getItemFactory();

    public abstract void postInit();

    public abstract boolean isConsistent();

    public abstract void onDialogAction(int actionId);

    public abstract void validate() throws InvariantFailedException;

    public abstract ItemDescriptor getResourceDescriptor();

    public abstract Res getResource();

    public abstract ViewDescriptor getViewDescriptor();

    public abstract BaseObject asBase();

    public abstract AbstractUiBuilder asUiBuilder();

    public abstract StateDescriptor getStateDescriptor();

    public abstract BaseItemType getItemType();

    public abstract BaseItem asItem();

    public abstract CellWidgetBase getCellDescriptor();

    public abstract ItemAccess asItemAccess();

    public abstract WidgetSpec getWidgetSpec();

    public abstract Target asTarget();

    public abstract AbstractSpec getAbstractSpec();

    public abstract ItemLink asItemLink();

    public abstract ModelObject asModelObject();

    public abstract void finishCreation();

    public abstract boolean isInitialized();

    protected abstract void addContent(ItemContainer container);

    public abstract ModelRef getModel();

    public abstract WidgetModel getWidgetModel();

    public abstract void dispose();

    public abstract void setPrimaryValue(double v);

    public abstract void setSecondaryValue(double v);

    public abstract ItemDescriptor getDescriptor();

    public abstract Res asResource();

    public abstract HardwareControlMappings getControlMappings();

    public abstract BaseObject asBaseObject();

    public abstract ParameterMeta getParameterMeta();

    public abstract EngineObjectDescriptor getEngineDescriptor();

    public abstract NamedObject asNamed();

    public abstract ModelObject asDataHolder();

    public abstract ItemFactory getRegistry();

    public abstract ItemDescriptor asDescriptor();

    public abstract ObjectKind getKind();

    public abstract ModelObject asNode();

    public abstract ItemFactory getSpec();

    public abstract CloudSection getSection();

    public abstract DialogWidgetType getDialogType();

    public abstract Copyable2 asCopyable();

    public abstract Titled asTitled();

    public abstract Sized2 asSized();

    public abstract Described2 asDescribed();

    public abstract BooleanPropertyHost asBooleanHost();

    public abstract Tagged2 asTagged();

    public abstract BooleanTarget asBooleanTarget();

    public abstract CellWidgetBase asCellWidget();

    public abstract WidgetSpec asWidgetSpec();

    public abstract AbstractSpec asSpec();

    public abstract ModelObject asModel();

    public abstract ItemFactory asItemFactory();

    public abstract void onButtonPressed(int buttonId);
}
