package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

public interface DeviceAdapter {

    ItemDescriptor getDescriptor();

    Res getResource();

    Res getCopyResource();

    NoteEditorLayerBase getSettingsBase();

    AbstractChainedDevice getCopyDevice();

    ModelObject getDocument();

    SelectionDefinition getSelectionDefinition();

    SelectionTarget getSelectionTarget();

    ModelObject getCopyAsModel();

    ItemFactory getItemFactory();

    TrackContents getTrackContents();
}
