package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A border style of a theme, as a model object a style definition's field refers to (the enum
 * {@link BorderStyle} names the kinds of border).
 */
public class BorderStyleObject extends ModelObject implements BorderStyleValue {
    public BorderStyleObject() {
    }
}
