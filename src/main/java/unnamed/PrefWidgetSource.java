/*
 * Gathers everything a numeric preference widget draws on: its descriptor, resource, definitions,
 * proxies, model, specs, target, link, model object and item factory.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

import com.drarovan.ramona.core.InvariantFailedException;

public interface PrefWidgetSource {

    /**
     * Reports a broken invariant by throwing InvariantFailedException, not through a return value.
     */
    void validate() throws InvariantFailedException;

    ItemDescriptor getDescriptor();

    com.drarovan.ramona.core.Res getResource();

    NumericWidgetType getDefinition();

    AbstractNumericWidget getWidget();

    NumericDefinition getNumericDefinition();

    NumericProxy getNumericProxy();

    NumericValueDefinition getValueDefinition();

    ValueProxy getValueProxy();

    NumericWidget2 getNumericType();

    NumericModel getModel();

    WidgetSpec getWidgetSpec();

    Target getTarget();

    AbstractSpec getSpec();

    ItemLink getItemLink();

    com.drarovan.ramona.core.ModelObject getModelObject();

    ItemFactory getItemFactory();
}
