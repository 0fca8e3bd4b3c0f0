package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;

/**
 * Base of the panels that show and edit a song document's metadata: the document they edit and
 * the one content widget they show. A panel counts as set up once its set-up has completed.
 */
public abstract class SongInfoBase extends Target {
   private TimelineEditor document;
   private Target content;
   private boolean setUp;

   protected SongInfoBase() {
   }

   /** The base set-up step: the widget's own initialisation. */
   protected final void initBase() {
      initialize();
   }

   public TimelineEditor getDocument() {
      return document;
   }

   public void setDocument(final TimelineEditor document) {
      this.document = document;
   }

   public Target getContent() {
      return content;
   }

   public void setContent(final Target newContent) {
      if (content != null) {
         removeChildWidget(content);
      }
      content = newContent;
      if (newContent != null) {
         addChildWidget(newContent);
      }
   }

   protected void completeSetup() {
      setUp = true;
   }

   public boolean isSetUp() {
      return setUp;
   }

   /** The theme the panel is drawn with: the application's. */
   public com.drarovan.flt.widget.theme.Theme getTheme() {
      return com.drarovan.flt.app.Application.getInstance().getTheme();
   }
}
