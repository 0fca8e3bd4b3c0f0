/*
 * Notify event that also tells whether notes may be quantized or transposed.
 */
package unnamed;

public interface NoteContext extends NotifyEvent {
    boolean isQuantizable();

    boolean isTransposable();
}
