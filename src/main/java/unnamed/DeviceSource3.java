package unnamed;

import com.drarovan.flt.document.core.iface.Item;
import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The state of a controller's track cursor, as {@link ControlSurfaceCursors} routes it by id: the
 * track the cursor is on (7143) and the track it is pinned to (7157), its device, clip and remote
 * controls cursors (7151, 10804, 14440), and the actions that move it to the previous, next, first
 * or last track beside it, to its group, to the group's first track, or to a given track. A setter
 * records the change, then stores the value and tells the member's listeners; the bridges of a
 * track add and remove a listener of it; the item watchers of a list are kept by its id.
 */
public class DeviceSource3 extends ModelObject implements DeviceView3 {
    Target2 cursorTrack;
    Target2 pinnedTrack;
    List deviceCursors = new ArrayList();
    List clipCursors = new ArrayList();
    List remoteControlCursors = new ArrayList();
    private final Map<Integer, List<Item>> listItems = new HashMap<>();

    public Target2 getCursorTrack() {
        return cursorTrack;
    }

    /** The track the cursor is on, as the launcher target a selection follower reads. */
    public com.drarovan.flt.document.core.iface.ClipLauncherTarget getTarget() {
        return cursorTrack;
    }

    public void setCursorTrack(final Target2 value) {
        recordChange(ControlSurfaceCursors.INSTANCE.findProperty(7143), this, value);
        cursorTrack = value;
        fireValueChanged(7143);
    }

    public void setCursorTrackBridge(final ModulationSource source) {
        getValueListeners(7143).add(source);
    }

    public void applyCursorTrackBridge(final ModulationSource source) {
        getValueListeners(7143).remove(source);
    }

    public Target2 getPinnedTrack() {
        return pinnedTrack;
    }

    public void setPinnedTrack(final Target2 value) {
        recordChange(ControlSurfaceCursors.INSTANCE.findProperty(7157), this, value);
        pinnedTrack = value;
        fireValueChanged(7157);
    }

    public void setPinnedTrackBridge(final ModulationSource source) {
        getValueListeners(7157).add(source);
    }

    public void applyPinnedTrackBridge(final ModulationSource source) {
        getValueListeners(7157).remove(source);
    }

    public List getDeviceCursors() {
        return deviceCursors;
    }

    public int getDeviceCursorCount() {
        return deviceCursors.size();
    }

    public ModelObject getDeviceCursor(final int index) {
        return (ModelObject) deviceCursors.get(index);
    }

    public int indexOfDeviceCursor(final DeviceCursorObject item) {
        return deviceCursors.indexOf(item);
    }

    public void addDeviceCursor(final DeviceCursorObject item, final int index) {
        recordChange(ControlSurfaceCursors.INSTANCE.findProperty(7151), this, item);
        deviceCursors.add(index, item);
        fireValueChanged(7151);
    }

    public void insertDeviceCursor(final DeviceCursorObject item, final int index, final boolean notify) {
        deviceCursors.add(index, item);
        if (notify) {
            fireValueChanged(7151);
        }
    }

    public void clearDeviceCursors() {
        recordChange(ControlSurfaceCursors.INSTANCE.findProperty(7151), this, null);
        deviceCursors.clear();
        fireValueChanged(7151);
    }

    public void setDeviceCursorsItem(final Item item) {
        itemsOf(7151).add(item);
    }

    public void applyDeviceCursorsItem(final Item item) {
        itemsOf(7151).remove(item);
    }

    public List getClipCursors() {
        return clipCursors;
    }

    public int getClipCursorCount() {
        return clipCursors.size();
    }

    public ModelObject getClipCursor(final int index) {
        return (ModelObject) clipCursors.get(index);
    }

    public int indexOfClipCursor(final ClipCursorObject item) {
        return clipCursors.indexOf(item);
    }

    public void addClipCursor(final ClipCursorObject item, final int index) {
        recordChange(ControlSurfaceCursors.INSTANCE.findProperty(10804), this, item);
        clipCursors.add(index, item);
        fireValueChanged(10804);
    }

    public void insertClipCursor(final ClipCursorObject item, final int index, final boolean notify) {
        clipCursors.add(index, item);
        if (notify) {
            fireValueChanged(10804);
        }
    }

