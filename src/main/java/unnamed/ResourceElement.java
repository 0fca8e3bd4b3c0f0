/*
 * Abstract BaseItem whose declared methods are all abstract, so subclasses supply every result:
 * getters return its item and base item types, sample resource, cell widget, widget and abstract
 * specs and factory, while each copyAs method returns a value of one type, from Res and
 * ResourceElement to ItemLink and ModelObject.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class ResourceElement extends BaseItem {

    public abstract ItemDescriptor getItemDescriptor();

    public abstract com.drarovan.ramona.core.Res copyAsRes();

    public abstract SampleResourceBase getSampleResourceBase();

    public abstract ResourceElement copyAsResourceElement();

    public abstract BaseItemType getBaseItemType();

    public abstract BaseItem copyAsBaseItem();

    public abstract CellWidgetBase getCellWidgetBase();

    public abstract ItemAccess copyAsItemAccess();

    public abstract WidgetSpec getWidgetSpec();

    public abstract Target copyAsTarget();

    public abstract AbstractSpec getAbstractSpec();

    public abstract ItemLink copyAsItemLink();

    public abstract com.drarovan.ramona.core.ModelObject copyAsModelObject();

    public abstract ItemFactory getItemFactory();
}
