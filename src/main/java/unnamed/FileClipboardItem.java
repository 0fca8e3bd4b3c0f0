/*
 * Clipboard item for a file. When it is pasted at an application insertion point, it produces a
 * BrowserActionHandler over itself. Each call builds a new "pack" PackFormatter on the current
 * application services. The constructor asserts that the file is non-null and that its contents
 * are a ValueHolder.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.application.ApplicationInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.application.ApplicationInsertionVisitor;

import java.io.File;

public class FileClipboardItem extends BooleanFlagBase implements ApplicationInsertionVisitor
{
   final File file;

   public FileClipboardItem(final File file)
   {
      assert (Checks2.check(file != null));

      assert (Checks2.check(FileContents.fromFile(file) instanceof com.drarovan.flt.document.core.iface.ValueHolder));

      this.file = file;
   }

   @Override
   public Formatter getFormatter()
   {
      return new PackFormatter(com.drarovan.flt.app.AppServices.current(), "pack");
   }

   @Override
   public InsertionResult visitApplication(final ApplicationInsertionPoint ip, final ModifierState modifiers)
   {
      return new BrowserActionHandler(this, this, ip, 0);
   }
}
