package com.drarovan.extension.controller.api;

/**
 * Observes the displayed values of a chosen set of device parameters, named by id.
 */
public interface DirectParameterValueDisplayObserver {
   /** Replaces the observed parameters; null or an empty array observes none. */
   void setObservedParameterIds(String[] parameterIds);
}
