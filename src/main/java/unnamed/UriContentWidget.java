/*
 * Displays content loaded from a URI, switching between a loading placeholder, the loaded view and
 * an error icon as a three-state load cycle advances. Setting a URI clears the current content
 * and, when the widget is shown, calls startLoad. That either applies a cached result at once or
 * starts a LoadTask on a local or remote pool. readContent runs off the UI thread and posts
 * applyContent or showError back to it. Every view change and content replacement goes through
 * updateContent, which releases the old content through the loader. onUpdate starts pending loads
 * and triggers timed reloads, passing kept data so that an unchanged source is not loaded again.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.base.geom.Size;
import com.drarovan.base.io.UriUtil;
import com.drarovan.graphics.GraphicsFactory;
import com.drarovan.ramona.core.InvariantFailedException;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class UriContentWidget extends BaseWidget2 implements ContentSource
{
   /**
    * Builds a widget through init and finishInit; the assertion checks that initialization
    * completed.
    */
   public static UriContentWidget create(ContentLoader loader, WidgetFactory6 widgetFactory)
   {
      UriContentWidget widget = new UriContentWidget();
      widget.init(loader, widgetFactory);
      widget.finishInit();
      assert widget.isInitComplete();
      return widget;
   }
   
   public static UriContentWidget createForUri(URI uri, ContentLoader loader, WidgetFactory6 widgetFactory)
   {
      UriContentWidget widget = create(loader, widgetFactory);
      widget.setUri(uri);
      return widget;
   }
   
   /**
    * An empty or unparseable string leaves the widget without a URI, as setUriText does.
    */
   public static UriContentWidget createForString(String string, ContentLoader loader, WidgetFactory6 widgetFactory)
   {
      UriContentWidget widget = create(loader, widgetFactory);
      widget.setUriText(string);
      return widget;
   }
   
   //-------------------------------------------------------------------------
   protected UriContentWidget()
   {
      // Empty
   }
   
   protected final void init(ContentLoader loader, WidgetFactory6 widgetFactory)
   {
      assert loader != null;
      assert widgetFactory != null;
      
      // Both fields are assigned first so they are in place when initialize() and configure() run.
      this.loader = loader;
      this.widgetFactory = widgetFactory;

      super.initialize();

      configure();
   }

   //-------------------------------------------------------------------------
   /** {@inheritDoc} */
   @Override
   public void release()
   {
      // Content goes back to the loader under the URI and format it was loaded with, before the
      // superclass releases the rest.
      if (content != null)
      {
         loader.releaseContent(contentUri, contentFormat, content);
         content = null;
      }

      super.release();
   }
   
   //-------------------------------------------------------------------------
   public void reload()
   {
      // Does nothing without a URI or while nothing is loaded. With kept data, the current view
      // stays up and readContent compares against that data. Without it, the content is dropped
      // first so that startLoad sees the UNLOADED state its assertion requires.
      if (uri != null && showingContent)
      {
         if (contentData == null)
         {
            // Unload current content
            clearContent();
         }
         
         startLoad();
      }
   }
   
   //-------------------------------------------------------------------------
   /** {@inheritDoc} */
   @Override
   protected Size getMinimumSize()
   {
      // showingContent is true only in LOADED, so the view's sizes apply only then. The
      // placeholder and error states claim no minimum.
      if (showingContent)
      {
         return view.minimumSize();
      }
      else
      {
         return new Size();
      }
   }
   
   /** {@inheritDoc} */
   @Override
   protected Size getPreferredSize()
   {
      if (showingContent)
      {
         return view.preferredSize();
      }
      else
      {
         // The placeholder and error views are sized from the widget's own scaled preferred
         // dimensions.
         return new Size(scale(preferredWidth), scale(preferredHeight));
      }
   }
   
   /** {@inheritDoc} */
   @Override
   protected Size getMaximumSize()
   {
      if (showingContent)
      {
         return view.maximumSize();
      }
      else
      {
         return Size.unbounded();
      }
   }

   /** {@inheritDoc} */
   @Override
   protected Size getNaturalSize()
   {
      if (showingContent)
      {
         return view.naturalSize();
      }
      else
      {
         return super.getNaturalSize();
      }
   }

   //-------------------------------------------------------------------------
   public LoadState getState()
   {
      return state;
   }
   
   //-------------------------------------------------------------------------
   /** {@inheritDoc} */
   @Override
   protected void onFlagChanged(boolean r)
   {
      super.onFlagChanged(r);
      invalidateSize();
   }

   /** {@inheritDoc} */
   @Override
   protected void onSizeChanged(int size)
   {
      super.onSizeChanged(size);
      
      // While content is shown, sizes come from the view, so the widget's size is invalidated only
      // otherwise.
      if (!showingContent)
      {
         invalidateSize();
      }
   }

   /** {@inheritDoc} */
   @Override
   protected void onIndexChanged(int index)
   {
      super.onIndexChanged(index);
      
      if (!showingContent)
      {
         invalidateSize();
      }
   }

   /** {@inheritDoc} */
   @Override
   protected void centerView()
   {
      if (view != null)
      {
         WidgetLayout.align(view, 0.5f, 0.5f);
      }
   }

   //-------------------------------------------------------------------------
   /** {@inheritDoc} */
   @Override
   public void setUriText(String uriText)
   {
      // uriText must be non-null. Text equal to the current text is ignored. An empty string, or
      // one UriUtil cannot parse, clears the URI instead of keeping the old one.
      if (!uriText.equals(text))
      {
         if (uriText.isEmpty())
         {
            setUri((URI)null);
         }
         else
         {
            try
            {
               setUri(UriUtil.parse(uriText));
            }
            catch (URISyntaxException e)
            {
               setUri((URI)null);
            }
         }
      }
   }

   public void setUri(URI uri)
   {
      // Setting an equal URI is a no-op, so the content and the failure flag survive. A new URI
      // resets loadFailed so onUpdate may retry, and drops the old content before any load. When
      // the widget is not shown, the load waits for onEnter or onUpdate.
      if (!Objects.equals(this.uri, uri))
      {
         this.uri = uri;
         loadFailed = false;
         setText(this.uri != null ? this.uri.toString() : "");
         clearContent();
         
         if (this.uri != null && isShown())
         {
            startLoad();
         }
      }
   }

   //-------------------------------------------------------------------------
   private static final Executor localExecutor = new ThreadPoolExecutor(
         0, 8, 2, TimeUnit.SECONDS,
         new LinkedBlockingQueue<Runnable>());
         
   /**
    * Remote loads, whose URI has a host, run on this larger pool, separate from local reads.
    * Threads in both pools exit after two idle seconds.
    */
   private static final Executor remoteExecutor = new ThreadPoolExecutor(
         0, 16, 2, TimeUnit.SECONDS,
         new LinkedBlockingQueue<Runnable>());

   /** {@inheritDoc} */
   @Override
   protected void onEnter(ChangeEvent e)
   {
   	// Entering starts a load only for a URI that is still unloaded and only when loadOnEnter is
   	// set. Unlike onUpdate, this path does not check loadFailed.
   	if (uri != null && state == LoadState.UNLOADED && loadOnEnter)
   	{
   		startLoad();
   	}
   	
      super.onEnter(e);
   }
   
   /** {@inheritDoc} */
   @Override
   protected void onUpdate()
   {
      if (uri != null)
      {
         // A failed load is not retried here until setUri clears loadFailed.
         if (state == LoadState.UNLOADED && !loadFailed)
         {
            startLoad();
         }
         else if (state == LoadState.LOADED && reloadIntervalMillis >= 0L &&
               System.currentTimeMillis()-loadedAt > reloadIntervalMillis)
         {
            // A negative interval turns timed reloads off. With an interval of 5000 ms and
            // loadedAt of 1000, a tick at 6001 is 5001 ms later, so it reloads.
            reload();
         }
      }
      
      super.onUpdate();
   }
   
   //-------------------------------------------------------------------------
   private void startLoad()
   {
      // Callers must be on the UI thread and either unloaded, or loaded with kept data for a
      // change check.
      assert uri != null;
      assert isUiThread();
      assert state == LoadState.UNLOADED || state == LoadState.LOADED
            && contentData != null;
      
      // A URI with no resolvable format ends in the error view, which sets loadFailed and so stops
      // onUpdate from retrying.
      ContentFormat format = formatResolver.resolve(uri);
      if (format == null)
      {
         showError(uri, "Unrecognized file location " + uri);
         return;
      }
      
      // Look if we're loading this from our local content cache.
      Object theContent = loader.getCached(uri, format);
      // A cached result is applied synchronously, without kept data, skipping both the placeholder
      // and the background task.
      if (theContent != null)
      {
         applyContent(uri, format, theContent, null);
      }
      else
      {
         // Kept data means a timed reload: the current view stays until readContent finds a
         // change.
         if (contentData == null)
         {
            showLoadingPlaceholder();
         }
         
         GraphicsFactory renderContext = getGraphicsFactory();
         if (renderContext == null)
         {
            // Falls back to the main window's factory when the widget has none.
            renderContext = Display2.getDefault().getMainWindow().getGraphicsFactory();
         }
         
         // The task captures the URI as it is now. The posted callbacks compare it with the field
         // to ignore results for a URI that has since been replaced.
         URI loadUri = uri;
         byte[] data = contentData;
         final GraphicsFactory finalRenderContext = renderContext;
         Executor asyncExecutor = isRemote(uri) ? remoteExecutor : localExecutor;
         // Display2.getDefault() serves as the task callbacks.
         new LoadTask(this, Display2.getDefault(), asyncExecutor,
               loadUri, format, data, finalRenderContext).start();
      }
   }
   
   private boolean isRemote(URI location)
   {
      // Any URI with a host counts as remote; file URIs and other host-less URIs are local.
      return location.getHost() != null;
   }
   
   protected void readContent(URI location, ContentFormat format, byte[] data, GraphicsFactory renderContext)
   {
      // Runs on a pool thread. Every UI change is posted back through asyncExec and takes effect
      // only if the widget's URI still equals location.
      assert !isUiThread();
      assert format != null;
      assert renderContext != null;

      FileAttributeSet attributes = new FileAttributeSet();
      attributes.setCheckModified(true);
      
      // Read the file
      InputStream contentStream = null;
      byte[] postFixData = null; // Data kept for a later reload check
      
      // Loaders that don't read streams get a null stream and skip the change check. postFixData
      // then stays null, so a later reload clears the content and loads it again fully.
      if (loader.readsStream())
      {
         try
         {
            // Check if the file is different from what we already have.
            LoadResult result = format.open(attributes, data);
            // A null result means the source matches data. Only the reload timer restarts, on the
            // UI thread.
            if (result == null)
            {
               // Same content as before, we're done.
               Display2.getDefault().asyncExec(() -> {
                     if (location.equals(uri))
                     {
                        assert state == LoadState.LOADED;
                        // Reset time-to-check
                        loadedAt = System.currentTimeMillis();
                     }
                  });
               
               return;
            }
            
            // Non-null data here marks a timed reload whose source did change, so the stale view
            // gives way to the placeholder.
            if (data != null)
            {
               // If we already had a view, clear it since we have a
               // timed reload
               Display2.getDefault().asyncExec(() -> {
                     if (location.equals(uri))
                     {
                        clearContent();
                        showLoadingPlaceholder();
                     }
                  });
            }
            
            contentStream = result.getStream();
            postFixData = result.getData();
         }
         catch (IOException e)
         {
            // Open failures are formatted off the UI thread and shown as an error for this
            // location.
            String message = ErrorFormatter.format(e);
            Display2.getDefault().asyncExec(() -> showError(location, message));
            return;
         }
      }
      
      try
      {
         Object theContent = loader.load(
               contentStream, location, format, renderContext);
         
         assert theContent != null;
         // newData becomes contentData for the next change check; null makes the next reload a
         // full one.
         byte[] newData = postFixData;
         Display2.getDefault().asyncExec(
               () -> applyContent(location, format, theContent, newData));
      }
      catch (IOException e)
      {
         String message = ErrorFormatter.format(e);
         Display2.getDefault().asyncExec(() -> showError(location, message));
      }
      finally
      {
         // The stream is closed on every path, including load failures; an error while closing is
         // ignored.
         if (contentStream != null)
         {
            try
            {
               contentStream.close();
            }
            catch (IOException e)
            {
               // Keine Cokse
            }
         }
      }
   }
   
   private void applyContent(URI location, ContentFormat format, Object newContent, byte[] newData)
   {
      assert newContent != null;
      assert isUiThread();
      assert location != null;
      
      // A result that arrives after disposal is released and dropped here.
      if (isDisposed())
      {
         loader.releaseContent(location, format, newContent);
         return;
      }
      
      // A result for a URI that is no longer current is released instead of shown.
      if (Objects.equals(location, uri))
      {
         Target newView = createView(newContent);
         // Animation applies only to a remote result that replaces the loading placeholder. A
         // cached hit arrives while the state is unloaded or loaded, so it is not animated.
         if (getState() == LoadState.LOADING && isRemote(location))
         {
            newView.setViewMode(ViewMode.ANIMATED);
         }
         
         setView(location, format, newContent, newData, newView);
      }
      else
      {
         loader.releaseContent(location, format, newContent);
      }
   }
   
   protected Target createView(Object newContent)
   {
      assert isUiThread();
      
      // The default builds the view from the widget factory; subclasses may override this.
      return widgetFactory.createWidget(newContent);
   }
   
   //-------------------------------------------------------------------------
   private void showError(URI location, String message)
   {
      assert message != null;
      assert !message.isEmpty();
      assert isUiThread();
      assert location != null;
      
      // Errors for a stale location are dropped. loadFailed stops onUpdate from retrying until a
      // new URI is set.
      if (Objects.equals(location, uri))
      {
         loadFailed = true;
         if (showErrors)
         {
            // With showErrors on, a doubled, half-transparent error icon fills the widget and
            // carries the message as its tooltip. Otherwise the widget goes blank. Both leave the
            // state UNLOADED.
            SvgView icon = SvgView.load("notifications/error.svg");
            icon.setScale(2.0);
            icon.setOpacity(0.5);
            icon.setAlignment(Alignment.CENTER);
            
            BooleanPropertyHost newView = BooleanPropertyHost.wrap(icon, 3);
            newView.setFillWidth(true);
            newView.setFillHeight(true);
            newView.setTooltip(message);
            newView.setForeground(getTheme().getPalette().getForeground());

            updateContent(null, null, newView, LoadState.UNLOADED);
         }
         else
         {
            updateContent(null, null, null, LoadState.UNLOADED);
         }
      }
   }
   
   private void clearContent()
   {
      updateContent(null, null, null, LoadState.UNLOADED);
   }

   //-------------------------------------------------------------------------
   private void showLoadingPlaceholder()
   {
      // Show loading-placeholder
      LoadingPlaceholder newView = LoadingPlaceholder.create();
      newView.setAnimated(true);
      // LOADING keeps showingContent false, so sizing falls back to the widget's own preferred
      // size.
      updateContent(null, null, newView, LoadState.LOADING);
   }

   //-------------------------------------------------------------------------
   private void setView(URI location, ContentFormat format, Object newContent, byte[] newData, Target newView)
   {
      updateContent(newContent, newData, newView, LoadState.LOADED);
      // contentFormat is set after updateContent so that call releases the old content under its
      // own format. The value is later used to release this content.
      contentFormat = format;
   }
   
   //-------------------------------------------------------------------------
   private void updateContent(Object newContent, byte[] newData, Target newView, LoadState newState)
   {
      assert isUiThread();
      assert newState != null;
      // newContent is given exactly when newState is LOADED, and newData only together with
      // content.
      assert newContent != null ? newState == LoadState.LOADED : true;
      assert newContent == null ? newState != LoadState.LOADED : true;
      assert newData != null ? newContent != null : true;
      
      // Remove old state
      if (view != null)
      {
         // The old view and content are removed before the new ones are stored. Content is
         // released with the URI and format it was loaded under, so contentUri and contentFormat
         // must still hold the old values here.
         removeChild(view);
      }
      
      if (content != null)
      {
         loader.releaseContent(contentUri, contentFormat, content);
      }
      
      // Assign new state
      content = newContent;
      view = newView;
      
      // Store for reload
      contentUri = uri;
      // Cleared states pass null, so data is kept only alongside loaded content.
      contentData = newData;
      
      // Add content to widget
      if (view != null)
      {
         view.setExpand(true);
         addChild(view);
      }

      state = newState;
      setShowingContent(newState == LoadState.LOADED);
      // loadedAt marks only successful loads; onUpdate measures the next reload from it.
      if (showingContent)
      {
         loadedAt = System.currentTimeMillis();
      }
   }
   
   //-------------------------------------------------------------------------
   /** {@inheritDoc} */
   @Override
   public void checkInvariants()
      throws InvariantFailedException
   {
      super.checkInvariants();
      
      assert loader != null;
      assert widgetFactory != null;
      assert formatResolver != null;
      // Content exists only in LOADED, and kept data only with content; a null URI implies
      // UNLOADED.
      assert content != null ? state == LoadState.LOADED : true;
      assert contentData != null ? content != null : true;
      assert state == LoadState.LOADED ? view != null : true;
      assert state == LoadState.UNLOADED ? content == null : true;
      assert state == LoadState.LOADING ? content == null : true;
      assert uri == null ? state == LoadState.UNLOADED : true;
   }

   //-------------------------------------------------------------------------
   public void setShowErrors(boolean showErrors)
   {
      this.showErrors = showErrors;
   }

   //-------------------------------------------------------------------------
   public boolean isDimmed()
   {
      return dimmed;
   }

   /** Whether the widget is shown dimmed; it is drawn anew. */
   public void setDimmed(boolean dimmed)
   {
      this.dimmed = dimmed;
      invalidate();
   }

   public KeyHandle dimmedProperty()
   {
      // Each call builds a new handle. The setter casts to Boolean, so a non-Boolean value throws
      // ClassCastException and null fails on unboxing.
      return new PropertyHandle("dimmed", this::isDimmed, value -> setDimmed((Boolean) value));
   }

   //-------------------------------------------------------------------------
   private FormatResolver formatResolver = FormatResolvers.create();
   /**
    * Read by showError to choose between the error icon and a blank view.
    */
   private boolean showErrors = true;
   private boolean dimmed;

   private Target view;
   /**
    * Loaded content, released through the loader when it is replaced or the widget is released.
    */
   private Object content;
   private byte[] contentData;
   /**
    * Package-visible for LoadTask.visitUri. Each posted result is compared against it.
    */
   URI uri;
   /**
    * URI the current content was loaded for, so release uses it even after uri changes.
    */
   private URI contentUri;
   private ContentFormat contentFormat;

   private ContentLoader loader;

   private WidgetFactory6 widgetFactory;

   private LoadState state = LoadState.UNLOADED;
   /**
    * Time of the last successful load or unchanged-source check, in epoch milliseconds.
    */
   private long loadedAt;
   /**
    * Set by showError and reset only by setUri.
    */
   private boolean loadFailed;
}
