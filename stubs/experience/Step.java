// Stand-in: a step of the in-app guide SDK's experience: its form.
package experience;

public final class Step {
    public final FormState formState = new FormState();
}
