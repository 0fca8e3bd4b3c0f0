/*
 * Bridge that only passes its context to BridgeBase and adds no behaviour of its own.
 */
package unnamed;

import com.drarovan.ramona.core.BridgeBase;

public class ParameterBridge extends BridgeBase
{

    public ParameterBridge(BridgeContext context)
    {
        super(context);
    }

}
