package unnamed;

public interface TextWidget {
}
