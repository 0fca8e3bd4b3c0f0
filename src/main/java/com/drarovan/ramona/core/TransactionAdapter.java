/*
 * Forwards transaction begin and end events as beginTransaction and endTransaction calls on a
 * fixed target.
 */
package com.drarovan.ramona.core;


class TransactionAdapter implements TransactionListener {
   final TransactionTarget target;

   TransactionAdapter(TransactionTarget target) {
      this.target = target;
   }

   public void onBegin() {
      this.target.beginTransaction();
   }

   public void onEnd() {
      this.target.endTransaction();
   }
}
