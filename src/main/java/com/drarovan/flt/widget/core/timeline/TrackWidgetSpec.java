package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

import unnamed.ItemAccess;
import unnamed.ItemFactory;
import unnamed.ParameterValue;
import unnamed.ObjectParameter;
import unnamed.WidgetSpec;

/**
 * Descriptor of the track widgets of a timeline: each kind names its timeline property; ids a kind does not
 * handle go to the super descriptor.
 */
public abstract class TrackWidgetSpec extends WidgetSpec
{
	protected TrackWidgetSpec(final String name, final int id)
	{
		super(name, id);
	}

	public abstract ObjectParameter getTimelineProperty();

	public boolean isVisibleProp(final Res target, final int id)
	{
		return superDescriptorFor(id, TrackWidgetSpec.class).isVisibleProp(target, id);
	}


	public ModelObject getReferenceProperty(final BackgroundPainter target, final int id)
	{
		return superDescriptorFor(id, TrackWidgetSpec.class).getReferenceProperty(target, id);
	}

	protected void setReferenceProperty(final BackgroundPainter target, final int id, final ModelObject value)
	{
		superDescriptorFor(id, TrackWidgetSpec.class).setReferenceProperty(target, id, value);
	}

	public ModelObject getReferenceProperty(final ItemAccess target, final int id)
	{
		return superDescriptorFor(id, TrackWidgetSpec.class).getReferenceProperty(target, id);
	}

	protected void applyReferenceState(final ItemAccess target, final int id, final ModelObject value)
	{
		superDescriptorFor(id, TrackWidgetSpec.class).applyReferenceState(target, id, value);
	}

	public void setDoubleTarget(final Res target, final int id, final ParameterValue value)
	{
		superDescriptorFor(id, TrackWidgetSpec.class).setDoubleTarget(target, id, value);
	}

	public void applyDoubleState(final Res target, final int id, final boolean value)
	{
		superDescriptorFor(id, TrackWidgetSpec.class).applyDoubleState(target, id, value);
	}

	/** Adds one member to the property list, as addProperty does. */
	protected final void addProperties(final ItemFactory member, final List list)
	{
		addProperty(member, list);
	}

	/** The list this kind was set up from; null until it is set up. */
	private List configuredList;

	/** The property set-up step under the name some track widget kinds override. */
	protected void configure(final List list)
	{
		configuredList = list;
		addProperties(list);
	}

	/** Sets this kind up from the list the given kind was set up from (the shared list before it is). */
	protected void configure(final TrackWidgetSpec kind)
	{
		configure(kind.configuredList != null ? kind.configuredList : PROPERTIES);
	}

	public Class getWidgetClass()
	{
		return getInstanceClass();
	}
}
