package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * An item of a browser's results (a file type of the file type column, a folder result): the model
 * object the result kinds create, whose members their descriptors read and write by id.
 */
public class ResultItem extends ModelObject {

    public ResultItem() {
    }
}
