package unnamed;

public class Credentials extends Type implements MemberHolder {
    protected ObjectType2 objectType2;

    public Credentials(ObjectType2 objectType2)
    {
        this.objectType2 = objectType2;
    }
}
