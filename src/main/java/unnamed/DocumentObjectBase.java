package unnamed;

import com.drarovan.ramona.serial.DocumentInput;

import com.drarovan.ramona.core.ModelObject;

import com.drarovan.base.serial.InvalidDocumentException;

public abstract class DocumentObjectBase extends com.drarovan.ramona.core.ModelObject {

    /** The object's key, read when it is attached or read. */
    protected String key;

    /** Reads the object from the document input: the model object's read step for that reader. */
    public void readFrom(DocumentInput input) throws InvalidDocumentException {
        super.readFrom(input);
    }
}
