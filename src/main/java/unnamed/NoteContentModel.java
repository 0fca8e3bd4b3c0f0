package unnamed;

/**
 * The note content model a note lane hands its renderers and drags: the clip content it shows (every
 * ClipContent is one), the widget context the renderers draw it in.
 */
public interface NoteContentModel extends WidgetContext {
}
