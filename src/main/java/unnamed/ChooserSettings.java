package unnamed;

/**
 * The settings of a chooser: the model whose look (text style, margins, normal and highlighted
 * colours) the chooser's items take.
 */
public interface ChooserSettings {
    NoteModel getModel();
}
