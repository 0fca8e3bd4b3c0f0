package unnamed;

public class PackageManagerState {
    // NP-TODO com.drarovan.ramona.core.ModelObject getSourceValue()

    // NP-TODO com.drarovan.ramona.core.ModelObject getCountValue()

    // NP-TODO com.drarovan.ramona.core.ModelObject getListValue()

    // NP-TODO com.drarovan.ramona.core.ModelObject getPackValue()
}
