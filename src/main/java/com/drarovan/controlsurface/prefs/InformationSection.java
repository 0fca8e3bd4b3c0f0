/*
 * Describes a section of type INFORMATION that is always visible, offers no action, and does
 * nothing when visited for localization.
 */
package com.drarovan.controlsurface.prefs;

import unnamed.SectionType;
import unnamed.LocalizationVisitor;

class InformationSection
   extends
   ResultTask
{
   @Override
   public SectionType getType()
   {
      return SectionType.INFORMATION;
   }

   @Override
   protected void visit(LocalizationVisitor visitor)
   {
   }

   @Override
   public boolean isVisible()
   {
      return true;
   }

   @Override
   protected boolean hasAction()
   {
      return false;
   }
}
