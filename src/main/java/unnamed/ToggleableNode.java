/*
 * Engine object that reports whether it is enabled.
 */
package unnamed;

public interface ToggleableNode extends EngineObject
{
    public boolean isEnabled();
}
