/*
 * Six abstract methods: one sets up a binding, five return targets, a context, a project, a lookup
 * by type and an editor.
 */
package unnamed;

import java.util.List;

import com.drarovan.flt.document.core.iface.TimelineEditor;

public interface RemoteControlsOwner {

    void initBinding();

    List getTargets();

    Object getContext();

    Project2 getRemoteControls();

    Object lookup(Class<?> type);

    TimelineEditor getControlsView();

}
