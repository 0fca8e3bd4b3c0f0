/*
 * Expression node naming one of the MIDI variables event, status, data1, data2 or channel. resolve
 * looks the name up in the static VARIABLES table and keeps the VariableBinding it finds.
 * getVariable, getType, applyValue, applyDefault and mapValue all delegate to that binding, so
 * resolve has to succeed before any of them is used.
 */
package unnamed;

import com.drarovan.base.io.BinaryWriter;

import java.util.HashMap;
import java.util.Map;
import com.drarovan.ramona.expression.ExpressionException;

public class MidiVariable extends MidiExpression
{    
    @Override
    public NodeType getVariable()
    {
        return binding.variable;
    }
    
    @Override
    public ParamType getType()
    {
        return binding.type;
    }

    @Override
    protected void resolve() throws ExpressionException
    {
        // The lookup is case-sensitive: "Channel" finds nothing and throws with the message
        // "Unknown variable name Channel".
        binding = (VariableBinding)VARIABLES.get( variableName );
        if( binding == null )
            throw new ExpressionException( "Unknown variable name "+variableName );
    }
    
    /**
     * Writes nothing, and visit leaves the ranges as they are.
     */
    @Override
    protected void writeTo( BinaryWriter out )
    {
    }

    @Override
    protected void visit( MidiFilterRanges ranges )
    {
    }
    
    protected void applyValue( MidiFilterRanges ranges, long val )
    {
        binding.applyValue( ranges, val );
    }
    
    protected void applyDefault( MidiFilterRanges ranges, long val )
    {
        binding.applyDefault( ranges, val );
    }
    
    @Override
    public int mapValue( int v )
    {
        return binding.mapValue( v );
    }
    
    private static void putVariable( String name, NodeType var, RangeMapper mapper )
    {
        // Defaults the parameter type to ParamType.INT, which every entry in the static block
        // uses.
        putVariable( name, var, ParamType.INT, mapper );
    }
    
    private static void putVariable( String name, NodeType var, ParamType type, RangeMapper mapper )
    {
        VARIABLES.put( name, new VariableBinding( var, type, mapper ));
    }
    
    public MidiVariable( String variable )
    {
        this.variableName = variable;
    }

    private final String variableName;
    private VariableBinding binding;
    private static final Map VARIABLES = new HashMap(); 

    /**
     * Static initializers run in text order, so VARIABLES must stay declared above this block;
     * "event" gets no mapper, so its binding changes no ranges and passes values through
     * unchanged.
     */
    static
    {
        putVariable( "event", NodeType.EVENT_VARIABLE, null );
        putVariable( "status", NodeType.STATUS_VARIABLE, RangeMapper.STATUS );
        putVariable( "data1", NodeType.DATA1_VARIABLE, RangeMapper.DATA1 );
        putVariable( "data2", NodeType.DATA2_VARIABLE, RangeMapper.DATA2 );
        
        putVariable( "channel", NodeType.CHANNEL_VARIABLE, RangeMapper.CHANNEL );
    }
}
