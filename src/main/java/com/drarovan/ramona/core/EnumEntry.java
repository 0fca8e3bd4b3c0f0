package com.drarovan.ramona.core;

/**
 * An entry of an enumerated type of the model: its id and name, and the type it belongs to.
 */
public interface EnumEntry {
	int getId();

	String getName();

	int getTypeId();

	String getTypeName();

	Object getOwner();
}
