/*
 * Declares access to a parent object, which is set together with its list setting.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;

public interface TertiaryElement {
    CoreObject getParent();

    void setParent(ListSetting list, CoreObject coreObject);
}
