/*
 * Mouse handler created by a widget's selection press. A click copies the stack trace through the
 * owner when there is one, and the payload it fills gets the file only when that file exists on
 * disk.
 */
package unnamed;

import java.io.File;

class TestFailureContent extends AbstractMouseHandler {
   final String text;
   final File file;
   final TestCheckWidget owner;

   TestFailureContent(TestCheckWidget view, String text, File file) {
      this.owner = view;
      this.text = text;
      this.file = file;
   }

   @Override
   protected void onClick() {
      super.onClick();
      if (this.text != null && !this.text.isEmpty()) {
         this.owner.copyStackTrace();
      }

   }

   @Override
   protected void fillPayload(ClipboardPayload content) {
      if (this.file != null && this.file.exists()) {
         content.addFile(this.file);
      }

   }
}
