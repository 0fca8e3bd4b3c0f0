package com.drarovan.controlsurface.prefs;

import java.util.List;

import com.drarovan.ramona.core.ListProperty;

import unnamed.SurfaceContext;
import unnamed.TaskRunner;

/**
 * Adapts the items of one topic between the settings that hold them and the item descriptions:
 * assigning and attaching items, listing them, and making what runs an item.
 */
public abstract class ItemAdapter {
	private final String topicName;

	protected ItemAdapter(final String topicName) {
		this.topicName = topicName;
	}

	public String getTopicName() {
		return topicName;
	}

	public abstract void assign(ItemHost host, ItemSpec item);

	public abstract List getItems(ItemHost host);

	public abstract ListProperty getCoreItem(ItemHost host);

	public abstract void attach(ItemHost host, ItemSpec item);

	public abstract TaskRunner create(SurfaceContext context, ItemSpec item);
}
