/*
 * Toggle whose enabled state and value can be read and observed.
 */
package unnamed;

public interface ListenableToggle extends Toggleable
{
    boolean isEnabled();

    boolean getValue();

    void addListener(ParameterValue listener);

    void removeListener(ParameterValue listener);
}
