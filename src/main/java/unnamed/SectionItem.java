/*
 * An abstract item of a section, built on BaseItem, in which every member is abstract: it names
 * its descriptor, its type objects and one accessor for each type the item is seen as, from Res
 * and BaseItem up to ModelObject.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class SectionItem extends BaseItem {
    public abstract ItemDescriptor getItemDescriptor();

    /**
     * SectionItemType's getProperty and setProperty also cast a SectionItem straight to Res.
     */
    public abstract com.drarovan.ramona.core.Res copyRes();

    public abstract SectionItemType getSectionItemType();

    public abstract SectionItem copySectionItem();

    public abstract BaseItemType getBaseItemType();

    public abstract BaseItem copyBaseItem();

    public abstract CellWidgetBase getCellWidgetBase();

    public abstract ItemAccess copyItemAccess();

    public abstract WidgetSpec getWidgetSpec();

    public abstract Target copyTarget();

    public abstract AbstractSpec getAbstractSpec();

    public abstract ItemLink copyItemLink();

    public abstract com.drarovan.ramona.core.ModelObject copyModelObject();

    public abstract ItemFactory getItemFactory();
}
