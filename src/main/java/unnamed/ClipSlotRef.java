package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.iface.TrackTimeline;
import java.util.List;

public interface ClipSlotRef {
    /** The slot's clip, which tells the listeners added to it when it changes. */
    EventSink getClip();

    SequenceProvider getSequenceProvider();

    Object getParameters();

    List getLanes();

    EditorState getEditorState();

    boolean isValid();

    LoopRange getEnabledRange();

    ItemProvider2 getSelection();

    /** The provider of the item the slot's clip has in focus: its selection ({@link #getSelection()}). */
    default ItemProvider2 getFocusedItem() {
        return getSelection();
    }

    TrackTimeline getTrackTimeline();

    /** The launcher slot of the clip, which a launcher lane over the slot is made with. */
    Object getLauncherSlot();

    String getName();

    List getSelectedLanes();

    TimelineEditor getTimelineEditor();

    /** The clip editing widget's data of the slot's clip. */
    ClipEditWidget getClipData();

    /** The audio data of the slot's clip; null when the clip holds no audio. */
    AudioClipData getAudioData();

    /** The items selected in the slot's clip. */
    List<ItemProvider2> getSelectedItems();

    /** Every item the slot's content holds, over all time (a region layer makes a widget of each). */
    List getItems();

    /** The time selection of the slot's clip, typed as the reader takes it (ClipContent's form). */
    <T> T getTimeSelection();

    /** The resource the slot shows. */
    com.drarovan.ramona.core.Res getResource();

    /** The settings of the slot's time ruler. */
    RulerSettings getRulerSettings();

    /** The timing of the slot's clip: where it starts and how its time maps onto its content. */
    ClipTiming getTiming();

    /** Told each time the slot's content changes. */
    EventSink getChangeEvent();

    /** The slot's content, as a property that bindings read. */
    KeyHandle contentProperty();

    /** The model a detail panel of the slot shows: the slot's content. */
    default KeyHandle getDetailModel() {
        return contentProperty();
    }

    /** The track the slot's clip belongs to, as a value a widget links to. */
    KeyHandle getTrackValue();

    /** The context of the editor the slot is shown in. */
    EditorContext getContext();

    /** The setting that turns snapping to the grid on and off for the slot's editor. */
    BooleanSetting getSnapToggle();

    /** The options the slot's lanes are drawn with, mapping their times to the view and to seconds. */
    RenderOptions getTimeMapping();

    /** The value giving the time the slot's clip event starts at. */
    KeyHandle getEvent();

    /** The value giving the time the slot's clip event ends at, as it snaps. */
    KeyHandle getSnapEvent();

    /** The slot's bounce, whose skipper tells the renderers whether to leave the slot undrawn. */
    SlotBounce bounce();
}
