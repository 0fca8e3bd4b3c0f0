package unnamed;

/** Whether something is hovered: a widget, a slot. */
public interface HoverState {
    boolean isActive();
}
