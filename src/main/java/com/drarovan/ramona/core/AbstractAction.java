package com.drarovan.ramona.core;

/**
 * An edit of the model made as one undo step; see {@link PendingAction}.
 */
public abstract class AbstractAction extends PendingAction {
}
