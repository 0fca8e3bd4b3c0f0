package unnamed;

import com.drarovan.flt.document.core.master.device.Device2;

import java.util.ArrayList;
import java.util.List;

/**
 * A session of inserting something chosen in the browser, with the context it inserts for (a
 * device to replace, a preview, ...). One session is current at a time; the listeners added to any
 * session are told, with the new current session as the event's value, each time another session
 * becomes current.
 */
public class ContextInsertSession {
    private static final List<EventHandler> listeners = new ArrayList<>();
    private static ContextInsertSession current = new ContextInsertSession(null);

    private final Object context;

    public ContextInsertSession(final Object context) {
        this.context = context;
    }

    /** What the session inserts for, or null for a plain insertion. */
    public Object getContext() {
        return context;
    }

    public static ContextInsertSession getCurrent() {
        return current;
    }

    /** Makes the session the current one and tells the listeners. */
    public static void setCurrent(final ContextInsertSession session) {
        final ContextInsertSession old = current;
        if (session == old) {
            return;
        }
        current = session;
        final EventArgs event = new ValueChangeArgs(ContextInsertSession.class, old, session);
        for (final EventHandler listener : new ArrayList<>(listeners)) {
            listener.eventOccurred(event);
        }
    }

    /** Starts a session that replaces the device with what the user chooses; parent is the window asking, or null. */
    public static void openReplaceBrowser(final Object parent, final Device2 device) {
        setCurrent(new ContextInsertSession(device));
    }

    public void addListener(final EventHandler listener) {
        listeners.add(listener);
    }

    public void removeListener(final EventHandler listener) {
        listeners.remove(listener);
    }
}
