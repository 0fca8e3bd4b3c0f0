package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A category of library content (samples, curves, plug-in presets): its name, its four-character
 * code and its number, and the kind of content it holds. A category is listed among all categories
 * once it is initialized.
 */
public class ContentCategory
{
  private static final List<ContentCategory> ALL = new ArrayList<>();

  public static final ContentCategory CURVES =
      new ContentCategory("curves", PlatformUtil.packFourChars('c', 'u', 'r', 'v'), 21, ContentKind.CURVES);

  public static final ContentCategory PLUGIN_PRESETS =
      new ContentCategory("plugin_presets", PlatformUtil.packFourChars('p', 'l', 'g', 'p'), 22, ContentKind.PLUGIN_PRESETS);

  private final String name;
  private final int code;
  private final int number;
  private final ContentKind kind;

  protected ContentCategory(final String name, final int code, final int number)
  {
    this(name, code, number, null);
  }

  private ContentCategory(final String name, final int code, final int number, final ContentKind kind)
  {
    this.name = name;
    this.code = code;
    this.number = number;
    this.kind = kind;
    if (kind != null) {
      initialize();
    }
  }

  /** Lists the category among all categories. */
  protected void initialize()
  {
    if (!ALL.contains(this)) {
      ALL.add(this);
    }
  }

  public static List<ContentCategory> getAll()
  {
    return Collections.unmodifiableList(ALL);
  }

  public String getName()
  {
    return name;
  }

  public int getCode()
  {
    return code;
  }

  public int getNumber()
  {
    return number;
  }

  /** The kind of content the category holds. */
  public ContentKind getContentKind()
  {
    return kind;
  }
}
