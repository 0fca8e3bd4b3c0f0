package unnamed;

import com.drarovan.ramona.core.AttributeChangeListener;

/**
 * A clip of notes as the clip proxies of a controller script watch it: its model, whose property
 * changes they hear, and the event of its playback start, which tells them where playback is.
 */
public interface InstrumentNoteClipEvent {
    Model getModel();

    PlayStartEvent getPlayStartEvent();

    /** The model of the clip, which tells its listeners about each property change. */
    interface Model {
        void addPropertyListener(AttributeChangeListener listener);

        void removePropertyListener(AttributeChangeListener listener);
    }

    /** The event of the clip's playback start. */
    interface PlayStartEvent {
        void addEventListener(EventHandler listener);

        void removeEventListener(EventHandler listener);
    }
}
