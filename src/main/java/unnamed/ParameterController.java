package unnamed;

public class ParameterController {
}
