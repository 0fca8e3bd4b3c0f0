package unnamed;

/**
 * A type that {@link DefaultAccordionStyles} implements; no caller uses members of it, so it declares none.
 */
public interface AccordionStylesLike {
}
