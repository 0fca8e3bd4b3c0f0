package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.serial.SerialReader;

public interface ModelOwner {
    void onInit();

    void readSerialized(com.drarovan.ramona.serial.SerialReader data) throws InvalidDocumentException;

    NestedHolder copy();
}
