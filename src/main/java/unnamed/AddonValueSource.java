/*
 * Declares onRemove, copies as ModelObject or Res, and its ItemFactory kind.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public interface AddonValueSource {
    void onRemove();

    ModelObject copyAsBase();

    Res copyAsRes();

    ItemFactory getKind();
}
