package com.drarovan.ramona.core;

/**
 * The list of the properties an object shows (MultisampleZoneRangeView.properties); none of its
 * members is called yet.
 */
public interface PropertyList {
}
