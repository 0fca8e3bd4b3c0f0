package com.drarovan.flt.document.core.iface.clipboard.sample;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.InsertionPoint2;
import unnamed.InsertionAction;
import unnamed.ModifierState;
import unnamed.PluginSlot;
import unnamed.Resource;
import unnamed.ZoneGroup;

/**
 * Insertion point among the zone groups of a multi-sample: before the given group (null past the
 * last group), with the groups that were selected when the point was made.
 */
public class MultisampleZoneGroupInsertionPoint extends InsertionPoint2
{
   public MultisampleZoneGroupInsertionPoint(final Resource samples, final ZoneGroup group, final List<?> selection)
   {
      this.samples = samples;
      this.group = group;
      this.selection = selection != null ? new ArrayList<>(selection) : new ArrayList<>();
   }

   @Override
   protected boolean isSameTarget(final InsertionPoint2 other)
   {
      final MultisampleZoneGroupInsertionPoint x = (MultisampleZoneGroupInsertionPoint) other;
      return samples == x.samples && group == x.group;
   }

   public Resource getSamples()
   {
      return samples;
   }

   /** The group that the insertion goes before, or null to append. */
   public ZoneGroup getGroup()
   {
      return group;
   }

   public List<?> getSelection()
   {
      return Collections.unmodifiableList(selection);
   }

   @Override
   public Class getVisitorType()
   {
      return SampleInsertionVisitor.class;
   }

   @Override
   protected InsertionAction dispatch(final PluginSlot visitor, final ModifierState modifierState)
   {
      return ((SampleInsertionVisitor) visitor).visitMultisampleZoneGroup(this, modifierState);
   }

   private final Resource samples;
   private final ZoneGroup group;
   private final List<?> selection;
}
