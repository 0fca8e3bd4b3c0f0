/*
 * Receives notice when a value slot is created, removed, renamed or changed, each time with a
 * name; a change also carries a value string.
 */
package unnamed;

public interface ValueListener
{
    public void onCreated(final ValueSlot index, final String name);
    
    
    public void onRemoved(final ValueSlot index, final String name);
    
    
    public void onRenamed(final ValueSlot index, final String name);
    
    
    public void onChanged(final ValueSlot index, final String name, final String val);
}
