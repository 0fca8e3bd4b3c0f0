package com.drarovan.ramona.core;

import unnamed.CompositeObject;
import unnamed.ObservableObject;
import unnamed.PersistentObject;

/**
 * A model object as seen by one group of its users; every {@link ModelObject} is one.
 */
public interface RamonaObject extends Res, CompositeObject, ObservableObject, PersistentObject, Callback, DocumentObject {
}
