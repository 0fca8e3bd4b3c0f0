/*
 * Exposes a channel's mixer controls to the API by wrapping the channel module's volume, pan,
 * mute, crossfade and send objects in their API classes on each call. The same target is read both
 * as a ChannelModule and as a CrossfadeModule, so getCrossfadeMode needs a target that is both.
 */
package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.mixer.Mixer;
import com.drarovan.extension.api.project.mixer.Send;
import com.drarovan.extension.api.project.parameter.BooleanParameter;
import com.drarovan.extension.api.project.parameter.DoubleParameter;
import com.drarovan.extension.api.project.parameter.EnumParameter;

import unnamed.ChannelModule;
import unnamed.CrossfadeModule;

public class ApiMixerModule extends ApiObject implements Mixer {
   public ApiMixerModule(final ChannelModule target) {
      super(target);
   }

   @Override
   public DoubleParameter getVolume() {
      return wrap(getChannelModule().getVolumeParam(), ApiDecimalValueAtom.class);
   }

   @Override
   public DoubleParameter getPan() {
      return wrap(getChannelModule().getPanParam(), ApiDecimalValueAtom.class);
   }

   @Override
   public BooleanParameter getMute() {
      return wrap(getChannelModule().getMuteParam(), ApiBooleanValueAtom.class);
   }

   @Override
   public EnumParameter getCrossfadeMode() {
      return wrap(getCrossfadeModule().getCrossfadeParam(), ApiIndexedValueAtom.class);
   }

   @Override
   public int getSendCount() {
      return getChannelModule().getSendCount();
   }

   @Override
   public Send getSend(final int index) {
      // The send at the given index is wrapped as ApiSendModule on each call, with the index
      // passed straight to getSendModule.
      return wrap(getChannelModule().getSendModule(index), ApiSendModule.class);
   }

   private ChannelModule getChannelModule() {
      return getTarget();
   }

   private CrossfadeModule getCrossfadeModule() {
      return getTarget();
   }
}
