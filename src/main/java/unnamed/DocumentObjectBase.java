package unnamed;

import com.drarovan.ramona.serial.DocumentInput;

import com.drarovan.ramona.core.ModelObject;

import com.drarovan.base.serial.InvalidDocumentException;

public abstract class DocumentObjectBase extends com.drarovan.ramona.core.ModelObject {

    /** The object's key, read when it is attached or read. */
    protected String key;

    public abstract void readFrom(DocumentInput input) throws InvalidDocumentException;
}
