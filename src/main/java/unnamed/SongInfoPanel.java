/*
 * Builds a form for a document's song metadata. create stores the document, lays out ten fields
 * and then completes setup. addField turns each TextProperty into a labelled text field row, or a
 * text area for comments, and reads label, placeholder and tooltip text from localization keys
 * formed from a base key. Each new field becomes the next focus target of the field added before
 * it, with previousCommentField holding the current end of that chain.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.ramona.core.TextProperty;

public class SongInfoPanel extends SongInfoBase implements SongInfoContent {
   /**
    * Holds the last field added, of either kind. It is null before the first addField call, so the
    * first field has no predecessor.
    */
   private Target previousCommentField;
   static final boolean assertionsDisabled = !SongInfoPanel.class.desiredAssertionStatus();

   public static SongInfoPanel create(TimelineEditor document) {
      SongInfoPanel panel = new SongInfoPanel();
      panel.initialize(document);
      panel.completeSetup();
      // The check runs only with assertions on and confirms that completeSetup left the panel set
      // up.
      if (!assertionsDisabled && !Checks.check(panel.isSetUp())) {
         throw new AssertionError();
      } else {
         return panel;
      }
   }

   protected SongInfoPanel() {
   }

   protected final void initialize(TimelineEditor document) {
      super.initBase();
      this.setDocument(document);
      StackPanel fields = StackPanel.createColumn(5);
      // The order of these calls fixes both the visual order and the focus chain, from the title
      // first to the comments last.
      this.addField(fields, "song.title", document.getTitleProperty(), false);
      this.addField(fields, "song.artist", document.getArtist(), false);
      this.addField(fields, "song.original_artist", document.getOriginalArtist(), false);
      this.addField(fields, "song.album", document.getAlbum(), false);
      this.addField(fields, "song.writer", document.getWriter(), false);
      this.addField(fields, "song.producer", document.getProducer(), false);
      this.addField(fields, "song.year", document.getYear(), false);
      this.addField(fields, "song.genre", document.getGenre(), false);
      this.addField(fields, "song.copyright", document.getCopyright(), false);
      this.addField(fields, "song.comments", document.getComments(), true);
      this.setContent(fields);
   }

   private void addField(StackPanel container, String key, TextProperty property, boolean multiline) {
      // For example, the key song.artist reads song.artist.tooltip and song.artist.title. An empty
      // localized tooltip leaves the control without one.
      ObservableTextBuffer buffer = new ObservableTextBuffer((ObservableValue) property);
      String tooltip = Display2.localize(key + ".tooltip");
      if (multiline) {
         TextArea textArea = TextArea.create(buffer);
         if (!tooltip.isEmpty()) {
            textArea.setTooltip(tooltip);
         }

         BooleanPropertyHost frame = textArea.getContainer();
         // Removes the text area frame's border and keeps 3-unit left and right insets.
         frame.setBorder((Border)null);
         frame.setLeftInset(3);
         frame.setRightInset(3);
         container.add(textArea);
         // chain the focus order from the previously added field
         if (this.previousCommentField != null) {
            this.previousCommentField.setNextFocus(textArea);
         }

         this.previousCommentField = textArea;
      } else {
         StackPanel row = StackPanel.createRow(3);
         row.setCrossAlignment(0.5F);
         TextSource textField = TextSource.create(buffer);
         textField.setPlaceholder(Display2.localize(key + ".title"));
         textField.setHeight(DeviceParameterKeys.ID_21);
         Label label = Label.forText(Display2.localize(key + ".title"));
         label.setStyle((TrackItemRef)this.getTheme().labelStyle());
         BooleanPropertyHost labelBox = BooleanPropertyHost.wrap(label, 3, 3, 0, 0);
         // Gives every row's label box the same fixed minimum width of 92, so that the text fields
         // start at a common position.
         labelBox.setSizeFixed(true);
         labelBox.setMinWidth(new FixedSize(92L));
         label.setVerticalAlignment(0.5F);
         row.add(labelBox);
         row.add(textField);
         row.setFlags(3L);
         if (!tooltip.isEmpty()) {
            row.setTooltip(tooltip);
         }

         container.add(row);
         if (this.previousCommentField != null) {
            this.previousCommentField.setNextFocus(textField);
         }

         this.previousCommentField = textField;
      }

   }
}
