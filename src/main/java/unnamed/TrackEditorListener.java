/*
 * Interface whose implementers report two flags, a value type, a type name and a channel count,
 * bind to a model object, load from a document reader (which may throw InvalidDocumentException)
 * and supply a selection tool.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.serial.DocumentReader;

public interface TrackEditorListener {
    boolean getIndex();

    boolean isController();

    Object getValueType();

    String getTypeName();

    int getChannelCount();

    void bindTo(ModelObject pTarget);

    void loadFrom(DocumentReader pSerializer) throws InvalidDocumentException;

    AbstractSelectionTool getSelectionTool();
}
