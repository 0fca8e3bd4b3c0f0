/*
 * Audio render task that, when rendering is done, reports the output file, success flag and
 * message back to the test class.
 */
package com.drarovan.flt.app.testing.tests;

import java.io.File;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import unnamed.AudioRenderTask;
import unnamed.Project2;

class RenderProjectTask extends AudioRenderTask {
   final File outputFile;
   final CountDownLatch latch;
   final RenderProjectsTests tests;

   RenderProjectTask(final RenderProjectsTests tests,
      final Project2 doc, final List tg, final String[] channelSelection, final boolean rs,
      final double from, final double to, final File outputFile, final CountDownLatch latch) {
      super(doc, tg, channelSelection, rs, from, to);
      this.tests = tests;
      this.outputFile = outputFile;
      this.latch = latch;
   }

   @Override
   protected void onRenderDone(final boolean success, final String message) {
      // The report goes through tests.asyncExec rather than being called directly, and the latch
      // is handed on; this class never counts it down itself.
      tests.asyncExec(() -> tests.renderFinished(outputFile, success, message, latch));
   }
}
