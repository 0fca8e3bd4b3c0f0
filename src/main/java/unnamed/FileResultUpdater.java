/*
 * Applies a file result to its owning handler: the first item's object is applied as an audio
 * sample device, and the owner then commits under the given envelope.
 */
package unnamed;

import com.drarovan.flt.document.file.FileDocument;

class FileResultUpdater extends FileLocatorResolver {
   final FileResultHandler owner;

   FileResultUpdater(FileResultHandler owner, FileDocument document, Envelope envelope) {
      super(document, envelope);
      this.owner = owner;
   }

   public boolean isEditable() {
      return true;
   }

   public void applyFileResult(ItemList items, Envelope envelope) {
      // Only index 0 is read; any further items are ignored.
      Value value = items.get(0);
      AudioSampleDevice device = (AudioSampleDevice)value.getObject();
      this.owner.applyDevice(device, value, true);
      this.owner.commit(envelope);
   }

   public void onResult(ItemList items, EnvelopeBase action) {
      this.applyFileResult(items, (Envelope)action);
   }
}
