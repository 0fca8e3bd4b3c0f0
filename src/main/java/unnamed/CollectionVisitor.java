/*
 * Pending action that keeps a project and a collection; when visited, it passes both, with the
 * validator, to ClipLauncherOps.validateClipSlotsMatch.
 */
package unnamed;

import java.util.Collection;

class CollectionVisitor extends com.drarovan.ramona.core.PendingAction {
    CollectionVisitor(Project2 project, Collection c) {
        this.target = project;
        this.items = c;
    }

    @Override
    protected void visitItems(com.drarovan.ramona.core.MoveValidator validator) {
        ClipLauncherOps.validateClipSlotsMatch(validator, this.target, this.items);
    }

    final Project2 target;
    final Collection items;
}
