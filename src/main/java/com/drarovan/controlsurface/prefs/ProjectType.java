package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "project" class of model objects: a project the engine connects to.
 */
public class ProjectType extends ItemDescriptor {
	public static final ProjectType INSTANCE = new ProjectType();

	private ProjectType() {
		// 19801 is a class id no other class uses.
		super("project", 19801);
	}
}
