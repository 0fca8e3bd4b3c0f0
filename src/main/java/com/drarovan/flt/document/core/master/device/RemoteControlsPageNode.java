package com.drarovan.flt.document.core.master.device;

import unnamed.ActionRef;
import java.util.List;
import java.util.Objects;
import com.drarovan.ramona.core.ModelObject;
import unnamed.ListElement;
import unnamed.ParameterValue;
import unnamed.TrackContents;
import unnamed.ValueList;

/**
 * The stored values of one remote controls page, reached by id through its descriptor
 * (RemoteControlsPage): its name, tags, plugin page id and remote controls. A set stores a value
 * that differs, an update always stores it; both tell the value listeners of the field id, which
 * the From methods add (set) and remove (update). The list of remote controls tells its list
 * listeners of each insertion and removal.
 */
public class RemoteControlsPageNode extends ModelObject implements RemoteControlsPageObject, TrackContents {

  private static final int NAME = 0x1a7f;
  private static final int TAGS = 0x1b7a;
  private static final int PLUGIN_PAGE_ID = 0x37bb;

  int pluginPageId = -1;
  String name = "";
  String tags = "";
  final ValueList remoteControls = new ValueList();
  int baseInt;

  /** A new page holding the default values. */
  public static RemoteControlsPageNode createDefault() {
    return new RemoteControlsPageNode();
  }

  public int getBaseIntValue() {
    return baseInt;
  }

  public int getPluginPageId() {
    return pluginPageId;
  }

  public String getName() {
    return name;
  }

  public String getTags() {
    return tags;
  }

  public List getRemoteControls() {
    return (List) remoteControls.getValue();
  }

  /** The items of the page are its remote controls. */
  @Override
  public List getItems() {
    return getRemoteControls();
  }

  public int getRemoteControlCount() {
    return remoteControls.size();
  }

  public ModelObject getRemoteControl(final int index) {
    return (ModelObject) remoteControls.get(index);
  }

  public int indexOfRemoteControl(final ListElement control) {
    return remoteControls.indexOf(control);
  }

  public void setPluginPageId(final int value) {
    if (this.pluginPageId != value) {
      updatePluginPageId(value);
    }
  }

  public void updatePluginPageId(final int value) {
    this.pluginPageId = value;
    fire(PLUGIN_PAGE_ID, value);
  }

  public void setName(final String value) {
    if (!Objects.equals(this.name, value)) {
      updateName(value);
    }
  }

  public void setTags(final String value) {
    if (!Objects.equals(this.tags, value)) {
      updateTags(value);
    }
  }

  public void updateName(final String value) {
    this.name = value;
    fire(NAME, value);
  }

  public void updateTags(final String value) {
    this.tags = value;
    fire(TAGS, value);
  }

  public void setPluginPageIdFrom(final ParameterValue listener) {
    getValueListeners(PLUGIN_PAGE_ID).add(listener);
  }

  public void updatePluginPageIdFrom(final ParameterValue listener) {
    getValueListeners(PLUGIN_PAGE_ID).remove(listener);
  }

  public void setNameFrom(final ParameterValue listener) {
    getValueListeners(NAME).add(listener);
  }

  public void updateNameFrom(final ParameterValue listener) {
    getValueListeners(NAME).remove(listener);
  }

  public void setTagsFrom(final ParameterValue listener) {
    getValueListeners(TAGS).add(listener);
  }

  public void updateTagsFrom(final ParameterValue listener) {
    getValueListeners(TAGS).remove(listener);
  }

  /** Replaces the whole list of remote controls. */
  public void setRemoteControls(final List controls) {
    remoteControls.clear();
    if (controls != null) {
      for (final Object control : controls) {
        remoteControls.add(control);
      }
    }
  }

  public void insertRemoteControl(final RemoteControlNode control, final int index) {
    remoteControls.add(index, control);
  }

  /** Removes the control at the index; with delete set it is disposed as well. */
  public void insertRemoteControlFlagged(final RemoteControlNode control, final int index, final boolean delete) {
    assert remoteControls.get(index) == control;
    remoteControls.remove(index);
    if (delete && control instanceof ModelObject) {
      ((ModelObject) control).dispose();
    }
  }

  public void clearRemoteControls() {
    remoteControls.clear();
  }

  public void applyRemoteControlsAction(final ActionRef listener) {
    remoteControls.addListener2(listener);
  }

  public void updateRemoteControlsAction(final ActionRef listener) {
    remoteControls.removeListener2(listener);
  }

  private void fire(final int id, final Object value) {
    for (final ParameterValue listener : getValueListeners(id)) {
      listener.eventOccurred(value);
    }
  }
}
