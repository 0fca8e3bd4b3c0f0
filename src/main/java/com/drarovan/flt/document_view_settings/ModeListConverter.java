package com.drarovan.flt.document_view_settings;

import unnamed.ItemDescriptor;

/**
 * Descriptor of the entries of a profile's mode settings list; its instances are
 * {@link ModeEntry} objects.
 */
public class ModeListConverter extends ItemDescriptor {
	public static final ModeListConverter INSTANCE = new ModeListConverter();

	private ModeListConverter() {
		super("mode_settings_entry", 0);
	}

	@Override
	public Class getInstanceClass() {
		return ModeEntry.class;
	}
}
