/*
 * Declares the editing calls on a note: setting its end, binding, attaching to a parent and
 * trimming its start.
 */
package unnamed;

public interface EditableNote {
    void setEnd(double value);

    void bindTo(AbstractNoteHolder abstractNoteHolder);

    void trimStartWithin(double value, boolean flag, Context context, double value2, int index, AbstractNoteHolder abstractNoteHolder);

    void attach(com.drarovan.ramona.core.ModelObject parent);
}
