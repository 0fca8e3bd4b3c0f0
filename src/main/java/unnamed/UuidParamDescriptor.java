package unnamed;

public class UuidParamDescriptor<T> {
}
