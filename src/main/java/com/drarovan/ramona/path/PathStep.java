package com.drarovan.ramona.path;

import com.drarovan.ramona.core.ModelObject;

/**
 * One step of a path through the model: from an object to the object it leads to.
 */
public interface PathStep {
   /** The object this step leads to from the given one, or null when there is none. */
   ModelObject follow(ModelObject from);
}
