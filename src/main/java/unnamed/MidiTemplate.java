package unnamed;

public interface MidiTemplate {
    boolean getStatusFrom();

    Object getStatusTo();

    boolean getData1From();

    Object getData1To();

    int getData2From();

    int getData2To();
}