    public void clearClipCursors() {
        recordChange(ControlSurfaceCursors.INSTANCE.findProperty(10804), this, null);
        clipCursors.clear();
        fireValueChanged(10804);
    }

    public void setClipCursorsItem(final Item item) {
        itemsOf(10804).add(item);
    }

    public void applyClipCursorsItem(final Item item) {
        itemsOf(10804).remove(item);
    }

    public List getRemoteControlCursors() {
        return remoteControlCursors;
    }

    public int getRemoteControlCursorCount() {
        return remoteControlCursors.size();
    }

    public ModelObject getRemoteControlCursor(final int index) {
        return (ModelObject) remoteControlCursors.get(index);
    }

    public int indexOfRemoteControlCursor(final RemoteControlsCursorObject item) {
        return remoteControlCursors.indexOf(item);
    }

    public void addRemoteControlCursor(final RemoteControlsCursorObject item, final int index) {
        recordChange(ControlSurfaceCursors.INSTANCE.findProperty(14440), this, item);
        remoteControlCursors.add(index, item);
        fireValueChanged(14440);
    }

    public void insertRemoteControlCursor(final RemoteControlsCursorObject item, final int index, final boolean notify) {
        remoteControlCursors.add(index, item);
        if (notify) {
            fireValueChanged(14440);
        }
    }

    public void clearRemoteControlCursors() {
        recordChange(ControlSurfaceCursors.INSTANCE.findProperty(14440), this, null);
        remoteControlCursors.clear();
        fireValueChanged(14440);
    }

    public void setRemoteControlCursorsItem(final Item item) {
        itemsOf(14440).add(item);
    }

    public void applyRemoteControlCursorsItem(final Item item) {
        itemsOf(14440).remove(item);
    }

    public void selectPrevious() {
        final List siblings = siblings();
        final int index = siblings.indexOf(cursorTrack);
        if (index > 0) {
            setCursorTrack((Target2) siblings.get(index - 1));
        }
    }

    public void selectNext() {
        final List siblings = siblings();
        final int index = siblings.indexOf(cursorTrack);
        if (index >= 0 && index + 1 < siblings.size()) {
            setCursorTrack((Target2) siblings.get(index + 1));
        }
    }

    public void selectFirst() {
        final List siblings = siblings();
        if (!siblings.isEmpty()) {
            setCursorTrack((Target2) siblings.get(0));
        }
    }

    public void selectLast() {
        final List siblings = siblings();
        if (!siblings.isEmpty()) {
            setCursorTrack((Target2) siblings.get(siblings.size() - 1));
        }
    }

    /**
     * Moves the cursor to the group the track is in, if it is in one.
     */
    public void selectParent() {
        if (cursorTrack == null) {
            return;
        }
        final DeviceEventSink group = cursorTrack.findAncestor(DeviceEventSink.class);
        if (group != null) {
            setCursorTrack(group);
        }
    }

    /**
     * Moves the cursor to the first track of the group it is on, if it is on a group that has one.
     */
    public void selectFirstChild() {
        if (cursorTrack instanceof DeviceEventSink) {
            final List children = ((DeviceEventSink) cursorTrack).getChildTracks();
            if (!children.isEmpty()) {
                setCursorTrack((Target2) children.get(0));
            }
        }
    }

    public void selectTarget(final ModelObject target) {
        setCursorTrack((Target2) target);
    }

    /**
     * The tracks beside the cursor's track: those of its group, or the project's top tracks.
     */
    private List siblings() {
        if (cursorTrack == null) {
            return Collections.EMPTY_LIST;
        }
        final DeviceEventSink group = cursorTrack.findAncestor(DeviceEventSink.class);
        if (group != null) {
            return group.getChildTracks();
        }
        final Project2 project = cursorTrack.getProject();
        return project != null ? project.getTracks(false) : Collections.EMPTY_LIST;
    }

    private List<Item> itemsOf(final int id) {
        return listItems.computeIfAbsent(id, key -> new ArrayList<>());
    }

    private void fireValueChanged(final int id) {
        for (final ParameterValue listener : getValueListeners(id)) {
            listener.eventOccurred(this);
        }
    }
}
