/*
 * Parameter group that looks up its names through its source and reports its closing to the owning
 * model.
 */
package unnamed;

class StringListHolder extends ParameterGroupBase
{

  public StringListHolder(final Model outer, final String[] paramNames, final ValueKind paramKind, final boolean paramOptional)
  {
    super(outer.getScope());
    this.owner = outer;
    this.names = paramNames;
    this.kind = paramKind;
    this.optional = paramOptional;
  }

  public String[] getNames()
  {
    return this.names;
  }

  public ValueKind getKind()
  {
    return this.kind;
  }

  @Override
  public void attachListener()
  {
    getSource().lookup(this.names, new LookupCallback(this, null));
  }

  @Override
  public void onClose()
  {
    // The closed flag is set before the owner is told, so the owner sees this holder as already
    // closed.
    this.closed = true;
    owner.onChildClosed();
  }

  final Model owner;
  final ValueKind kind;
  private final String[] names;
  ListenerHandle listener;
  boolean closed;
  final boolean optional;


}
