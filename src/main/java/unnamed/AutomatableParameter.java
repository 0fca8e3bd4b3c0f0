package unnamed;

/**
 * Marker interface for parameters that can be automated.
 */
public interface AutomatableParameter extends Ownable, com.drarovan.flt.document.core.iface.AutomatableParameter
{
    /** Readies the parameter for automation before a lane for it is added to its track. */
    void prepareAutomation();
}
