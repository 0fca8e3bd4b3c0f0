/*
 * Describes automation track header items through a single spec created eagerly in a static block.
 * Both createBaseState and createModelObject return a new AutomationTrackHeader from
 * createHeaderState. Users cannot create these items, and only the shared header properties are
 * registered.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

import unnamed.BaseState;

public class AutomationTrackHeaderWidget extends HeaderWidgetSpec implements RegionLayerDescriptor, ContentWidgetDescriptor, CompositeWidgetDescriptor
{
	public static final AutomationTrackHeaderWidget INSTANCE;

	static
	{
		INSTANCE = new AutomationTrackHeaderWidget();
	}

	private AutomationTrackHeaderWidget()
	{
		super("automation_track_timeline_header_widget", 0xCE0);
	}

	@Override
	public void initProperties()
	{
		// No properties beyond HeaderWidgetSpec.PROPERTIES are added; addProperties only forwards
		// to the superclass.
		addProperties(HeaderWidgetSpec.PROPERTIES);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void addProperties(List properties)
	{
		super.addProperties(properties);
	}

	@Override
	public void reset()
	{
		super.reset();
	}

	@Override
	public Class getInstanceClass()
	{
		return AutomationTrackHeader.class;
	}

	protected AutomationTrackHeader createHeaderState()
	{
		return new AutomationTrackHeader();
	}

	@Override
	public boolean isUserCreatable()
	{
		return false;
	}

	@Override
	public String getCategory()
	{
		return "core/timeline";
	}

	@Override
	protected BaseState createBaseState()
	{
		return createHeaderState();
	}

	@Override
	protected ModelObject createModelObject()
	{
		return createHeaderState();
	}
}
