/*
 * An abstract clip widget that subclasses set up once through initializeWith, which runs the
 * clip-widget initialization and then installs the given clip content. All other members are
 * abstract accessors that subclasses must supply for the descriptors, resource, state, tags and
 * the item interfaces.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.ClipContent;
import unnamed.INsInitialized;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import unnamed.AbstractDescriptor;
import unnamed.AbstractSpec;
import unnamed.BooleanPropertyHost;
import unnamed.BooleanTarget;
import unnamed.CellWidgetBase;
import unnamed.Described2;
import unnamed.ItemAccess;
import unnamed.ItemFactory;
import unnamed.ItemLink;
import unnamed.Tagged2;
import unnamed.Target;
import unnamed.WidgetSpec;

public abstract class NsInitializedBase extends ClipWidget implements INsInitialized
{
   protected NsInitializedBase()
   {
   }

   protected final void initializeWith(final ClipContent data)
   {
      // Base initialization has to come first, so the content is set on a widget that is already
      // initialized.
      super.initClipWidget();
      setClipContent(data);
   }

    public abstract AbstractDescriptor getDescriptor();

    public abstract Res getResource();

    public abstract NsInitializedDescriptor getState();

    public abstract NsInitializedBase asBase();

    public abstract TimelineItemDescriptor getSlot();

    public abstract TimelineItem getValueKey();

    public abstract Described2 getDescription();

    public abstract TimelineEvent getBooleanHost();

    public abstract Tagged2 getTags();

    public abstract TimelineEvent getBooleanTarget();

    public abstract CellWidgetBase getCellWidget();

    public abstract ItemAccess getItemAccess();

    public abstract WidgetSpec getWidgetSpec();

    public abstract Target getTarget();

    public abstract AbstractSpec getItemSpec();

    public abstract ItemLink getItemLink();

    public abstract ModelObject getModelObject();

    public abstract ItemFactory getItemFactory();
}
