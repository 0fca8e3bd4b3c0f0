package com.drarovan.ramona.core;

/**
 * A property holding a position (a zone's start and end, MultisampleZoneRangeView); none of its
 * members is called yet.
 */
public interface PositionProperty {
}
