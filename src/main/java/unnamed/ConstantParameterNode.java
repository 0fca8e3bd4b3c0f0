/*
 * A control MIDI binding for the given button that also keeps a fixed double value.
 */
package unnamed;

public class ConstantParameterNode extends ControlMidiBinding implements ParameterNode
{
    private final double value;

    public ConstantParameterNode(ControlButton id, double value)
    {
        super(id);
        this.value = value;
    }

}
