package unnamed;

/**
 * Gives the tooltip of a value a widget offers (a chooser's option); null where it has none.
 */
public interface TooltipProvider {
    String getTooltip(Object value);
}
