package unnamed;

import com.drarovan.ramona.core.DataObject;

/**
 * The structure of a document as its file's metadata stores it: the path of the document file
 * and the structure of its track groups. {@link FloatDocumentStructureNode} is the model object
 * that holds it.
 */
public interface DocumentStructure {
   String getDocumentFilePath();

   DataObject getTrackGroupStructure();
}
