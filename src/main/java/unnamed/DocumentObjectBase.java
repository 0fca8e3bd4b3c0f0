package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.DocumentInput;

public abstract class DocumentObjectBase {
    public abstract void attach(ModelObject parent);

    public abstract void readFrom(DocumentInput input) throws InvalidDocumentException;
}
