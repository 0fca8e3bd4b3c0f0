package unnamed;

public interface ObjectSettingView extends com.drarovan.ramona.core.Callback {
}
