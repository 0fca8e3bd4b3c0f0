package unnamed;

/**
 * Gives the label of a key or mode (NoteExpressionViewGroup's chooser reads the label's value as
 * its text): a label provider over any key.
 */
public interface LabelLookup extends LabelProvider<Object> {
    @Override
    Label getLabel(Object key);
}
