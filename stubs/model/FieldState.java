// Stand-in: the in-app guide SDK's state of one field of a step's form (experience.FormState): its item's id, whether it has the focus; TextState holds a text input's text.
package model;

import java.util.UUID;

public abstract class FieldState {
    public final UUID id;
    public boolean focused;

    protected FieldState(UUID id) {
        this.id = id;
    }

    public static final class TextState extends FieldState {
        /** the text, a String */
        public final q0.u2_2 text;

        public TextState(UUID id, String text) {
            super(id);
            this.text = new q0.u2_2.Of(text);
        }
    }
}
