/*
 * Builds the node for MIDI note output. create runs initialize, which sets up the node and then
 * its parameters, then finishConstruction, and then asserts that the node reports itself
 * constructed. The node offers hardware MIDI destinations and is named Notes.
 */
package unnamed;

import java.util.EnumSet;

public class MidiDestinationGraph extends AbstractNodeBase implements DestinationTypeProvider, NodeObject
{
    public static MidiDestinationGraph create()
    {
        final MidiDestinationGraph ret = new MidiDestinationGraph();
        ret.initialize();
        ret.finishConstruction();
        assert AssertUtil.checkCreation( ret.isConstructed() );
        return ret;
    }

    /**
     * Use {@link #create()}.
     */
    protected MidiDestinationGraph()
    {
    }

    /**
     * Ends the construction that create began: the graph takes its type and counts as constructed.
     */
    protected final void finishConstruction()
    {
        finishInit();
    }

    public boolean isConstructed()
    {
        return isInitialized();
    }

    protected final void initialize()
    {
        super.initializeNode();
        setupParameters();
    }

    /**
     * Adds a note event parameter and an integer MIDI Channel setting built from IntRange.of(-1,
     * 15, -1), and sets a graph named "Graph dummy".
     */
    @Override
    protected void addDefaultParameters()
    {
        addParameter( NoteEvent.create() );
        addParameter( IntegerSetting.create( "MIDI Channel", IntRange.of( -1, 15, -1 ) ) );
        setGraph( NodeGraph.create( "Graph dummy" ) );
    }

    @Override
    protected DisplayText createDisplayName()
    {
        return SourceReference.of( "Notes" );
    }

    /**
     * EnumSet.of builds a new set on each call, so a caller that changes it does not affect later
     * calls.
     */
    @Override
    public EnumSet getDestinationTypes()
    {
        return EnumSet.of( HardwareDestination.HARDWARE_MIDI_DESTINATIONS );
    }
};
