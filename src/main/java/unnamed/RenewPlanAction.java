package unnamed;

public class RenewPlanAction {
}
