package com.drarovan.ramona.serial;

import com.drarovan.ramona.core.ModelObject;

/**
 * The objects of a document by the number it refers to them with.
 */
public interface ObjectTable {
	/** The object with the number, or null. */
	ModelObject get(int id);
}
