package com.drarovan.ramona.core;

/**
 * A reference to a resource: it is the resource it refers to (a node answers its copy as one, see
 * AbstractRamonaNode2.getResource), so it is a {@link Res}.
 */
public interface ResourceRef extends Res {
}
