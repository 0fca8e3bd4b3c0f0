/*
 * Carries one load request (owner widget, URI, format, earlier data and graphics factory) to an
 * executor through AsyncTask. run() hands these values to the owner's readContent, which asserts
 * it is off the UI thread. describe reports a localization key for the task, and visitUri reports
 * the URI the owner currently holds.
 */
package unnamed;

import com.drarovan.graphics.GraphicsFactory;

import java.net.URI;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/** A task to load a content file in the background without blocking
 * the UI thread. */
class LoadTask extends AsyncTask
{
   final UriContentWidget owner;
   final URI uri;
   final ContentFormat format;
   /**
    * Bytes kept from the previous load, for the change check. Null means a full load.
    */
   final byte[] data;
   final GraphicsFactory renderContext;

   //-------------------------------------------------------------------------
   LoadTask(UriContentWidget owner, TaskCallbacks taskCallbacks, Executor executor,
         URI uri, ContentFormat format, byte[] data, GraphicsFactory renderContext)
   {
      super(taskCallbacks, executor);
      
      this.owner = owner;
      this.uri = uri;
      this.format = format;
      this.data = data;
      this.renderContext = renderContext;
   }

   //-------------------------------------------------------------------------
   /** {@inheritDoc} */
   @Override
   protected void describe(LocalizationVisitor visitor)
   {
      visitor.visitLocalizationKey(Checks.BUNDLE,
            "loading_content");
   }

   //-------------------------------------------------------------------------
   /** {@inheritDoc} */
   @Override
   protected void visitUri(Consumer<URI> consumer)
   {
      // Reads the owner's field at call time, not the URI this task captured.
      consumer.accept(owner.uri);
   }

   //-------------------------------------------------------------------------
   /** {@inheritDoc} */
   @Override
   public void run()
   {
      owner.readContent(uri, format, data, renderContext);
   }
}
