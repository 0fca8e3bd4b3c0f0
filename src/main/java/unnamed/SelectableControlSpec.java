package unnamed;

/**
 * Descriptor of the selectable controls ({@link SelectableControl#getDescriptor()}): each kind
 * names the boolean members that hold a control's selection and highlight, and the relationship
 * that holds its value.
 */
public abstract class SelectableControlSpec extends WidgetSpec implements HostModel
{
  protected SelectableControlSpec(final String name, final int id)
  {
    super(name, id);
  }

  /** The member that holds whether the control is selected. */
  public abstract BooleanParameter2 getSelectionKey();

  /** The member that holds whether the control is highlighted. */
  public abstract BooleanParameter2 getHighlightKey();

  /** The relationship that holds the control's value. */
  public abstract ObjectParameter getRelationship();
}
