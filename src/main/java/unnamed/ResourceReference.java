package unnamed;

import java.util.List;

/**
 * A reference to a clip file resource: the documents it holds and its path.
 */
public interface ResourceReference {

    List getDocuments();
    void setPath(String path);
}
