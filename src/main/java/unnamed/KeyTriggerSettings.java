/*
 * Describes a note key trigger as a panel item spec. addParameters gives it a boolean Trigger
 * input, an integer Key bounded by IntRange.of(0, 127, 0), a Velocity parameter built from
 * ClipSettings, and a NoteEvent. Instances come from create, which runs initialize before
 * finishInitialization and checks consistency only when assertions are on.
 */
package unnamed;

/**
 * Settings object for note key trigger.
 */
public class KeyTriggerSettings extends PanelItemSpec implements DisplayPanelItemSpec
{

    public static KeyTriggerSettings create()
    {
        final KeyTriggerSettings keyTriggerSettings1 = new KeyTriggerSettings();
        keyTriggerSettings1.initialize();
        keyTriggerSettings1.finishInitialization();
        // With assertions off, the object is returned without checkConsistency being run.
        if( !( assertionsDisabled || AssertUtil.isValid( keyTriggerSettings1.checkConsistency() ) ) )
            throw new AssertionError();
        else
            return keyTriggerSettings1;
    }

    /**
     * Initialize function, create all parameters using default values.
     */
    public final void initialize()
    {
        super.initializeSpec();
        buildParameters();
    }

    /**
     * Add parameters with default values to this setting class.
     */
    @Override
    protected void addParameters()
    {
        addParameter( BoolPort.createNamedInput( "Trigger" ) );
        addParameter( IntPort.createNamed( "Key", IntRange.of( 0, 127, 0 ) ) );
        ClipSettings clipSettings1 = ClipSettings.create( 0.0D, 1.0D, 0.80000000000000004D, CurveType.LINEAR, CurveType.LINEAR, CurveFlag.PERCENT );
        addParameter( ParameterFactory.create( "Velocity", clipSettings1 ) );
        addEvent( NoteEvent.create() );
    }

    /**
     * Protected, so callers outside subclasses and this package get instances only through create,
     * which runs the setup steps in order.
     */
    protected KeyTriggerSettings()
    {
    }

    static final boolean assertionsDisabled = !KeyTriggerSettings.class.desiredAssertionStatus();
}
