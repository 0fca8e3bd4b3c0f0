/*
 * Reads an element's parent core object and sets that parent together with a list setting.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;

public interface PrimaryElement extends PrimaryElementBase {
    CoreObject getParent();

    void setParent(ListSetting list, CoreObject coreObject);
}
