/*
 * Holds a screen widget's members together with listener lists kept per member name. Setters that
 * take a value store it and notify the listeners under that member's name with the widget itself
 * as the event; overloads that take a ParameterValue only register a listener.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * A screen widget, as ScreenWidgetType describes it; the descriptor reaches its members by id. A
 * setter stores the value and tells the member's listeners.
 */
public class ScreenWidget extends Widget {
    Document document;
    ModelObject input;
    ModelObject output;
    ModelObject track;
    Document documentRaw;
    TrackItemRef inputRaw;
    Target outputRaw;
    Target trackRaw;
    /**
     * Lists are made lazily by listeners(); the name used to register must equal the name fired,
     * e.g. "documentRaw" in both setDocumentRaw overloads.
     */
    private final java.util.Map<String, List<Object>> memberListeners = new java.util.HashMap<>();

    @Override
    public boolean isAncestorOf(final TimelineHost timelineHost) {
        // Only a host that is a Target and reports itself inside this widget counts; any other
        // host gives false.
        return timelineHost instanceof Target && ((Target) timelineHost).isInside(this);
    }

    public Document getDocument() {
        return document;
    }

    public ModelObject getInput() {
        return input;
    }

    public ModelObject getOutput() {
        return output;
    }

    public ModelObject getTrack() {
        return track;
    }

    public void setDocument(final Document value) {
        document = value;
        fire("document");
    }

    /**
     * This overload adds a listener and leaves the field unchanged; a listener added twice is
     * called twice.
     */
    public void setDocument(final ParameterValue value) {
        listeners("document").add(value);
    }

    public void setDocumentRaw(final Document value) {
        documentRaw = value;
        fire("documentRaw");
    }

    public void setDocumentRaw(final ParameterValue value) {
        listeners("documentRaw").add(value);
    }

    public void setInput(final ParameterValue value) {
        listeners("input").add(value);
    }

    public void setInputRaw(final ParameterValue value) {
        listeners("inputRaw").add(value);
    }

    public void setInputRaw(final TrackItemRef value) {
        inputRaw = value;
        fire("inputRaw");
    }

    public void setOutput(final ParameterValue value) {
        listeners("output").add(value);
    }

    public void setOutputRaw(final ParameterValue value) {
        listeners("outputRaw").add(value);
    }

    public void setOutputRaw(final Target value) {
        outputRaw = value;
        fire("outputRaw");
    }

    public void setTrack(final ParameterValue value) {
        listeners("track").add(value);
    }

    public void setTrackRaw(final ParameterValue value) {
        listeners("trackRaw").add(value);
    }

    public void setTrackRaw(final Target value) {
        trackRaw = value;
        fire("trackRaw");
    }

    private List<Object> listeners(final String member) {
        return memberListeners.computeIfAbsent(member, m -> new ArrayList<>());
    }

    /** Tells the listeners of the member that it changed. */
    private void fire(final String member) {
        // Iterating over a copy lets a listener register further listeners during the callback
        // without a ConcurrentModificationException.
        for (final Object listener : new ArrayList<>(listeners(member))) {
            // The list is typed Object, so each entry is checked before it is called.
            if (listener instanceof ParameterValue) {
                ((ParameterValue) listener).eventOccurred(this);
            }
        }
    }
}
