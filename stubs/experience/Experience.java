// Stand-in: the in-app guide SDK's experience model (the SDK did not come with the tree): its id and steps.
package experience;

import java.util.List;

public final class Experience {
    public final String id;
    public final List<Step> steps;

    public Experience(String id, List<Step> steps) {
        this.id = id;
        this.steps = steps;
    }
}
