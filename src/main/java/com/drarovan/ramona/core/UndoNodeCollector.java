package com.drarovan.ramona.core;

/**
 * The undo node collector type its users pass around; none of its members is called yet.
 */
public interface UndoNodeCollector {
}
