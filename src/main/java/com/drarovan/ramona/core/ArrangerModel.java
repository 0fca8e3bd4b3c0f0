package com.drarovan.ramona.core;

/**
 * One of a project's arranger models, known by its name.
 */
public interface ArrangerModel {
   String getName();
}
