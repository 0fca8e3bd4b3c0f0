package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.controlsurface.prefs.BusType;
import com.drarovan.controlsurface.prefs.OutputConfiguration;
import com.drarovan.controlsurface.prefs.UniqueNamedSetting;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.Collection;
import java.util.List;
import unnamed.ItemInfo;

public interface SelectableItem {
    boolean isActive();

    EditState getStatus();

    void undoAction();

    boolean isEnabledFlag();

    EditState getCurrentState();

    void redoAction();

    boolean isModified();

    EditState getSelection();

    void clearSelection();

    EditState getCurrentLocation();

    void resetState();

    void setActive(boolean activate);

    void addMenuEntries(Target target, ItemSelector selected, Collection entries);

    Object getRes();

    Object getPrimaryValue();

    boolean getDefinition();

    void prepare();

    void onLoad(ModelObject u);

    void load(DocumentReader i) throws InvalidDocumentException;

    Object getInputChannels();

    Object getOutputChannels();

    byte[] getColor(BusType tl, boolean needsDefaultColor);

    byte[] computeColor(BusType busType, boolean flag);

    void initChannel(UniqueNamedSetting d);

    List listChannels(boolean useVirtual);

    void onChildAdded(UniqueNamedSetting d, int i);

    void onChildRemoved(UniqueNamedSetting d, int i, boolean j);

    void onChildMoved(UniqueNamedSetting d, int i);

    void onChildMovedOut(UniqueNamedSetting d, int i, boolean removed);

    void setName(String s);

    void runLater(Runnable action);

    void setDeviceName(String text);

    ItemInfo getItemInfo();

    String buildItemInfo();

    void setActiveMixer(boolean flag);

    boolean getOutputChannelCount();

    void setReady(boolean flag);

    int indexOf(SelectableItem selectableItem);

    void removeItem(OutputConfiguration outputConfiguration, int index);

    void insertItem(OutputConfiguration outputConfiguration, int index);

    Object getItems();

    boolean isLinkedOut();

    void setBufferSize(int i);

    void setSampleRate(double v);

    IndexedCollection getAvailableInputs();

    IndexedCollection getAvailableOutputs();

    void checkInvariants() throws InvariantFailedException;

    boolean getContainer();

    UniqueNamedSetting createPreference(String name, BusType tl, byte[] c);

    Res getResource();

    ItemDescriptor getItemDescriptor();

    com.drarovan.ramona.core.Res copyAsRes();

    TrackDescriptor getDescriptorAsTrackDescriptor();

    SelectableItem copyAsSelectableItem();

    com.drarovan.ramona.core.ModelObject copyAsModelObject();

    ItemFactory getItemFactory();
}
