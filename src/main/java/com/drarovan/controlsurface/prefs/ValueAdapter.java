/*
 * An item adapter that maps each operation onto the matching ItemHost method for a single
 * ItemSpec. create builds a content reference in the given SurfaceContext from the spec's key,
 * label and location.
 */
package com.drarovan.controlsurface.prefs;

import java.util.List;

import unnamed.ContentItemRef;
import unnamed.SurfaceContext;
import unnamed.TaskRunner;

class ValueAdapter extends ItemAdapter {
	ValueAdapter(String topicName) {
		super(topicName);
	}

	@Override
	public void assign(ItemHost settingRef, ItemSpec setting) {
		settingRef.setItem(setting);
	}

	@Override
	public List getItems(ItemHost settings) {
		return settings.getItems();
	}

	@Override
	public com.drarovan.ramona.core.ListProperty getCoreItem(ItemHost settingRef) {
		return settingRef.getItemsProperty();
	}

	public ContentItemRef createFrom(SurfaceContext cx, ItemSpec setting) {
		// The key, label and location are passed to the context in that order.
		return cx.createItemRef(setting.getKey(), setting.getLabel(), setting.getLocation());
	}

	@Override
	public void attach(ItemHost settingRef, ItemSpec setting) {
		settingRef.attachItem(setting, true);
	}

	@Override
	public TaskRunner create(SurfaceContext cx, ItemSpec setting) {
		// Returns the ContentItemRef from createFrom as the TaskRunner the adapter contract asks
		// for.
		return createFrom(cx, setting);
	}
}
