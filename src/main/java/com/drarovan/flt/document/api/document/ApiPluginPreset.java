/*
 * Wraps a preset node, exposing its device name and the id of its saved plugin state. Writes go
 * through modify(). Reads come straight from the node.
 */
package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.mixer.PluginPreset;
import com.drarovan.extension.api.project.mixer.PluginStateID;

import unnamed.PresetNode;

public abstract class ApiPluginPreset extends ApiObject implements PluginPreset
{
  private PluginStateID mPluginStateID;

  protected ApiPluginPreset(final PresetNode target)
  {
    super(target);
  }

  @Override
  public void setDeviceName(final String deviceName)
  {
    modify(() -> ((PresetNode) getTarget()).setName(deviceName));
  }

  @Override
  public String getDeviceName()
  {
    return ((PresetNode) getTarget()).getName();
  }

  @Override
  public void setPluginStateID(final PluginStateID pluginStateID)
  {
    modify(() -> {
      // The wrapper is kept in a field, but only its string id is stored on the node. The argument
      // must be an ApiPluginStateID.
      mPluginStateID = pluginStateID;
      ((PresetNode) getTarget()).setStateId(((ApiPluginStateID) mPluginStateID).getID());
    });
  }

  @Override
  public PluginStateID getPluginStateID()
  {
    // Each call builds a new wrapper from the id stored on the node, not the one kept in
    // mPluginStateID.
    return new ApiPluginStateID(((PresetNode) getTarget()).getStateId());
  }
}
