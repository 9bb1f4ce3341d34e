// Stand-in: the in-app guide SDK's reference to a step (by index, by id, or by an offset from the current one).
package statemachine;

import java.util.UUID;

public abstract class StepReference {
    public abstract String describe();

    public static final class ByIndex extends StepReference {
        public final int index;

        public ByIndex(int index) {
            this.index = index;
        }

        @Override
        public String describe() {
            return "#" + this.index;
        }
    }

    public static final class ById extends StepReference {
        public final UUID id;

        public ById(UUID id) {
            this.id = id;
        }

        @Override
        public String describe() {
            return this.id.toString();
        }
    }

    public static final class ByOffset extends StepReference {
        public final int offset;

        public ByOffset(int offset) {
            this.offset = offset;
        }

        @Override
        public String describe() {
            return (this.offset > 0 ? "+" : "") + this.offset;
        }
    }
}
