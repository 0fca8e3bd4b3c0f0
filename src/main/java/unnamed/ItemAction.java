package unnamed;

/**
 * The action that lists the items of one browser header, and whether its group is the one shown.
 */
public interface ItemAction
{
   boolean getSelected( );
}
