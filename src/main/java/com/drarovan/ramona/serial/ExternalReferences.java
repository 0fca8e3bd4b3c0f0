package com.drarovan.ramona.serial;

import com.drarovan.ramona.core.ModelObject;

import unnamed.Relationship;

/**
 * The objects outside a document that its references may name, such as the global objects of
 * the program a document is read into.
 */
public interface ExternalReferences {
	/** The object the reference of the relationship names, or null when none is known by it. */
	ModelObject lookup(Relationship relationship, String reference);
}
