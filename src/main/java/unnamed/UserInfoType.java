package unnamed;

public enum UserInfoType {
    INSTANCE;
}
