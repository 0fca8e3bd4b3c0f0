/*
 * Exposes a send node, covering its amount parameter, its mode, the mode that actually applies and
 * its target track. Modes are converted between the API enum and the model enum by numeric ID
 * through convertEnum. The AUTO mode is resolved from the target track.
 */
package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.mixer.Send;
import com.drarovan.extension.api.project.mixer.SendMode;
import com.drarovan.extension.api.project.parameter.DoubleParameter;
import com.drarovan.extension.api.project.track.Track;
import com.drarovan.ramona.core.NamedBinding;

import unnamed.SendModeType;
import unnamed.SendNode;

public class ApiSendModule extends ApiObject implements Send
{
  protected ApiSendModule(final SendNode target)
  {
    super(target);
  }

  @Override
  public DoubleParameter getAmount()
  {
    // The amount is wrapped as an ApiDecimalValueAtom, not through the type lookup.
    return wrap(((SendNode) getTarget()).getAmount(), ApiDecimalValueAtom.class);
  }

  @Override
  public void setMode(final SendMode sendMode)
  {
    modify(() -> {
      ((SendNode) getTarget()).setModeValue((SendModeType) convertEnum(sendMode, SendModeType.class));
    });
  }

  @Override
  public SendMode getSendMode()
  {
    return (SendMode) convertEnum((NamedBinding) ((SendNode) getTarget()).getModeValue(), SendMode.class);
  }

  @Override
  public SendMode getEffectiveSendMode()
  {
    final SendModeType modeValue = ((SendNode) getTarget()).getModeValue();
    // AUTO follows the target track: a pre-fader track yields PRE, and any other track yields
    // POST.
    if (modeValue == SendModeType.AUTO) {
      return ((SendNode) getTarget()).getTargetNode().asChannelTrack().isPreFader() ?
          SendMode.PRE : SendMode.POST;
    }
    // For any mode other than AUTO, the result is the API constant with the same ID.
    return (SendMode) convertEnum((NamedBinding) modeValue, SendMode.class);
  }

  @Override
  public Track getTargetTrack()
  {
    // Builds an ApiTrack directly, so a new wrapper is returned on every call.
    return new ApiTrack(((SendNode) getTarget()).getTargetNode().asChannelTrack());
  }
}
