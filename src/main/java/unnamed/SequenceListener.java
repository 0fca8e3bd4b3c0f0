package unnamed;

/**
 * What hears of the changes of the sequence a clip slot's timeline widget shows: a sequence
 * provider adds it with the widget (see {@link SequenceProvider#addListeners}); the note sequence
 * widgets are such listeners themselves.
 */
public interface SequenceListener {
}
