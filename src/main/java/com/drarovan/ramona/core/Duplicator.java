package com.drarovan.ramona.core;

/**
 * A duplication session used for one copy: {@link #duplicate(Callback)} makes a deep copy of an
 * object, with the references inside it pointing into the copy.
 */
public class Duplicator extends DuplicationSession {
}
