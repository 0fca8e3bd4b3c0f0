/*
 * Declares reading from a document (which may throw InvalidDocumentException), copying the model
 * object and giving its descriptor.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.DocumentReader;

public interface EditorOwner {
    void readFrom(DocumentReader input) throws InvalidDocumentException;

    ModelObject copyModel();

    ItemDescriptor getDescriptor();
}
