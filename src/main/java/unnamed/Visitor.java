package unnamed;

/**
 * Callback with a single visit method for each target.
 */
public interface Visitor
{

    void visit(VisitTarget visitTarget);

    /** Visits any element, as the device filter's collector is handed them. */
    void accept(Object element);

}
