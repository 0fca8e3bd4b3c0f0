/*
 * Two calls a host answers: one gives a ClipNoteSequenceWidgetKind, the other a
 * BaseNoteGridWidget.
 */
package unnamed;

public interface WidgetHostApi {
    ClipNoteSequenceWidgetKind getClipNoteSequenceWidgetKind();

    BaseNoteGridWidget cloneBaseNoteGridWidget();
}
