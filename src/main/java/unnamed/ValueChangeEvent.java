/*
 * An event that carries only the new value, read through getNewValue.
 */
package unnamed;

public interface ValueChangeEvent {
    Object getNewValue();
}
