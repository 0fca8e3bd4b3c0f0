package unnamed;

import com.drarovan.ramona.core.IntegerProperty;

import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Locale;

/**
 * Formats a value as a number in a locale, followed by its unit where there is one, and reads such
 * a text back. The number of fraction digits is the locale's default, or the value of a resolution
 * property, read when the formatter is made and again on {@link #refresh()}.
 */
public class DefaultValueFormatter implements ValueFormatter {

   private static final DefaultValueFormatter INSTANCE = new DefaultValueFormatter("", Locale.getDefault(), false);

   private final String unit;
   private final Locale locale;
   private final IntegerProperty resolution;
   private final boolean showUnit;
   /** The fraction digits formatted with, as last read from the resolution; -1 for the locale's default. */
   private int digits;

   /**
    * @param unit the unit shown after the number
    * @param locale the locale the number is written in
    * @param showUnit whether {@link #format(double)} shows the unit
    */
   public DefaultValueFormatter(final String unit, final Locale locale, final boolean showUnit) {
      this(unit, locale, null, showUnit);
   }

   /**
    * @param resolution the number of fraction digits shown
    */
   public DefaultValueFormatter(final String unit, final IntegerProperty resolution, final boolean showUnit) {
      this(unit, Locale.getDefault(), resolution, showUnit);
   }

   private DefaultValueFormatter(final String unit, final Locale locale, final IntegerProperty resolution,
         final boolean showUnit) {
      this.unit = unit == null ? "" : unit;
      this.locale = locale == null ? Locale.getDefault() : locale;
      this.resolution = resolution;
      this.showUnit = showUnit;
      refresh();
   }

   /**
    * A plain number without a unit, in the default locale.
    */
   public static DefaultValueFormatter getInstance() {
      return INSTANCE;
   }

   /**
    * Re-reads the number of fraction digits from the resolution property.
    */
   @Override
   public void refresh() {
      digits = resolution == null ? -1 : Math.max(0, resolution.getIntegerValue());
   }

   private NumberFormat numberFormat() {
      final NumberFormat format = NumberFormat.getNumberInstance(locale);
      if (digits >= 0) {
         format.setMinimumFractionDigits(digits);
         format.setMaximumFractionDigits(digits);
      }
      return format;
   }

   @Override
   public String format(final double value) {
      return format(value, showUnit, false);
   }

   /**
    * A plain number has no shorter form, so shortForm changes nothing.
    */
   @Override
   public String format(final double value, final boolean useUnit, final boolean shortForm) {
      final String number = numberFormat().format(value);
      return useUnit && !unit.isEmpty() ? number + " " + unit : number;
   }

   @Override
   public String formatUnit(final double value) {
      return format(value, true, false);
   }

   /**
    * Reads the number at the start of the text; the unit after it, if typed, is ignored.
    */
   @Override
   public double parse(final String text, final double defaultValue) throws NumberParseException {
      final String trimmed = text.trim();
      final ParsePosition position = new ParsePosition(0);
      final Number number = NumberFormat.getNumberInstance(locale).parse(trimmed, position);
      if (number == null)
         throw new NumberParseException(position.getErrorIndex(), "Not a number: " + trimmed);
      return number.doubleValue();
   }
}
