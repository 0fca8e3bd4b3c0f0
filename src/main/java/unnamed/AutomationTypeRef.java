package unnamed;

/**
 * How an automation or modulation value combines with the value it acts on.
 */
public enum AutomationTypeRef {
    ABSOLUTE,
    ADDITIVE,
    MULTIPLICATIVE;
}
