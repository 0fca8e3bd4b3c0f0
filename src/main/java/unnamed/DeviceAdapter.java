package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

public interface DeviceAdapter {

    /** Sort group of program slots: mapping slots sort by group first, then within it. */
    int PROGRAM_GROUP = 0;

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
