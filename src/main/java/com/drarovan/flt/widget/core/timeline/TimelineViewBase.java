/*
 * An abstract timeline item whose item interfaces split two ways. Every descriptor getter goes
 * through getUnsupportedView, which throws IllegalStateException. Every copy method, clone
 * included, returns the subclass's primary view instead of copying this object. initView does
 * nothing.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.AbstractSpec;
import unnamed.BaseItem;
import unnamed.BaseItemType;
import unnamed.CellWidgetBase;
import unnamed.ITimelineViewBase;
import unnamed.ItemAccess;
import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.ItemLink;
import unnamed.Target;
import unnamed.WidgetSpec;

public abstract class TimelineViewBase extends TimelineItem implements ITimelineViewBase
{
   protected TimelineViewBase()
   {
   }

   protected final void initView()
   {
   }

   public abstract TimelineView getPrimaryView();

   public AutomationTimelineWidgetType getUnsupportedView()
   {
      // Because this always throws, none of the descriptor getters here can return unless a
      // subclass overrides it.
      throw new IllegalStateException();
   }

   @Override
   public void checkInvariants() throws InvariantFailedException
   {
      super.checkInvariants();
   }

   @Override
   public ItemDescriptor getItemDescriptor()
   {
      return getUnsupportedView();
   }

   @Override
   public Res copyRes()
   {
      return getPrimaryView();
   }

   @Override
   public TimelineItemDescriptor getTimelineItemDescriptor()
   {
      return getUnsupportedView();
   }

   @Override
   public TimelineItem copyTimelineItem()
   {
      // The cast throws ClassCastException when the primary view is not a TimelineItem.
      return (TimelineItem) getPrimaryView();
   }

   @Override
   public TimelineElementDescriptor getElementDescriptor()
   {
      return getUnsupportedView();
   }

   @Override
   public BackgroundPainter copyBackgroundPainter()
   {
      return getPrimaryView();
   }

   @Override
   public BaseItemType getBaseItemType()
   {
      return getUnsupportedView();
   }

   @Override
   public BaseItem copyBaseItem()
   {
      return getPrimaryView();
   }

   @Override
   public CellWidgetBase getCellWidgetDescriptor()
   {
      return getUnsupportedView();
   }

   @Override
   public ItemAccess copyItemAccess()
   {
      return getPrimaryView();
   }

   @Override
   public WidgetSpec getWidgetSpec()
   {
      return getUnsupportedView();
   }

   @Override
   public Target copyTarget()
   {
      return getPrimaryView();
   }

   @Override
   public AbstractSpec getAbstractSpec()
   {
      return getUnsupportedView();
   }

   @Override
   public ItemLink copyItemLink()
   {
      return getPrimaryView();
   }

   @Override
   public ModelObject copyModelObject()
   {
      return getPrimaryView();
   }

   @Override
   public ItemFactory getItemFactory()
   {
      return getUnsupportedView();
   }

   @Override
   public Object clone()
   {
      // Returns getPrimaryView's result; this object itself is never copied.
      return getPrimaryView();
   }
}
