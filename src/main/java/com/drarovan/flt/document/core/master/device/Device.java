package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import com.drarovan.flt.document.core.iface.ClipLauncherTarget;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.widget.theme.HeaderTheme;
import unnamed.AbstractDevice;
import unnamed.DeviceType;

/**
 * A device of the document: the concrete model object below unnamed.AbstractDevice,
 * whose copy() duplicates the device as one.
 */
public abstract class Device extends AbstractDevice {
  public abstract Object getRemoteControls();

  public abstract boolean isNoteNameProvider();

  public abstract void collectNoteNames(Collection collection);

  public abstract void attachExternal();

  public abstract void detachExternal();

  public abstract ComponentLayout getLayout();

  /** The timeline editor the device sits in, among its ancestors; null where it sits in none. */
  public TimelineEditor getTimelineEditor() {
    return (TimelineEditor) getAncestor(TimelineEditor.class);
  }

  /** The track the device sits on, among its ancestors; null where it sits on none. */
  public ClipLauncherTarget getTrackTarget() {
    return (ClipLauncherTarget) getAncestor(ClipLauncherTarget.class);
  }

  /** What the device does with notes and audio; null until one is set. */
  public DeviceType getDeviceType() {
    return deviceType;
  }

  public void setDeviceType(final DeviceType deviceType) {
    this.deviceType = deviceType;
  }

  /** The colours of the device's header: the theme's header colours in the normal state. */
  public HeaderTheme getColors() {
    return com.drarovan.flt.app.Application.getInstance().getTheme().getHeaderThemes().getNormal();
  }

  /** The observers told of the device's changes (a track keeps its clip refresh on its focused device). */
  public List getObservers() {
    return observers;
  }

  private final List observers = new ArrayList();

  private DeviceType deviceType;
}
