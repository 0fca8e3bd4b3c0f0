package unnamed;

import java.util.List;

/**
 * Makes the note editor adapter a timeline widget's content chain edits through: from the clips of
 * the timeline the widget shows and the widget's model.
 */
public interface NoteEditorAdapterFactory {
    NoteEditorAdapter createAdapter(List clips, com.drarovan.flt.widget.core.timeline.BackgroundPainter model);
}
