/*
 * Converts one object element of a serialised document, failing with one of four checked
 * exceptions when the document, a reference or a property element is bad.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.file.BadObjectReferenceException;
import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;

interface ObjectElementConverter {
    void convertObjectElement(AtomPreset objectElem) throws InvalidDocumentException, BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException;
}
