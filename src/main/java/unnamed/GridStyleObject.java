package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A grid style of a theme, as a model object a style definition's field refers to.
 */
public class GridStyleObject extends ModelObject implements GridStyleValue {
    public GridStyleObject() {
    }
}
