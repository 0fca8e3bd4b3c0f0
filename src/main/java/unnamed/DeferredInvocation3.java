package unnamed;

public class DeferredInvocation3 {
}
