package unnamed;

/**
 * The text of a named thing of a given kind (a project, a clip automation slot, ...): its parts
 * are the kind and the name.
 */
public class NamedFormatter extends Formatter {

  private final Object kind;
  private final String name;

  public NamedFormatter(final Object kind, final String name) {
    this.kind = kind;
    this.name = name;
    setParts(new Object[]{kind, name});
  }

  public Object getKind() {
    return kind;
  }

  public String getName() {
    return name;
  }
}
