/*
 * Lets one object be reached as each of the related item, node, widget, spec, link and model types
 * through its as- and get- accessors. It checks its invariants through validate, which throws
 * InvariantFailedException when one fails.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

import com.drarovan.ramona.core.InvariantFailedException;

public interface HandleLike {

    void validate() throws InvariantFailedException;

    ItemDescriptor createDescriptor();

    Res getResource();

    HandleInfo getInfo();

    BaseItemNode asNodeBase();

    BaseItemType getItemType();

    BaseItem asBaseItem();

    CellWidgetBase getCell();

    ItemAccess asAccess();

    WidgetSpec getSpec();

    Target asTarget();

    AbstractSpec asSpec();

    ItemLink asLink();

    ModelObject asModelObject();

    ItemFactory getFactory();
}
