package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;

public interface FilteredSource {

    void afterRead(DocumentSection section) throws InvalidDocumentException;

    OrderingRule getFilter();

    int matchScore(StateHolder3 item);

    void copyFrom(ContentItem item);
}
