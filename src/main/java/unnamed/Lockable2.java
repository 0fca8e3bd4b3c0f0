package unnamed;

import com.drarovan.base.platform.NativeMemoryView;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.EnumSet;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public interface Lockable2 {
    void finishInitialization();

    Object getModelState();

    void readFromDocument(DocumentReader reader) throws InvalidDocumentException;

    DisplayModel getDisplayModel();

    AbstractValueParameter getValueDisplay();

    void resetToDefault();

    void beginUndoableEdit(String text);

    Object getValueScale();

    void endEdit();

    double getValue();

    double getCurrentValue();

    double getDisplayedValue();

    void setValue(double value);

    Object getEditContext();

    void adjustByStep(double steps);

    int getIndex();

    void setIndex(int index);

    void setRoundedValue(double value);

    void nudgeValue(double direction);

    void copyTo(ModulatableValueAtom target);

    int getPersistentIndex();

    NumericValue createFormatter(ValueContext owner);

    EnumSelection createEnumSelection(EnumSet mode);

    NumericValue getEnumSelection();

    String getDisplayName();

    void adjustTimeSignature(int index);

    boolean isEditingBlocked();

    void setPersistentIndex(int index);

    void setSignatureState(int index);

    void resetSignature(int index);

    void setPlayBehavior(int index);

    void setPosition(double value);

    void setSecondaryValue(int index);

    void applySignatureChange(int index, double beat, int playBehavior, int value, boolean addPoint);

    void setTimelineSource(TimelineSource timelineSource);

    void setNumeratorIndex(int index);

    void setNumerator(int numerator);

    void setDenominator(int denominator);

    void setDenominatorIndex(int index);

    void setTickRate(int tickRate);

    void setTickIndex(int index);

    void parseSignature(String signature);

    Object getContainer();

    int getKind();

    int getFlags();

    void loadState(NativeMemoryView view);

    void saveState(NativeMemoryView lightBuffer);

    void onLoaded();

    void onActivated(boolean to_insert);

    void setPlayheadPosition(double value);

    void setBarIndex(int index);

    void fireChanged();

    void onBypassChanged(boolean isBypassed);

    void onMuteChanged(boolean isMuted);

    void onParameterChanged(Object key, Object newValue, ModelObject depAtom);

    boolean isAutomatable();

    boolean isStepped();

    ParameterSnapshot createSnapshot();

    ParameterSnapshot createSnapshotForEdit();

    LinkTarget getLinkedTarget();

    void validateState() throws InvariantFailedException;

    DeviceNode2 getDisplayAdapter();

    void updateState();

    EngineAnalysisHelper getAnalysisHelper();

    int getPriority();

    void dispose();

    ItemDescriptor getItemDescriptor();

    Res copyResource();

    EngineDeviceDescriptor getEngineDeviceDescriptor();

    AbstractEngineDevice copyEngineDevice();

    AnalysisAtomObject copyAnalysisAtomObject();

    AnalysisAtom getAnalysisAtom();

    Channel3 getChannelDescriptor();

    Setting2 copySetting();

    ComponentType getComponentTypeDescriptor();

    Bounded copyBounded();

    EngineObjectDescriptor getEngineObjectDescriptor();

    AbstractBase copyBase();

    ModelObject copyModelObject();

    ItemFactory getItemFactory();

    void postInitialize();

    boolean validate();

    void initValues();

    Defaults createDefaults();

    void addDefaultValues();

    double getValueCount();

    void onCountChanged(int count);

    void refresh();

    int getStateSize();

    void readState(NativeMemoryView memoryView);

    void setX(double value);

    void setY(double value);

    void setZ(double value);

    void notifyChanged(boolean flag);

    void writeState(NativeMemoryView memoryView);

    void collectState(Consumer consumer);

    void clearVoices();

    void onProjectChanged(Project2 project);

    boolean isModulated();

    void exportValues(boolean includeReadOnly, BiConsumer consumer);

    String getBaseName();

    Object getXParameter();

    Object getYParameter();

    Object getZParameter();

    void onValueAdded(ParameterValue value);

    Object getUsageCounter();

    void onValueRemoving(ParameterValue value);

    void onValueSet(ParameterValue value);

    void onValueClearing(ParameterValue value);

    void onValueUpdated(ParameterValue value);

    void onValueReplacing(ParameterValue value);

    Object getDimensions();

    void setDimensionsValue(int index);

    void setDimensions(int index);

    void setDimensionsObject(ParameterValue parameterValue);

    void setDimensionsFromValue(ParameterValue parameterValue);

    Object getPresetIdentifier();

    void setPresetIdentifier(String text);

    void setPresetIdentifierProperty(String text);

    void setPresetIdentifierObject(ParameterValue parameterValue);

    void setPresetIdentifierAttribute(ParameterValue parameterValue);

    double getAverageX();

    double getAverageY();

    double getAverageZ();

    void setAverageX(double value);

    void setAverageY(double value);

    void setAverageZ(double value);

    void setAverageXProperty(double value);

    void setAverageYProperty(double value);

    void setAverageZProperty(double value);

    void setAverageXObject(ParameterValue parameterValue);

    void setAverageYObject(ParameterValue parameterValue);

    void setAverageZObject(ParameterValue parameterValue);

    void setAverageXAttribute(ParameterValue parameterValue);

    void setAverageYAttribute(ParameterValue parameterValue);

    void setAverageZAttribute(ParameterValue parameterValue);

    ModelObject getBaseChild();

    ModelObject getEngineAnalysisHelper();

    void setDataChangedHolder(ParameterValue parameterValue);

    void setDataChangedCache(ParameterValue parameterValue);
}
