/*
 * Component contract for an online-resource widget: invariant checks, accessors pairing each type
 * with a copy of the object as that type, text localization, running actions and a removal
 * callback.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.Res;

public interface AbstractOnlineResourceWidgetApi extends Component {
    /**
     * Both this and validate may throw InvariantFailedException, so callers must handle that
     * checked exception.
     */
    void checkInvariants() throws InvariantFailedException;

    ResType getResType();

    Res copyRes();

    BaseItemType getBaseItemType();

    BaseItem copyBaseItem();

    CompositeTargetType getCompositeTargetType();

    CompositeTarget copyCompositeTarget();

    TargetType getTargetType();

    Target copyTarget();

    BaseItemType getComponentType();

    Component copyComponent();

    CoreObject copyCoreObject();

    CoreObjectType getCoreObjectType();

    void validate() throws InvariantFailedException;

    /**
     * Returns Object rather than String, so callers must handle whatever localized form the
     * implementation returns.
     */
    Object localize(String text);

    void runAction(Action action);

    void onRemoved();

}
