/*
 * Forwards source events to its NoteGridPanel as a repaint. eventOccurred casts the payload to
 * EventArgs, which handleEvent does not use.
 */
package unnamed;

class PanelEventListener implements ParameterValue
{
    final NoteGridPanel panel;

    PanelEventListener( final NoteGridPanel panel )
    {
        this.panel = panel;
    }

    public void handleEvent( final EventArgs args )
    {
        this.panel.repaint();
    }

    @Override
    public void eventOccurred( final Object objModel )
    {
        handleEvent( (EventArgs)objModel );
    }
}
