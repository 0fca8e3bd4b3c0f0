package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import java.util.List;

public interface RemoteControlsOwner {
    void initBinding();

    void updateEnabledState();

    List getTargets();

    Object getContext();

    Project2 getRemoteControls();

    Object lookup(Class<?> type);

    TimelineEditor getControlsView();
}
