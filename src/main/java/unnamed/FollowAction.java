/*
 * Fixed set of named follow-action choices, each holding a number equal to its declaration
 * position and a lowercase label. Every constant returns the same label key and the same order
 * value, and each can later receive one action binding through setBinding.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

public enum FollowAction implements NamedBinding {
    STOP(0,"stop"),
    RETURN_TO_ARRANGEMENT(1,"return_to_arrangement"),
    RETURN_TO_PREVIOUS_CLIP(2,"return_to_previous_clip"),
    PLAY_NEXT(3,"play_next"),
    PLAY_PREVIOUS(4,"play_previous"),
    PLAY_FIRST(5,"play_first"),
    PLAY_LAST(6,"play_last"),
    PLAY_RANDOM(7,"play_random"),
    PLAY_OTHER(8,"play_other"),
    ROUND_ROBIN(9,"round_robin"),
    PLAY_FIRST_IN_BLOCK(10,"play_first_in_block"),
    PLAY_LAST_IN_BLOCK(11,"play_last_in_block"),
    PLAY_RANDOM_IN_BLOCK(12,"play_random_in_block"),
    PLAY_OTHER_IN_BLOCK(13,"play_other_in_block"),
    ROUND_ROBIN_IN_BLOCK(14,"round_robin_in_block"),
    PLAY_FIRST_IN_PREVIOUS_BLOCK(15,"play_first_in_previous_block"),
    PLAY_RANDOM_IN_PREVIOUS_BLOCK(16,"play_random_in_previous_block"),
    PLAY_FIRST_IN_NEXT_BLOCK(17,"play_first_in_next_block"),
    PLAY_RANDOM_IN_NEXT_BLOCK(18,"play_random_in_next_block"),
    PLAY_FIRST_IN_OTHER_BLOCK(19,"play_first_in_other_block"),
    PLAY_RANDOM_IN_OTHER_BLOCK(20,"play_random_in_other_block");

    /**
     * The label must be non-null and non-empty, but these asserts run only when assertions are
     * enabled.
     */
    FollowAction(int a,String b) {
        this.order= a;
        assert b!=null;
        assert  ! b.isEmpty();
        this.label=b;
    }

    /**
     * Returns the number given to the constructor, so PLAY_NEXT gives 3 and
     * PLAY_RANDOM_IN_OTHER_BLOCK gives 20.
     */
    @Override
    public int getLength() {
        return order;
    }

    @Override
    public String getName() {
        return label;
    }

    @Override
    public int getOrder() {
        return 955;
    }

    private final int order;
    private final String label;

    /**
     * Stays null until setBinding runs, so getDefinition returns null before then; as state on an
     * enum constant it is shared by every user of that constant.
     */
    private ActionBinding binding;

    @Override
    public String getLabel() {
        return "float_core.follow_action";
    }

    @Override
    public ActionBinding getDefinition() {
        return binding;
    }

    /**
     * Meant to be called once per constant with a non-null binding; with assertions on, a second
     * call trips the assert.
     */
    public void setBinding(ActionBinding a) {
        assert a!=null;
        assert binding==null;
        binding=a;
    }

}
