package unnamed;

/**
 * What an editor offers the components around it: its toolbar and actions, its hover state, the
 * value and position changes it is told of, and the subject, track model and selection it shows.
 * The steps an editor builds itself with (content, header, timeline widget, layout) are its own,
 * protected in the editor, and not part of this.
 */
public interface EditorComponent {
    void buildToolbar(ToolbarContainer contextMenu);

    void contributeActions(Target target, ActionList container);

    HoverState getHoverState();

    void onValueChanged(PathConnector arrangerGadget, double value, boolean globalValue, boolean finalValue);

    void onPositionChanged(double cx, double cy, boolean cutoutMouse);

    ClipSlotRef getSubject();

    TimePosition getTrackModel();

    Object getSelection();
}
