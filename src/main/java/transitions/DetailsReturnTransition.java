package transitions;

import androidx.transition.Fade;

/**
 * The return transition of an approval's details screen (ApprovalTaskHandler sets it beside a
 * fading-in enter transition). What the original did beyond that is not in the tree: it fades
 * the screen out.
 */
public final class DetailsReturnTransition extends Fade {
    public DetailsReturnTransition() {
        super(Fade.OUT);
    }
}
