package unnamed;

import com.drarovan.flt.document.core.iface.TrackModel;

public interface ModuleView {
    TrackModel getTrackModel();
}
