package com.drarovan.ramona.core;

/**
 * A duplication session used for one copy; see {@link DuplicationSession#duplicate(Callback)}.
 */
public class RamonaColors extends DuplicationSession {
}
