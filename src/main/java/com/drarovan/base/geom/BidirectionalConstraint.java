package com.drarovan.base.geom;

/**
 * A constraint that limits a drag in both directions.
 */
public interface BidirectionalConstraint {
}
