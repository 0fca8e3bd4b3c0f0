/*
 * Pairs a variable's NodeType and ParamType with an optional RangeMapper; with a null mapper,
 * applyValue and applyDefault change nothing and mapValue returns its input, so mapValue(64) gives
 * 64.
 */
package unnamed;

class VariableBinding
{
    public VariableBinding( NodeType variable, ParamType type, RangeMapper mapper )
    {
        this.variable = variable;
        this.type = type;
        this.mapper = mapper;
    }
    
    public void applyValue( MidiFilterRanges ranges, long val )
    {
        if( mapper != null )
            mapper.applyValue( ranges, val );
    }
    
    public void applyDefault( MidiFilterRanges ranges, long val )
    {
        if( mapper != null )
            mapper.applyDefault( ranges, val );
    }
    
    public int mapValue( int v )
    {
        if( mapper == null )
            return v;
        else
            return mapper.mapValue( v );
    }
    
    final NodeType variable;
    final ParamType type;
    private final RangeMapper mapper;
}
