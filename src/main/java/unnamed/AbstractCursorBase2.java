/*
 * Abstract cursor base whose clone returns the subclass's cursor target rather than a copy of
 * itself, whose close hook is final and empty, and whose getDefaultTarget always throws
 * IllegalStateException.
 */
package unnamed;

public abstract class AbstractCursorBase2 extends CursorBase implements CursorTargetSource {
    protected AbstractCursorBase2() {
    }

    protected final void onClose() {
    }

    public abstract CursorTarget getCursorTarget();

    public TargetDescriptor getDefaultTarget() {
        throw new IllegalStateException();
    }

    @Override
    public Object clone() {
        return this.getCursorTarget();
    }
}
