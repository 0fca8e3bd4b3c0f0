/*
 * Pairs a raw name with the formatter that produces its display name; the shared comparator orders
 * such pairs.
 */
package unnamed;

import java.util.Comparator;

public class FormattedName
{

  public static final Comparator comparator;
  private final String name;
  private final Owner4 formatter;

  
  static
  {
    comparator = new FormattedNameComparator();
  }


  public FormattedName(final String rawName, final Owner4 nameFormatter)
  {
    this.name = rawName;
    this.formatter = nameFormatter;
  }


  public String getName()
  {
    return this.name;
  }


  public String getDisplayName()
  {
    // Formats on every call; the result is not cached.
    return this.formatter.format(this.name);
  }


  public Owner4 getFormatter()
  {
    return this.formatter;
  }
}
