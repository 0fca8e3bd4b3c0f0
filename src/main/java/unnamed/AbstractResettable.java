/*
 * A resettable base whose resetState runs the base reset first and then reinitialize.
 */
package unnamed;

public abstract class AbstractResettable extends ResettableBase implements Resettable
{
    protected AbstractResettable()
    {
    }

    protected final void resetState()
    {
        super.resetBase();
        reinitialize();
    }
}
