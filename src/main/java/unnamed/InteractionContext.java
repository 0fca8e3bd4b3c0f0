package unnamed;

/**
 * What a note timeline's renderers and drag actions share about the pointer interaction going on
 * (hover, the item under the pointer), as the timeline hands it to them.
 */
public interface InteractionContext extends EditContext {
    /** The selection the interaction's edits work on. */
    Selection getSelection();
}
