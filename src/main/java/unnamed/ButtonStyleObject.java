package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A button style of a theme, as a model object a style definition's field refers to.
 */
public class ButtonStyleObject extends ModelObject implements ButtonStyleValue {
    public ButtonStyleObject() {
    }
}
