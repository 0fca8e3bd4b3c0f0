/*
 * Holds the oscilloscope state given at construction in a protected field.
 */
package unnamed;

public class DataSink {
    protected OscilloscopeState oscilloscopeState;

    public DataSink(OscilloscopeState oscilloscopeState)
    {
        this.oscilloscopeState = oscilloscopeState;
    }

}
