/*
 * A child's parent object, set through a list setting along with it.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;

public interface SecondaryElement extends SecondaryElementBase {
    CoreObject getParent();

    void setParent(ListSetting list, CoreObject coreObject);
}
