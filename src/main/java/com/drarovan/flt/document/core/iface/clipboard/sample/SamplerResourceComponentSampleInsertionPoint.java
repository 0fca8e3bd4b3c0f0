package com.drarovan.flt.document.core.iface.clipboard.sample;

import unnamed.InsertionAction;
import unnamed.InsertionPoint2;
import unnamed.ModifierState;
import unnamed.PluginSlot;
import unnamed.SamplerDevice;

/**
 * Insertion point on the sample slot of a sampler device: a dropped sample replaces the sampler's
 * sample, or goes into the given zone when one is named.
 */
public class SamplerResourceComponentSampleInsertionPoint extends InsertionPoint2
{
   public SamplerResourceComponentSampleInsertionPoint(final SamplerDevice sampler, final Object zone)
   {
      this.sampler = sampler;
      this.zone = zone;
   }

   @Override
   protected boolean isSameTarget(final InsertionPoint2 other)
   {
      final SamplerResourceComponentSampleInsertionPoint x = (SamplerResourceComponentSampleInsertionPoint) other;
      return sampler == x.sampler && zone == x.zone;
   }

   /** The sampler whose sample resource receives the drop. */
   public SamplerDevice getResource()
   {
      return sampler;
   }

   /** The zone the sample goes into, or null for the sampler's own sample. */
   public Object getZone()
   {
      return zone;
   }

   @Override
   public Class getVisitorType()
   {
      return SampleInsertionVisitor.class;
   }

   @Override
   protected InsertionAction dispatch(final PluginSlot visitor, final ModifierState modifiers)
   {
      return ((SampleInsertionVisitor) visitor).visitSamplerResourceComponentSample(this, modifiers);
   }

   private final SamplerDevice sampler;
   private final Object zone;
}
