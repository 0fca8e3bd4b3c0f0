package unnamed;

public interface ButtonBinding {
    ButtonBinder getBinder();

    Object getBinders();

    void setBinder(ButtonBinder buttonBinder);
}
