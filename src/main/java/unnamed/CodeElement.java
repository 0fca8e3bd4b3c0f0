/*
 * Abstract element giving a display key, a reference and a form bound to a context.
 */
package unnamed;

public abstract class CodeElement {
    public abstract TextKey getDisplayKey();

    public abstract ElementReference getReference();

    public abstract ContextAware withContext(MidiPortAccess context);
}
