package com.drarovan.flt.document.core.master.device;

import unnamed.ActionRef;
import java.util.List;
import com.drarovan.ramona.core.ModelObject;

/**
 * The stored values of one remote controls page node, reached by id through its descriptor.
 */
public class RemoteControlsPageNode extends ModelObject {

  int pluginPageId;
  String name;
  String tags;
  List remoteControls;
  int baseInt;
  int remoteControlCount;
  ActionRef remoteControlsAction;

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
    return remoteControls;
  }

  public int getRemoteControlCount() {
    return remoteControlCount;
  }

  public void setPluginPageId(final int value) {
    this.pluginPageId = value;
  }

  public void updatePluginPageId(final int value) {
    this.pluginPageId = value;
  }

  public void setName(final String value) {
    this.name = value;
  }

  public void setTags(final String value) {
    this.tags = value;
  }

  public void updateName(final String value) {
    this.name = value;
  }

  public void updateTags(final String value) {
    this.tags = value;
  }

  public void applyRemoteControlsAction(final ActionRef value) {
    this.remoteControlsAction = value;
  }

  public void updateRemoteControlsAction(final ActionRef value) {
    this.remoteControlsAction = value;
  }
}

