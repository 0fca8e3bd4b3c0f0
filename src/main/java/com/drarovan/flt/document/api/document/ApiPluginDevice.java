/*
 * Exposes a plugin device node through the extension API: parameters are addressed by numeric
 * index, and parameter automation, the sidechain source and the MPE flag are written into the
 * node. Every write runs inside modify(). getParameterWithID only builds a reference, so nothing
 * changes in the project until the returned Automatable is handed automation events.
 */
package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.mixer.PluginDevice;
import com.drarovan.extension.api.project.parameter.Automatable;
import com.drarovan.extension.api.project.parameter.AutomationEvents;
import com.drarovan.extension.api.project.routing.AudioSource;
import com.drarovan.flt.document.core.master.device.DeviceNode;

import java.util.List;

import unnamed.AutomationLaneBase;
import unnamed.AutomationTypeRef;
import unnamed.ChannelTrack;
import unnamed.ClipSettings;
import unnamed.MathUtil;
import unnamed.ParamOwner;
import com.drarovan.ramona.core.ParamRef;
import unnamed.SidechainHolder;
import unnamed.SourceRef;

public class ApiPluginDevice extends ApiDevice implements PluginDevice
{
  protected ApiPluginDevice(DeviceNode target)
  {
    super(target);
  }

  @Override
  public Automatable getParameterWithID(int index)
  {
    // The path is built from the index, so index 7 becomes "CONTENTS/PARAM7". The reference uses a
    // 0 to 1 range with a default of 0.
    final String path = "CONTENTS/PARAM" + index;
    final ParamRef paramRef = ParamRef.create((ParamOwner) getTarget(), path, ClipSettings.range(0.0, 1.0, 0.0));
    // Automatable is implemented as a lambda, so each call returns a new object bound to this
    // paramRef.
    return events -> setAutomationForParameter(paramRef, events);
  }

  private void setAutomationForParameter(final ParamRef paramRef, final AutomationEvents events)
  {
    modify(() -> {
      final ApiAutomationEvents apiEvents = (ApiAutomationEvents) events;
      // An empty event list or a single point adds no lane at all.
      if (apiEvents.getPoints().size() <= 1) {
        return;
      }
      final ChannelTrack channelTrack = paramRef.getTrack();
      // The lane has to exist before getLane can return it on the next line.
      channelTrack.addAutomationLane(paramRef, AutomationTypeRef.ABSOLUTE, false);
      final AutomationLaneBase baseLane = channelTrack.getLane(paramRef).getContent().getBaseLane();
      baseLane.computeLength();
      for (final ApiAutomationEvents.Point point : apiEvents.getPoints()) {
        // Negative times are clamped to zero before conversion to beats, so a point at -0.5 lands
        // at beat 0. Each value must be a Double, or the cast fails.
        baseLane.addPoint(baseLane.createPoint(MathUtil.timeToBeats(Math.max(0.0, point.time)), (Double) point.value, 0.0, AutomationTypeRef.ABSOLUTE));
      }
    });
  }

  @Override
  public void setSidechainSource(final AudioSource audioSource)
  {
    modify(() -> {
      final SidechainHolder sidechainHolder = ((DeviceNode) getTarget()).getPluginNode().getSidechainHolder();
      // A null audioSource leaves sourceRef null, which clears the sidechain input.
      SourceRef sourceRef = null;
      if (audioSource != null) {
        // A non-null source must be an ApiAudioSource whose target is a SourceRef.
        sourceRef = (SourceRef) ((ApiAudioSource) audioSource).getTarget();
      }
      sidechainHolder.getSidechainInput().setSource(sourceRef);
    });
  }

  @Override
  public void setUseMPE(final boolean useMPE)
  {
    modify(() -> ((DeviceNode) getTarget()).getPluginNode().setMpe(useMPE));
  }
}
