package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public interface AbstractSelectionTool {
    boolean getSelection();

    void rebuildSelection();

    ModelObject getCurrentItem();

    boolean accepts(ModelObject modelObject);

    boolean isPrimary();

    void setItem(ModelObject modelObject);

    void setTarget(Object value);

    int getItemCount();

    List getItems();

    ModelObject getFocusedItem();

    boolean isFlag3815();

    boolean isFlag3816();

    boolean isFlag3817();

    boolean isFlag3818();

    boolean isFlag3819();

    boolean isFlag3820();

    boolean isFlag3821();

    boolean isFlag3975();

    boolean isFlag4034();

    boolean isFlag4144();

    boolean isFlag4163();

    boolean isFlag4276();

    boolean isFlag4383();

    boolean hasVisibleLayers();

    boolean isFlag4546();

    boolean isFlag4550();

    boolean isFlag4590();

    boolean isFlag4591();

    boolean isFlag4592();

    boolean isFlag4593();

    boolean isFlag4595();

    boolean isFlag4994();

    boolean isFlag4995();

    boolean isFlag5356();

    boolean isFlag6832();

    boolean isFlag6833();

    boolean isFlag6882();

    boolean isFlag6915();

    boolean isFlag6929();

    boolean isFlag6931();

    boolean isFlag6932();

    boolean isFlag6933();

    boolean isFlag6934();

    boolean isFlag10717();

    boolean isFlag11404();

    boolean isFlag11747();

    boolean isFlag11748();

    boolean isFlag11749();

    boolean isFlag11750();

    boolean isFlag11818();

    boolean isFlag12002();

    boolean isFlag12006();

    void setFlag3815(boolean flag);

    void setFlag3816(boolean flag);

    void setFlag3817(boolean flag);

    void setFlag3818(boolean flag);

    void setFlag3819(boolean flag);

    void setFlag3820(boolean flag);

    void setFlag3821(boolean flag);

    void setFlag3975(boolean flag);

    void setFlag4034(boolean flag);

    void setFlag4144(boolean flag);

    void setFlag4163(boolean flag);

    void setFlag4276(boolean flag);

    void setFlag4383(boolean flag);

    void setHasVisibleLayers(boolean flag);

    void setFlag4546(boolean flag);

    void setFlag4550(boolean flag);

    void setFlag4590(boolean flag);

    void setFlag4591(boolean flag);

    void setFlag4592(boolean flag);

    void setFlag4593(boolean flag);

    void setFlag4595(boolean flag);

    void setFlag4994(boolean flag);

    void setFlag4995(boolean flag);

    void setFlag5356(boolean flag);

    void setFlag6832(boolean flag);

    void setFlag6833(boolean flag);

    void setFlag6882(boolean flag);

    void setFlag6915(boolean flag);

    void setFlag6929(boolean flag);

    void setFlag6931(boolean flag);

    void setFlag6932(boolean flag);

    void setFlag6933(boolean flag);

    void setFlag6934(boolean flag);

    void setFlag10717(boolean flag);

    void setFlag11404(boolean flag);

    void setFlag11747(boolean flag);

    void setFlag11748(boolean flag);

    void setFlag11749(boolean flag);

    void setFlag11750(boolean flag);

    void setFlag11818(boolean flag);

    void setFlag12002(boolean flag);

    void setFlag12006(boolean flag);

    void addFlag3815Observer(ParameterValue parameterValue);

    void addFlag3816Observer(ParameterValue parameterValue);

    void addFlag3817Observer(ParameterValue parameterValue);

    void addFlag3818Observer(ParameterValue parameterValue);

    void addFlag3819Observer(ParameterValue parameterValue);

    void addFlag3820Observer(ParameterValue parameterValue);

    void addFlag3821Observer(ParameterValue parameterValue);

    void addFlag3975Observer(ParameterValue parameterValue);

    void addFlag4034Observer(ParameterValue parameterValue);

    void addFlag4144Observer(ParameterValue parameterValue);

    void addFlag4163Observer(ParameterValue parameterValue);

    void addFlag4276Observer(ParameterValue parameterValue);

    void addFlag4383Observer(ParameterValue parameterValue);

    void addHasVisibleLayersObserver(ParameterValue parameterValue);

    void addFlag4546Observer(ParameterValue parameterValue);

    void addFlag4550Observer(ParameterValue parameterValue);

    void addFlag4590Observer(ParameterValue parameterValue);

    void addFlag4591Observer(ParameterValue parameterValue);

    void addFlag4592Observer(ParameterValue parameterValue);

    void addFlag4593Observer(ParameterValue parameterValue);

    void addFlag4595Observer(ParameterValue parameterValue);

    void addFlag4994Observer(ParameterValue parameterValue);

    void addFlag4995Observer(ParameterValue parameterValue);

    void addFlag5356Observer(ParameterValue parameterValue);

    void addFlag6832Observer(ParameterValue parameterValue);

    void addFlag6833Observer(ParameterValue parameterValue);

    void addFlag6882Observer(ParameterValue parameterValue);

    void addFlag6915Observer(ParameterValue parameterValue);

    void addFlag6929Observer(ParameterValue parameterValue);

    void addFlag6931Observer(ParameterValue parameterValue);

    void addFlag6932Observer(ParameterValue parameterValue);

    void addFlag6933Observer(ParameterValue parameterValue);

    void addFlag6934Observer(ParameterValue parameterValue);

    void addFlag10717Observer(ParameterValue parameterValue);

    void addFlag11404Observer(ParameterValue parameterValue);

    void addFlag11747Observer(ParameterValue parameterValue);

    void addFlag11748Observer(ParameterValue parameterValue);

    void addFlag11749Observer(ParameterValue parameterValue);

    void addFlag11750Observer(ParameterValue parameterValue);

    void addFlag11818Observer(ParameterValue parameterValue);

    void addFlag12002Observer(ParameterValue parameterValue);

    void addFlag12006Observer(ParameterValue parameterValue);

    void removeFlag3815Observer(ParameterValue parameterValue);

    void removeFlag3816Observer(ParameterValue parameterValue);

    void removeFlag3817Observer(ParameterValue parameterValue);

    void removeFlag3818Observer(ParameterValue parameterValue);

    void removeFlag3819Observer(ParameterValue parameterValue);

    void removeFlag3820Observer(ParameterValue parameterValue);

    void removeFlag3821Observer(ParameterValue parameterValue);

    void removeFlag3975Observer(ParameterValue parameterValue);

    void removeFlag4034Observer(ParameterValue parameterValue);

    void removeFlag4144Observer(ParameterValue parameterValue);

    void removeFlag4163Observer(ParameterValue parameterValue);

    void removeFlag4276Observer(ParameterValue parameterValue);

    void removeFlag4383Observer(ParameterValue parameterValue);

    void removeHasVisibleLayersObserver(ParameterValue parameterValue);

    void removeFlag4546Observer(ParameterValue parameterValue);

    void removeFlag4550Observer(ParameterValue parameterValue);

    void removeFlag4590Observer(ParameterValue parameterValue);

    void removeFlag4591Observer(ParameterValue parameterValue);

    void removeFlag4592Observer(ParameterValue parameterValue);

    void removeFlag4593Observer(ParameterValue parameterValue);

    void removeFlag4595Observer(ParameterValue parameterValue);

    void removeFlag4994Observer(ParameterValue parameterValue);

    void removeFlag4995Observer(ParameterValue parameterValue);

    void removeFlag5356Observer(ParameterValue parameterValue);

    void removeFlag6832Observer(ParameterValue parameterValue);

    void removeFlag6833Observer(ParameterValue parameterValue);

    void removeFlag6882Observer(ParameterValue parameterValue);

    void removeFlag6915Observer(ParameterValue parameterValue);

    void removeFlag6929Observer(ParameterValue parameterValue);

    void removeFlag6931Observer(ParameterValue parameterValue);

    void removeFlag6932Observer(ParameterValue parameterValue);

    void removeFlag6933Observer(ParameterValue parameterValue);

    void removeFlag6934Observer(ParameterValue parameterValue);

    void removeFlag10717Observer(ParameterValue parameterValue);

    void removeFlag11404Observer(ParameterValue parameterValue);

    void removeFlag11747Observer(ParameterValue parameterValue);

    void removeFlag11748Observer(ParameterValue parameterValue);

    void removeFlag11749Observer(ParameterValue parameterValue);

    void removeFlag11750Observer(ParameterValue parameterValue);

    void removeFlag11818Observer(ParameterValue parameterValue);

    void removeFlag12002Observer(ParameterValue parameterValue);

    void removeFlag12006Observer(ParameterValue parameterValue);

    boolean getCursor();

    boolean getPosition2910();

    boolean getClipTemplate();

    boolean getNoteClip();

    boolean getChannelTrack();

    boolean getPosition4039();

    boolean getEditorSelection();

    boolean getInsertionLayer();

    void setCursor(Res res);

    void setNoteClip(PathConnector pathConnector);

    void setChannelTrack(Cursor2 cursor2);

    void setInsertionLayer(ModelObject modelObject);

    void updateCursor(ModelObject modelObject);

    void updateInsertionLayer(ModelObject modelObject);

    void addCursorObserver(ParameterValue parameterValue);

    void addPosition2910Observer(ParameterValue parameterValue);

    void addClipTemplateObserver(ParameterValue parameterValue);

    void addNoteClipObserver(ParameterValue parameterValue);

    void addChannelTrackObserver(ParameterValue parameterValue);

    void addPosition4039Observer(ParameterValue parameterValue);

    void addEditorSelectionObserver(ParameterValue parameterValue);

    void addInsertionLayerObserver(ParameterValue parameterValue);

    void removeCursorObserver(ParameterValue parameterValue);

    void removePosition2910Observer(ParameterValue parameterValue);

    void removeClipTemplateObserver(ParameterValue parameterValue);

    void removeNoteClipObserver(ParameterValue parameterValue);

    void removeChannelTrackObserver(ParameterValue parameterValue);

    void removePosition4039Observer(ParameterValue parameterValue);

    void removeEditorSelectionObserver(ParameterValue parameterValue);

    void removeInsertionLayerObserver(ParameterValue parameterValue);

    boolean getSelectedItems();

    boolean getVisibleLayers();

    boolean getEditableLayers();

    boolean getSelectedItemCount();

    boolean getVisibleLayerCount();

    boolean getEditableLayerCount();

    boolean getSelectedItem(int index);

    boolean getVisibleLayer(int index);

    boolean getEditableLayer(int index);

    boolean indexOfSelectedItem(Res res);

    boolean indexOfVisibleLayer(Res res);

    boolean indexOfEditableLayer(Res res);

    void insertSelectedItem(ModelObject modelObject, int index);

    void insertVisibleLayer(ModelObject modelObject, int index);

    void insertEditableLayer(ModelObject modelObject, int index);

    void moveSelectedItem(ModelObject modelObject, int index);

    void moveVisibleLayer(ModelObject modelObject, int index);

    void moveEditableLayer(ModelObject modelObject, int index);

    void clearSelectedItems();

    void clearVisibleLayers();

    void clearEditableLayers();

    void addSelectedItemsObserver(ActionRef actionRef);

    void addVisibleLayersObserver(ActionRef actionRef);

    void addEditableLayersObserver(ActionRef actionRef);

    void removeSelectedItemsObserver(ActionRef actionRef);

    void removeVisibleLayersObserver(ActionRef actionRef);

    void removeEditableLayersObserver(ActionRef actionRef);

    void action604(ModelObject modelObject);

    void action605(ModelObject modelObject);

    void action606();

    void action948(ModelObject modelObject);

    void action2615();

    void action2616();

    void action2617();

    void action2618();

    void action2619();

    void action2903();

    void action2904();

    void action2913(PositionValue positionValue);

    void action3833();

    boolean action3849(ModelObject modelObject);

    boolean action4035(boolean flag);

    boolean action4036(boolean flag);

    boolean action4037();

    boolean action4038();

    void action4040(PositionValue positionValue, PositionValue positionValue2);

    boolean action4041();

    boolean action4042();

    boolean action4043();

    boolean action4044();

    void action4164(double value, boolean flag);

    void action4187();

    void action4188();

    void action4189();

    boolean action4190();

    boolean action4191();

    boolean action4302(PositionValue positionValue, PositionValue positionValue2);

    boolean action4303();

    void action4389();

    void unlockAllLayers();

    void toggleLockingOfCursorLayer();

    void toggleVisibilityOfCursorLayer();

    void action4547();

    void action4551();

    void action4585();

    void action4586();

    void action4587();

    void action4588();

    void action4589();

    void action4673();

    void action4674();

    void action4784();

    void action4788();

    void action4996();

    void action4997();

    void action5357();

    void action6012();

    void action6013();

    void action6321();

    void action6322();

    void action6323();

    void action6324();

    void action6325();

    void action6326();

    void action6327();

    void action6328();

    void action6331();

    void action6332();

    void action6333();

    void action6334();

    void action6817();

    void action6819();

    void action6824(boolean flag, boolean flag2);

    Object action6828(boolean flag, boolean flag2, boolean flag3);

    void action6847(boolean flag, boolean flag2);

    void action6884();

    void action6885();

    void action6916();

    void action6930();

    void action6935();

    void action6936();

    void action6937();

    void action6938();

    void action10132(double value);

    void action10133(double value);

    void action10422();

    void action10423();

    void action10424();

    void action10711();

    void action11378();

    void action11379(double value, double value2, StretchAnchorMode2 stretchAnchorMode2);

    void action11380(double value, double value2, StretchAnchorMode2 stretchAnchorMode2);

    void action11751();

    void action11752();

    void action11753();

    void action11754();

    void action11755();

    void action11756();

    void action11819();

    void action12003();

    void action12007();

    void action13982();

    AbstractCompingTrack getOwner();

    void setEditorSelection(AbstractCompingTrack abstractCompingTrack);

    void updatePosition2910(PositionValue positionValue);

    void updateClipTemplate(ClipTemplate clipTemplate);

    void updateNoteClip(NoteClip2 noteClip2);

    void updateChannelTrack(ChannelTrack channelTrack);

    void updatePosition4039(PositionValue positionValue);

    void updateEditorSelection(AbstractCompingTrack abstractCompingTrack);

    List getActiveItems();

    List getAllItems();

    void refreshState();
}
