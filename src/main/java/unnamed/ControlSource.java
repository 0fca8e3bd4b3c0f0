package unnamed;

/**
 * What a control's events come from (a hardware control, or the control itself), known to the
 * controller surface by its address.
 */
public interface ControlSource extends ControlSourceBase
{
    /** The address the controller surface knows the source by: its element id. */
    Object address();
}
