package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A color of an item as its callers refer to it: a model object (a palette's or theme's entry, a
 * widget's background color) that resolves to the color to draw for a given widget.
 */
public abstract class ClipItemRef extends ModelObject {
    public abstract Color2 getColorFor(Target widget);
}
