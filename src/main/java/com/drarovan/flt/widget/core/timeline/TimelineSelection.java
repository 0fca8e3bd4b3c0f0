package com.drarovan.flt.widget.core.timeline;

import unnamed.BaseItem;
import unnamed.CurvedPathConnector;
import unnamed.Popups;
import unnamed.Target;
import unnamed.TimePosition;

/**
 * The clip menu a timeline element opens for the connector selected at its container's time
 * position (AbstractTimelineElement.openClipMenu): it holds the connector, the context it is
 * chosen in (none from the clip menu) and the time position, and shows itself over the widget it
 * is opened at.
 */
public class TimelineSelection extends BaseItem {

	private final CurvedPathConnector connector;
	private final Object context;
	private final TimePosition position;

	protected TimelineSelection(final CurvedPathConnector connector, final Object context, final TimePosition position) {
		this.connector = connector;
		this.context = context;
		this.position = position;
	}

	public static TimelineSelection forConnector(final CurvedPathConnector connector, final Object context, final TimePosition position) {
		return new TimelineSelection(connector, context, position);
	}

	/** The connector the menu is for. */
	public CurvedPathConnector getConnector() {
		return connector;
	}

	/** The time position the connector is selected at. */
	public TimePosition getPosition() {
		return position;
	}

	/** Shows the menu as a child of the anchor widget. */
	public void showAt(final Target anchor) {
		Popups.show(anchor, this);
	}
}
