package unnamed;

import java.util.List;

/**
 * The events a time drag edits, with the editors the drag actions run their edit through: the
 * start/end/move editor, the time editor for move and stretch previews, and the onset editor.
 */
public interface EventSelection {
    Editor getEditor();

    TimeEditor getTimeEditor();

    OnsetEditor getOnsetEventSelection();

    /**
     * Sets the time range the selection covers, as after a split selects the events between start
     * and end.
     */
    void setRange(double start, double end);

    /**
     * Edits of the events' start, end or position; each edit is begun, updated with a content
     * time, then finished or cancelled.
     */
    interface Editor {
        void beginStartEdit(List events, TimelineEvent referenceEvent);

        void updateStart(double contentTime);

        void finishStartEdit();

        void cancelStartEdit();

        void beginEndEdit(List events, TimelineEvent referenceEvent, boolean makeLooped);

        void updateEnd(double contentTime);

        void finishEndEdit();

        void cancelEndEdit();

        void beginEdit(List events);

        void updateEdit(double contentTime);

        void endEdit();

        void cancelEdit();

        void cancel();

        /** Adds the resource to the ones the edit applies to. */
        void addResource(com.drarovan.ramona.core.Res resource);

        /** Takes the resource out of the ones the edit applies to. */
        void removeResource(com.drarovan.ramona.core.Res resource);

        /** Applies the edits of the entries (which event and which of its parts) to the resource. */
        void applyValue(com.drarovan.ramona.core.Resource resource, List entries);

        /** Takes the edits of the entries back from the resource. */
        void resetValue(com.drarovan.ramona.core.Resource resource, List entries);
    }

    /**
     * Moves and stretches of the selection in time, previewed while dragging and committed at the
     * end.
     */
    interface TimeEditor {
        void previewMove(double timeDelta);

        void commitMove(double timeDelta);

        void previewStretch(double scaleFactor, double offset, StretchAnchorMode2 anchorMode);

        void commitStretch(double scaleFactor, double offset, StretchAnchorMode2 anchorMode);
    }

    /**
     * Slides of the selection's content in time, previewed while dragging and committed at the end.
     */
    interface SlideEditor {
        void previewSlide(double amount);

        void commitSlide(double amount);
    }

    /**
     * Moves of onset events by a distance in samples.
     */
    interface OnsetEditor {
        void begin(List events);

        void update(double sampleDistance);

        void finish();

        void cancel();
    }
}
