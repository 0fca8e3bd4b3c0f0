/*
 * Note device that declares, in order, a note input, a root pitch class choice, seven scalar
 * parameters, a choice for foreign notes, an integer transpose in scale steps, and a note output.
 * create calls initialize, then completeInit, and then asserts that the init state is valid.
 */
package unnamed;

public class ScaleConstraintDevice
        extends NoteDevice
        implements Scrollable
{
    public static ScaleConstraintDevice create()
    {
        ScaleConstraintDevice localScaleConstraintDevice = new ScaleConstraintDevice();
        localScaleConstraintDevice.initialize();
        localScaleConstraintDevice.completeInit();
        assert AssertUtil.isValid(localScaleConstraintDevice.getInitState());
        return localScaleConstraintDevice;
    }

    protected ScaleConstraintDevice() {}

    protected final void initialize()
    {
        super.initDevice();
        // Ports are set up after the base device initialization.
        initializePorts();
    }

    @Override
    protected void declareParameters()
    {
        ChoiceRange localChoiceRange1 = ChoiceRange.ofRange(0, 11, 0);

        // withDefault is given 0, the value of the Filter choice added below.
        ChoiceRange localChoiceRange2 = ChoiceRange.withDefault(0);

        localChoiceRange2.addChoice(Choice.of(0, "Filter"));
        localChoiceRange2.addChoice(Choice.of(1, "Keep"));
        localChoiceRange2.addChoice(Choice.of(2, "Constrain"));
        add(NoteEvent.input());
        add(ChoiceParameter.create("Root Pitch Class", localChoiceRange1));
        // Seven unnamed scalar parameters follow the root pitch class.
        add(ParameterFactory.create(SignalType.SCALAR));
        add(ParameterFactory.create(SignalType.SCALAR));
        add(ParameterFactory.create(SignalType.SCALAR));
        add(ParameterFactory.create(SignalType.SCALAR));
        add(ParameterFactory.create(SignalType.SCALAR));
        add(ParameterFactory.create(SignalType.SCALAR));
        add(ParameterFactory.create(SignalType.SCALAR));
        add(ChoiceParameter.create("Constrain Foreign Notes", localChoiceRange2));

        IntegerRange transposeRange = IntegerRange.of(-50, 50, 0);
        add(IntegerParameter.create("Transpose Scale Steps", transposeRange));

        addOutput(NoteEvent.output());
    }
}
