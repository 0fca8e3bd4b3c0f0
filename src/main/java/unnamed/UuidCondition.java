/*
 * A search condition that compares a UUID keyword to one UUID by an operator; the constructor
 * stores the three parts as given.
 */
package unnamed;

import java.util.UUID;

public class UuidCondition implements SearchCondition {
    protected UUID uUID;

    protected ComparisonOperator comparisonOperator;

    protected AbstractUuidKeyword abstractUuidKeyword;

    public UuidCondition(AbstractUuidKeyword abstractUuidKeyword, ComparisonOperator comparisonOperator, UUID uUID)
    {
        this.abstractUuidKeyword = abstractUuidKeyword;
        this.comparisonOperator = comparisonOperator;
        this.uUID = uUID;
    }
}
