package unnamed;

/**
 * A part of a widget held in one of the base widget properties of a widget state (the ids
 * 7586 to 7591 in TopLevelWidget's dispatchers).
 */
public interface WidgetPart
{
}
