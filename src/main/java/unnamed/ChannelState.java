package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.UUID;

public interface ChannelState {
    boolean isReady();

    Object findAncestor(Class<?> type);

    Object getNode();

    int getIndex();

    int getCompensationLatencyInSamples();

    int getProcessingLatencyInSamplesForDisplay();

    int getFilterNoteChannel();

    int getOverrideNoteChannel();

    void changeCompensationLatencyInSamples(int index);

    void changeProcessingLatencyInSamplesForDisplay(int index);

    void changeFilterNoteChannel(int index);

    void changeOverrideNoteChannel(int index);

    void setCompensationLatencyInSamples(int index);

    void setProcessingLatencyInSamplesForDisplay(int index);

    void setFilterNoteChannel(int index);

    void setOverrideNoteChannel(int index);

    void addCompensationLatencyInSamplesObserver(ParameterValue parameterValue);

    void addProcessingLatencyInSamplesForDisplayObserver(ParameterValue parameterValue);

    void addFilterNoteChannelObserver(ParameterValue parameterValue);

    void addOverrideNoteChannelObserver(ParameterValue parameterValue);

    void removeCompensationLatencyInSamplesObserver(ParameterValue parameterValue);

    void removeProcessingLatencyInSamplesForDisplayObserver(ParameterValue parameterValue);

    void removeFilterNoteChannelObserver(ParameterValue parameterValue);

    void removeOverrideNoteChannelObserver(ParameterValue parameterValue);

    UUID getUuid();

    void changeUuid(UUID uUID);

    void setUuid(UUID uUID);

    void addUuidObserver(ParameterValue parameterValue);

    void removeUuidObserver(ParameterValue parameterValue);

    String getTitle();

    String getDisplayedTitle();

    String getComment();

    void changeTitle(String text);

    void changeComment(String text);

    void setTitle(String text);

    void setDisplayedTitle(String text);

    void setComment(String text);

    void addTitleObserver(ParameterValue parameterValue);

    void addDisplayedTitleObserver(ParameterValue parameterValue);

    void addCommentObserver(ParameterValue parameterValue);

    void removeTitleObserver(ParameterValue parameterValue);

    void removeDisplayedTitleObserver(ParameterValue parameterValue);

    void removeCommentObserver(ParameterValue parameterValue);

    Color2 getColor();

    Color2 getDisplayColor();

    void changeColor(Color2 color2);

    void setColor(Color2 color2);

    void setDisplayColor(Color2 color2);

    void addColorObserver(ParameterValue parameterValue);

    void addDisplayColorObserver(ParameterValue parameterValue);

    void removeColorObserver(ParameterValue parameterValue);

    void removeDisplayColorObserver(ParameterValue parameterValue);

    boolean isActive();

    boolean getShouldUseParentColor();

    void changeActive(boolean flag);

    void setActive(boolean flag);

    void setShouldUseParentColor(boolean flag);

    void addActiveObserver(ParameterValue parameterValue);

    void addShouldUseParentColorObserver(ParameterValue parameterValue);

    void removeActiveObserver(ParameterValue parameterValue);

    void removeShouldUseParentColorObserver(ParameterValue parameterValue);

    ModelObject getDisplaySettings();

    ModelObject getLinkedObject();

    ModelObject findDisplaySettings(String text);

    Object getParent();

    Object getOwner();

    Object getContainer();

    Object getParentTrackGroup();

    void select();

    void toggleSolo();

    void toggleSoloExclusive();

    void enableAllSends(boolean flag);

    void setVisibleDeviceChainChangedSignal(FilterDocumentView filterDocumentView);

    void addVisibleDeviceChainChangedObserver(ParameterValue parameterValue);

    void removeVisibleDeviceChainChangedObserver(ParameterValue parameterValue);
}
