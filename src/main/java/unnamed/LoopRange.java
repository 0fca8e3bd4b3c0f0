package unnamed;

/**
 * The enabled value of a timeline's loop range: a boolean setting (a timeline binds its snap
 * toggle to it).
 */
public interface LoopRange extends BooleanSetting {
}
