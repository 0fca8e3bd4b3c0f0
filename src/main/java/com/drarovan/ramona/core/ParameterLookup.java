/*
 * Finds the named entry for an alias, given a set of flags.
 */
package com.drarovan.ramona.core;

public interface ParameterLookup {

  public NamedEntry lookupEntry(String alias, int flags);

}
