package unnamed;

/**
 * The editable level of a timeline's chain: its type, its copy at this level and its entries as
 * editable entries.
 */
public interface EditableObject {
    EditableType getEditableType();

    EditableObject copyEditable();

    EditableEntry editableEntry(int index);
}
