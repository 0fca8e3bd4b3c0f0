package unnamed;

public interface Criteria {
    /** True when the item meets these criteria. */
    boolean matches(com.drarovan.ramona.core.ModelObject item);
}
