/*
 * Forwards deliberate selection changes to the selected binding's registry while messaging is
 * enabled, and ignores all other changes.
 */
package unnamed;

public class SelectionTelemetry extends SelectionChangeObserver
{
    public SelectionTelemetry()
    {
        super(null);
    }

    @Override
    public void onSelectionChanged(SelectionTarget selection, boolean deliberate, boolean wasProgramaticChange)
    {
        if(!Messages.isEnabled() || !deliberate) {
            return;
        }

        final Binding2 binding = selection.getBinding();
        if(binding != null) {
            // The binding is cast to Selectable, so any binding that reaches here must implement
            // it.
            binding.getContext().getRegistry().onSelected((Selectable)binding);
        }
    }
}
