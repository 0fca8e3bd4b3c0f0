package unnamed;

public class DeferredInvocation2 {
}
