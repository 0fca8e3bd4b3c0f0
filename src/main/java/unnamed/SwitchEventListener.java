/*
 * Extends BaseEventListener with flag and enable setters, a reset, and a getter returning state as
 * a ListExpression.
 */
package unnamed;

import com.drarovan.ramona.core.ListExpression;

public interface SwitchEventListener extends BaseEventListener
{
    public void setFlags( boolean flag, boolean flag1 );

    public void setEnabled( boolean flag );

    public void setFlagsWithTarget( boolean flag, DelegateTarget delegateTarget );

    public void reset();

    public ListExpression getState();
}
