/*
 * Contract for a selection provider: it loads its state from a document reader, exposes its
 * children and its resources and model objects by index, and reports its descriptor, plugin,
 * template, factory owner and whether it is frozen or valid.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

import com.drarovan.ramona.core.DocumentNode;

import com.drarovan.base.serial.InvalidDocumentException;

public interface SelectionProvider {

    /**
     * Throws InvalidDocumentException when the document being read does not fit.
     */
    void readFromDocument(com.drarovan.ramona.serial.DocumentReader reader) throws InvalidDocumentException;

    void onDetach();

    boolean isFrozen();

    List getChildren();

    boolean isValid();

    void attachChild(BooleanParameter2 booleanParameter2);

    com.drarovan.ramona.core.Res getResAt(int index);

    ItemDescriptor getDescriptor();

    com.drarovan.ramona.core.Res getResource();

    com.drarovan.ramona.core.ModelObject getModelAt(int index);

    PropertiesDefinition getPlugin();

    ClipTemplate getTemplate();

    com.drarovan.ramona.core.ModelObject getModel();

    ItemFactory getOwner();
}
