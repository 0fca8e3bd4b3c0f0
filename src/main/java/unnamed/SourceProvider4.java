/*
 * ModifierHolder whose curve reference is its source, cast to CurveRef.
 */
package unnamed;

public interface SourceProvider4 extends ModifierHolder
{
    Breakpoint getSource();

    @Override
    default CurveRef getCurveRef()
    {
        return (CurveRef) this.getSource();
    }
}
