package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.AttributeItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClipEventSink;

/**
 * The attribute walk of a timeline toolbar, made for the event sink whose views the toolbar
 * switches: it gathers the objects the walk reaches, in the order it reaches them.
 */
public class ToolbarAttributes implements AttributeItem {
	private final ClipEventSink sink;
	private final List<Object> visited = new ArrayList<>();

	public static ToolbarAttributes forSink(final ClipEventSink sink) {
		return new ToolbarAttributes(sink);
	}

	protected ToolbarAttributes(final ClipEventSink sink) {
		this.sink = sink;
	}

	/** The event sink the walk was made for. */
	public ClipEventSink getSink() {
		return sink;
	}

	@Override
	public void visit(final Object object) {
		visited.add(object);
	}

	/** The objects the walk reached so far. */
	public List<Object> getVisited() {
		return visited;
	}
}
