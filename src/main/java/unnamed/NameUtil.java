package unnamed;

import java.util.Locale;
import java.util.Objects;

/**
 * Conversions between the names of the document model (lower case words joined by underscores) and
 * the names that code and users see.
 */
public final class NameUtil {

  private NameUtil() {
  }

  /**
   * The class name for a model name: "track_group" gives "TrackGroup", or "trackGroup" when
   * {@code upperFirst} is false. Underscores, dashes, dots and spaces separate the words.
   */
  public static String toClassName(final String name, final boolean upperFirst) {
    final StringBuilder result = new StringBuilder(name.length());
    boolean upper = upperFirst;
    for (int i = 0; i < name.length(); i++) {
      final char c = name.charAt(i);
      if (c == '_' || c == '-' || c == '.' || c == ' ') {
        upper = result.length() > 0 || upperFirst;
      } else if (upper) {
        result.append(Character.toUpperCase(c));
        upper = false;
      } else if (result.length() == 0) {
        result.append(Character.toLowerCase(c));
      } else {
        result.append(c);
      }
    }
    return result.toString();
  }

  /** The name as it is stored: trimmed and in lower case. */
  public static String normalize(final String name) {
    return name.trim().toLowerCase(Locale.ROOT);
  }

  /** Whether two port formats are the same (both absent counts as the same). */
  public static boolean sameFormat(final Object format, final Object other) {
    return Objects.equals(format, other);
  }

  /** The name of a port format for messages; "none" for an absent format. */
  public static String formatName(final Object format) {
    return format == null ? "none" : format.toString();
  }
}
