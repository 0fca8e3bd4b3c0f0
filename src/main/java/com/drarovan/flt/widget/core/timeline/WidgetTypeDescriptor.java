package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import unnamed.BaseItemType;
import unnamed.ItemAccess;
import unnamed.ObjectParameter;
import unnamed.Target;
import unnamed.WidgetSpec;

/**
 * Descriptor of the top-level timeline widgets: the widget class, its package path and its primary
 * parameter; timeline, painter, item and widget property ids a kind does not handle go to the super
 * descriptor.
 */
public abstract class WidgetTypeDescriptor extends BaseItemType
{
	/** The kind the top-level timeline widgets register under: the widget kind itself. */
	public static final WidgetSpec ROOT = WidgetSpec.INSTANCE;

	protected WidgetTypeDescriptor(final String name, final int id)
	{
		super(name, id);
	}

	public void validate()
	{
		initialize();
	}

	public abstract Class getWidgetClass();

	public abstract boolean isAbstractType();

	public abstract String getPackagePath();

	public abstract ObjectParameter getPrimaryParameter();

	public ModelObject getTimelineWidgetProperty(final AbstractTimelineWidget2 inst, final int key)
	{
		return ((WidgetTypeDescriptor) superDescriptorFor(key, WidgetTypeDescriptor.class)).getTimelineWidgetProperty(inst, key);
	}

	protected void setTimelineWidgetProperty(final AbstractTimelineWidget2 inst, final int key, final ModelObject value)
	{
		((WidgetTypeDescriptor) superDescriptorFor(key, WidgetTypeDescriptor.class)).setTimelineWidgetProperty(inst, key, value);
	}

	/** The timeline widget property of a painter that is no AbstractTimelineWidget2: the super descriptor's painter property. */
	public ModelObject getTimelineWidgetProperty(final BackgroundPainter inst, final int key)
	{
		return ((WidgetTypeDescriptor) superDescriptorFor(key, WidgetTypeDescriptor.class)).getPainterProperty(inst, key);
	}

	/** Sets the timeline widget property of a painter that is no AbstractTimelineWidget2: the super descriptor's painter property. */
	protected void setTimelineWidgetProperty(final BackgroundPainter inst, final int key, final ModelObject value)
	{
		((WidgetTypeDescriptor) superDescriptorFor(key, WidgetTypeDescriptor.class)).setPainterProperty(inst, key, value);
	}

	public ModelObject getPainterProperty(final BackgroundPainter inst, final int key)
	{
		return ((WidgetTypeDescriptor) superDescriptorFor(key, WidgetTypeDescriptor.class)).getPainterProperty(inst, key);
	}

	protected void setPainterProperty(final BackgroundPainter inst, final int key, final ModelObject value)
	{
		((WidgetTypeDescriptor) superDescriptorFor(key, WidgetTypeDescriptor.class)).setPainterProperty(inst, key, value);
	}

	public ModelObject getItemAccessProperty(final ItemAccess inst, final int key)
	{
		return ((WidgetTypeDescriptor) superDescriptorFor(key, WidgetTypeDescriptor.class)).getItemAccessProperty(inst, key);
	}

	protected void setItemAccessProperty(final ItemAccess inst, final int key, final ModelObject value)
	{
		((WidgetTypeDescriptor) superDescriptorFor(key, WidgetTypeDescriptor.class)).setItemAccessProperty(inst, key, value);
	}

	public ModelObject getTargetProperty(final Target inst, final int key)
	{
		return ((WidgetTypeDescriptor) superDescriptorFor(key, WidgetTypeDescriptor.class)).getTargetProperty(inst, key);
	}

	protected void setTargetProperty(final Target inst, final int key, final ModelObject value)
	{
		((WidgetTypeDescriptor) superDescriptorFor(key, WidgetTypeDescriptor.class)).setTargetProperty(inst, key, value);
	}

	protected void setResourceProperty(final Res inst, final int key, final ModelObject value)
	{
		((WidgetTypeDescriptor) superDescriptorFor(key, WidgetTypeDescriptor.class)).setResourceProperty(inst, key, value);
	}

	public ModelObject getResourceProperty(final Res inst, final int key)
	{
		return ((WidgetTypeDescriptor) superDescriptorFor(key, WidgetTypeDescriptor.class)).getResourceProperty(inst, key);
	}

	@Override
	public Class getInstanceClass()
	{
		return getWidgetClass();
	}

	@Override
	public boolean isAbstract()
	{
		return isAbstractType();
	}

	@Override
	public String getCategory()
	{
		return getPackagePath();
	}
}
