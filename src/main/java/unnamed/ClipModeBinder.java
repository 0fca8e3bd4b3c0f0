/*
 * Adapts label binding calls to a TextLabel: text, font and color are passed on to the label,
 * while value, plain text, secondary color and highlight color calls end in empty hooks and change
 * nothing. Every override casts its widget to TextLabel, and the apply methods cast theme values
 * to ColorValue or FontValue, so a widget or value of another type throws ClassCastException.
 */
package unnamed;

class ClipModeBinder implements LabelBinder {

   final TimelineWidgetBase target;

   ClipModeBinder(TimelineWidgetBase owner) {
      this.target = owner;
   }

   /**
    * The four on* hooks are where the ignored calls land; giving one a body makes the matching
    * override take effect.
    */
   public void onPlainKey(TextLabel widget, ThemeColor key) {}

   public void onPlainObject(TextLabel widget, ThemeColor key) {}

   public void onPlainText(TextLabel widget, String value) {}

   public void onPlainNumber(TextLabel widget, double value) {}

   public void applyKey(TextLabel widget, ThemeColor enabled) {
      widget.setColor((ColorValue)enabled);
   }

   public void applyFlag(TextLabel widget, ThemeFont enabled) {
      widget.setFont((FontValue)enabled);
   }

   public void applyText(TextLabel widget, String value) {
      widget.setText(value);
   }

   @Override
   public void setText(Widget widget, String value) {
      this.applyText((TextLabel)widget, value);
   }

   @Override
   public void setFont(Widget widget, ThemeFont font) {
      this.applyFlag((TextLabel)widget, font);
   }

   @Override
   public void setColor(Widget widget, ThemeColor color) {
      this.applyKey((TextLabel)widget, color);
   }

   @Override
   public void setValue(Widget widget, double value) {
      this.onPlainNumber((TextLabel)widget, value);
   }

   @Override
   public void setPlainText(Widget widget, String value) {
      this.onPlainText((TextLabel)widget, value);
   }

   @Override
   public void setSecondaryColor(Widget widget, ThemeColor color) {
      this.onPlainObject((TextLabel)widget, color);
   }

   @Override
   public void setHighlightColor(Widget widget, ThemeColor color) {
      this.onPlainKey((TextLabel)widget, color);
   }

}
