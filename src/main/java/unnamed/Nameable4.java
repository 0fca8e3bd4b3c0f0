/*
 * Declares getters for a code, slot, label and category, and copies of the object as a model
 * object and as a resource.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

public interface Nameable4 {

    ModelObject copyModelObject();

    ResKind getResKind();

    Res copyRes();

    ModelObjectKind getModelObjectKind();

    int getCode();

    int getSlot();

    String getLabel();

    Color2 getCategory();
}
