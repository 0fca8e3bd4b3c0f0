package unnamed;

import com.drarovan.ramona.serial.DocumentInput;

import com.drarovan.ramona.core.ModelObject;

import com.drarovan.base.serial.InvalidDocumentException;

public abstract class DocumentObjectBase extends com.drarovan.ramona.core.ModelObject {

    /** The object's key, read when it is attached or read. */
    protected String key;

    /** The binding set as the object's descriptor, or null. */
    protected DocumentBinding descriptorBinding;

    /** Sets the binding that stands as the object's descriptor. */
    public void setDescriptor(final DocumentBinding descriptor) {
        this.descriptorBinding = descriptor;
    }

    /** The closest document above the object, whose registry holds its binding. */
    public AbstractDocument getOwnerDocument() {
        return findAncestor(AbstractDocument.class);
    }

    /** Reads the object from the document input: the model object's read step for that reader. */
    public void readFrom(DocumentInput input) throws InvalidDocumentException {
        super.readFrom(input);
    }
}
