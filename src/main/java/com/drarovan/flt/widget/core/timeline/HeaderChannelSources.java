package com.drarovan.flt.widget.core.timeline;

import java.util.ArrayList;
import java.util.List;

import unnamed.SourceCollection;

/**
 * The channel lists a note editor's channel header shows sections for. When it refreshes on
 * change, the header's sections are given their channels' state again after each list is added
 * or removed.
 */
public class HeaderChannelSources implements SourceCollection {
	private final TimelineHeaderWidget2 header;
	private final boolean refreshOnChange;
	private final List<List> sources = new ArrayList<>();

	public HeaderChannelSources(final TimelineHeaderWidget2 header, final boolean refreshOnChange) {
		this.header = header;
		this.refreshOnChange = refreshOnChange;
	}

	@Override
	public void addSource(final List source) {
		sources.add(source);
		changed();
	}

	@Override
	public void removeSource(final List source) {
		sources.remove(source);
		changed();
	}

	private void changed() {
		if (refreshOnChange) {
			header.updateSections();
		}
	}
}
