package unnamed;

import com.drarovan.flt.app.MainApplication;

/**
 * A message, an error or a question in a window of its own, opened through the dialog base: its text
 * in a label over a row with a button for each answer. A press on a button runs its answer and closes
 * the window; asking the window to close runs the last answer (cancel, or OK where it is the only one).
 */
public final class MessageDialog extends DialogBase {

   private final Runnable[] answers;

   private MessageDialog(Runnable[] answers) {
      this.answers = answers;
   }

   /**
    * Opens the dialog over the owner's window (a widget's or an application window's; with none, in a
    * window of its own), titled with the program's name and holding the text, with a button labelled by
    * the translation of each key; a press on one runs the answer at its index (a null answer runs nothing).
    */
   public static MessageDialog open(Object owner, String text, String[] keys, Runnable... answers) {
      MessageDialog dialog = new MessageDialog(answers);
      dialog.setUp();
      dialog.setTitle(MainApplication.current().getAppName());
      FlowPanel buttons = FlowPanel.create();
      for (int i = 0; i < keys.length; i++) {
         final int answer = i;
         PushButton button = PushButton.withText(UiContext.translate(keys[i]), () -> dialog.answer(answer));
         button.setWidth(new FixedSize(120L));
         button.setHeight(new FixedSize(33L));
         buttons.add(button);
      }
      FlowPanel content = FlowPanel.createColumn(20);
      content.add(Label.createMultiline(text));
      content.add(buttons);
      dialog.setContent(content);
      dialog.build();
      dialog.setTarget(owner instanceof AppWindow ? ((AppWindow) owner).getRootComponent()
         : owner instanceof Target ? (Target) owner : null);
      return dialog;
   }

   /**
    * Closes the dialog and runs the answer at the index, once: a dialog closed already runs none.
    */
   void answer(int index) {
      if (!this.isDisposed()) {
         super.close(0);
         if (this.answers[index] != null) {
            this.answers[index].run();
         }
      }
   }

   /**
    * Cancelled (its window asked to close), the dialog runs its last answer.
    */
   @Override
   public void close(int code) {
      if (code == 1) {
         this.answer(this.answers.length - 1);
      } else {
         super.close(code);
      }
   }

   @Override
   public void fillLeadingHeader(FlowPanel base) {
   }

   @Override
   public void fillTrailingHeader(FlowPanel base) {
   }

   @Override
   public boolean hasCloseButton() {
      return false;
   }

   @Override
   protected boolean isMovable() {
      return true;
   }

   @Override
   public TrackItemRef getTitleColor() {
      return this.getPalette().getText();
   }

   @Override
   protected ButtonStyle getCloseButtonStyle() {
      return this.getTheme().getButtonStyles().get("Icon button");
   }

   @Override
   protected ClipItemRef getIconColor() {
      return this.getPalette().getIcon();
   }

   @Override
   protected ClipItemRef getCloseIconColor() {
      return this.getPalette().getIcon();
   }
}
