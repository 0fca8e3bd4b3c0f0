package unnamed;

import com.drarovan.flt.document.core.iface.TrackModel;

public interface ModuleView extends com.drarovan.ramona.core.Callback {
    TrackModel getTrackModel();
}
