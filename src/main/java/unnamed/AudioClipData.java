package unnamed;

import com.drarovan.ramona.core.Res;

/**
 * The audio clip a timeline widget shows, as far as the widget follows it: its content (at coarse
 * zoom), selection, length and scene, each telling listeners of its changes, and the plug-in slot
 * it makes for a resource at a time.
 */
public interface AudioClipData extends SelectionModel, ViewState {
    EventSink zoomOutCoarse();

    EventSink getSelectionProperty();

    EventSink getLengthProperty();

    IndexedCollection getSceneProperty();

    PluginSlot createItem(Res resource, double time);

    /** Whether the clip's audio has a range set (the timeline shows its fade handles at its ends). */
    boolean hasRange();

    double getStart();

    double getEnd();

    /** The clip's fade settings: a fade handle at its ends is offered while they are enabled. */
    FadeSettings getSettings();

    /** The length of the fade at the clip's start (FadeDragStart drags it). */
    double getFadeIn();

    void setFadeIn(double length);

    /** The length of the fade at the clip's end. */
    double getFadeOut();

    void setFadeOut(double length);

    interface FadeSettings {
        boolean isEnabled();
    }
}
