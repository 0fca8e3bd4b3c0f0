/*
 * A module device built by create: initializeMapper runs the module base initialization and then
 * the port setup, configure sets the label, and getHandle is asserted afterwards.
 * declareParameters adds, in order, a note event input, a root pitch class, a transpose mode with
 * the range IntRange.of(0, 2, 0), and twelve output pitch class parameters numbered 00 to 11. It
 * then adds a note event output descriptor.
 */
package unnamed;

public class PitchClassMapper extends AbstractModuleDevice implements PitchMapperContract
{
    public static PitchClassMapper create() {
        final PitchClassMapper pitchClassMapper = new PitchClassMapper();
        pitchClassMapper.initializeMapper();
        pitchClassMapper.configure();
        assert AssertUtil.checkCreated(pitchClassMapper.getHandle());
        return pitchClassMapper;
    }
    
    protected PitchClassMapper() {
    }
    
    protected final void initializeMapper() {
        super.initModuleBase();
        this.setupPorts();
    }
    
    @Override
    public void configure() {
        // The base configuration runs first, so the label set here replaces any label it set.
        super.configure();
        this.setLabel("Pitch Class Mapper");
    }
    
    @Override
    protected void declareParameters() {
        // One range object is shared by the root parameter and all twelve output parameters.
        final IntRange classNums = IntRange.of(0, 11, 0);
        this.addParameter(NoteEvent.create());
        this.addParameter(ParameterDefs.of("Root Pitch Class", classNums));
        this.addParameter(ParameterDefs.of("Transpose Mode", IntRange.of(0, 2, 0)));
        this.addParameter(ParameterDefs.of("Output Pitch Class 00", classNums));
        this.addParameter(ParameterDefs.of("Output Pitch Class 01", classNums));
        this.addParameter(ParameterDefs.of("Output Pitch Class 02", classNums));
        this.addParameter(ParameterDefs.of("Output Pitch Class 03", classNums));
        this.addParameter(ParameterDefs.of("Output Pitch Class 04", classNums));
        this.addParameter(ParameterDefs.of("Output Pitch Class 05", classNums));
        this.addParameter(ParameterDefs.of("Output Pitch Class 06", classNums));
        this.addParameter(ParameterDefs.of("Output Pitch Class 07", classNums));
        this.addParameter(ParameterDefs.of("Output Pitch Class 08", classNums));
        this.addParameter(ParameterDefs.of("Output Pitch Class 09", classNums));
        this.addParameter(ParameterDefs.of("Output Pitch Class 10", classNums));
        this.addParameter(ParameterDefs.of("Output Pitch Class 11", classNums));
        this.addDescriptor(NoteEvent.output());
    }
}
