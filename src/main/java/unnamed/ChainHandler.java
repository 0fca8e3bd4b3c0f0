/*
 * Serves three chain actions, primary, secondary and timed, each as a canPerform check followed by
 * a perform call; ChainActionHandler performs one by passing its items and itself to
 * ActionUtils.runChain.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface ChainHandler extends ObjectHandler {
    boolean canPerformPrimary(Collection collection, DeviceContainer deviceContainer);

    void performPrimary(List list, double value, double value2, Object value3);

    boolean canPerformSecondary(List list, RootDeviceChain rootDeviceChain);

    void performSecondary(List list, double value, double value2, Object value3);

    boolean canPerformTimed(Collection collection, EditContext editContext);

    void performTimed(List list, double value, boolean flag, double value2, double value3, Object value4);

    boolean handleError(Object value, int index, Exception exception);

    void handle(Object value, int index);

    void complete();

    /**
     * The job for one item; ChainActionHandler calls onComplete at once so the chain continues.
     */
    void handle(Object value, int index, ChainedCallback chainedCallback);
}
