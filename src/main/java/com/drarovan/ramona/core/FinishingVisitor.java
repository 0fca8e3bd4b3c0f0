/*
 * Visitor that accepts every object and relationship and calls finish on each visited item; the
 * cast in visit throws for items that are not Finishable.
 */
package com.drarovan.ramona.core;

import unnamed.Relationship;

class FinishingVisitor implements AttributeItem {
   public void visitItem(Finishable item) {
      item.finish();
   }

   public boolean accepts(Callback object) {
      return true;
   }

   public boolean acceptsRelation(Relationship relationship, Callback object) {
      return true;
   }

   public void visit(Object value) {
      Finishable item = (Finishable)value;
      this.visitItem(item);
   }
}
