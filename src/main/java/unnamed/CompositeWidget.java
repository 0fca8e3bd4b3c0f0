package unnamed;

/**
 * A widget made of other widgets that a widget host hands out as its composite (the clip's
 * editor, the note editor, a composite view): its users pass it around and cast to it.
 */
public interface CompositeWidget {
}
