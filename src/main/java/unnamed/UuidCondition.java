package unnamed;

import java.util.UUID;

public class UuidCondition {
    protected AbstractUuidKeyword abstractUuidKeyword;

    protected ComparisonOperator comparisonOperator;

    protected UUID uUID;

    public UuidCondition(AbstractUuidKeyword abstractUuidKeyword, ComparisonOperator comparisonOperator, UUID uUID)
    {
        this.abstractUuidKeyword = abstractUuidKeyword;
        this.comparisonOperator = comparisonOperator;
        this.uUID = uUID;
    }
}
