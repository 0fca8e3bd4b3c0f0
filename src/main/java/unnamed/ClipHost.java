package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public interface ClipHost {
    boolean getModel();

    TimelineInfo getTimelineInfo();

    ClipEditWidget getEditWidget();

    void refresh();

    boolean isCompatibleWith(SignatureItem other);

    boolean isInput();

    boolean isOutput();

    NamedBinding getOversampling();

    void setEventValue(ParameterValue parameterValue);

    void updateEventValue(ParameterValue parameterValue);

    void clear();

    void update();

    void afterAttach();

    boolean isInitializedFor(AbstractPlayableClip abstractPlayableClip);

    void startListening(AbstractPlayableClip abstractPlayableClip);

    void stopListening(AbstractPlayableClip abstractPlayableClip);

    void stopListeningToAll();

    void onModelChanged(ModelObject obj, int property);

    void onModelRemoved(ModelObject obj, int property);

    void dispose();

    void invalidate();

    boolean isAudio();

    Object getAudioSection();

    Object getRawStartParameter();

    Object getRawEndParameter();

    Object getPlaybackParameter();

    Object getTransientsParameter();

    Object getPlaybackOptionsParameter();

    Object getStretchModeParameter();

    Object getRetriggerParameter();

    Object getSliceParameter();

    Object getTempoParameter();

    Object getWarpMarkersParameter();

    boolean hasClips();

    Object getBoundsParameter();

    void populate(Handle handle);

    Object getLoopParameter();

    Object getGainSection();

    Object getPanningSection();

    Object getTimbreSection();

    Object getPressureSection();

    Object getFormantSection();

    Object getTransposeSection();

    Iterable<BooleanParameter2> getLaneToggles();

    Object getRepeatToggle();

    Object getRepeatCountParameter();

    Object getTimelineParameter();

    Object getTimelineOptionsParameter();

    Object getWarpParameter();

    Object getWarpOptionsParameter();

    Object getRepeatLengthParameter();

    Object getRepeatOffsetParameter();

    Object getRepeatFadeParameter();

    Object getRepeatShapeParameter();

    buffer getClips();

    Object getOffsetParameter();

    Object getNoteOffsetParameter();

    Object getScaleParameter();

    Object getNoteScaleParameter();

    Object getSpreadParameter();

    Object getNoteSpreadParameter();

    AbstractClipAction createClipAction();

    TimeParameter createTimeParameter();

    RangeParameter createRangeParameter();

    BooleanParameter2 createMuteToggle();

    DoubleParameter2 createPanningParameter();

    DoubleParameter2 createNotePanningParameter();

    DoubleParameter2 createTimbreParameter();

    DoubleParameter2 createNoteTimbreParameter();

    DoubleParameter2 createPressureParameter();

    DoubleParameter2 createNotePressureParameter();

    BooleanParameter2 createReverseToggle();

    NoteChannelParameter createNoteChannelParameter();

    DoubleParameter2 createFormantParameter();

    DoubleParameter2 createNoteFormantParameter();

    DoubleParameter2 createAmplitudeParameter();

    DoubleParameter2 createNoteAmplitudeParameter();

    DoubleParameter2 createTransposeParameter();

    DoubleParameter2 createNoteTransposeParameter();

    DoubleParameter2 createOffsetParameter();

    DoubleParameter2 createScaleParameter();

    DoubleParameter2 createFadeInParameter();

    DoubleParameter2 createFadeOutParameter();

    ChoiceParameter createFadeInShapeParameter();

    ChoiceParameter createFadeOutShapeParameter();

    ChoiceParameter createStretchModeParameter();

    BooleanParameter2 createLoopToggle();

    ChoiceParameter createQuantizeModeParameter();

    ChoiceParameter createReferenceParameter();

    ChoiceParameter createPlaybackStartParameter();

    ChoiceParameter createFollowModeParameter();

    SampleParameter createSampleParameter();

    void beginEdit();

    void dragStartTo(int position);

    void dragEndTo(int position);

    DoubleParameter2 createStartOffsetParameter();

    DoubleParameter2 createEndOffsetParameter();

    DoubleParameter2 createGridOffsetParameter();

    DoubleParameter2 createMinPitchParameter();

    DoubleParameter2 createMaxPitchParameter();

    DoubleParameter2 createRatioParameter();

    DoubleParameter2 createFactorParameter();

    BooleanParameter2 createLockToggle();

    DoubleParameter2 createBeatsParameter();

    BooleanParameter2 createSnapToggle();

    ChoiceParameter createUpdateModeParameter();

    BooleanParameter2 createFollowToggle();

    NoteChannelParameter createOutputChannelParameter();

    List createLaneToggles();

    BooleanParameter2 createRepeatToggle();

    NoteChannelParameter createRepeatCountParameter();

    void setRelativePosition(double relativePosition);

    void refreshBounds();

    Object getProject();

    double getPitch();

    ActionContext getActionContext();

    void endEdit();

    List getLanes();

    void prepareScaling(List showOnlyIds);

    void beginScaling(List lanes);

    void setScaling(boolean flag);

    void scaleTo(double pan);

    void moveUp(boolean trebleUp);

    void moveDown(boolean trebleDown);

    void doubleTempo();

    void halveTempo();

    void applyProjectTempo();

    AbstractEventAdjuster getEventAdjuster();

    ClipActionHandler getActionHandler();

    AbstractSelectionBehavior getSelectionBehavior();

    Object getContext();
}
