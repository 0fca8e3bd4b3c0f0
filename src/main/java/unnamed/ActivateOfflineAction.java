/*
 * Property node tied to an offline-action owner; it adds nothing further.
 */
package unnamed;

import com.drarovan.ramona.core.PropertyNode;

public class ActivateOfflineAction extends PropertyNode
{

    public ActivateOfflineAction(OfflineActionOwner owner)
    {
        super(owner);
    }
}
