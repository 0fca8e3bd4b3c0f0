/*
 * Adapts an Envelope outcome to an optional Action. onError passes the exception to fail,
 * onSuccess passes the stored GridModule to complete, and a null callback makes both do nothing.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.Action;
import unnamed.AssertUtil;
import unnamed.Envelope;

class CompletionCallback
   implements Envelope {

   CompletionCallback(final ModuleGridDevice owner, final Action callback, final GridModule result) {
      this.owner = owner;
      this.callback = callback;
      this.result = result;
   }

   @Override
   public void onError(final Exception exception) {
      if (callback != null) {
         callback.fail(exception);
      }
   }

   @Override
   public void onSuccess() {
      // The module must already belong to the device this callback was built with.
      assert AssertUtil.check(result.getOwner() == owner);

      if (callback != null) {
         callback.complete(result);
      }
   }

   final Action callback;
   final GridModule result;
   final ModuleGridDevice owner;

}
