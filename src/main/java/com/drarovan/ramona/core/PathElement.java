/*
 * One path step with an index and a name; resolveStep yields a step from a previous one and two
 * objects.
 */
package com.drarovan.ramona.core;

public interface PathElement {
   int getIndex();

   String getName();

    PathElement resolveStep(PathElement previous, ModelObject from, ModelObject to);
}
