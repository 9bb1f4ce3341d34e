// Stand-in: the in-app guide SDK's step-interaction event, which its form action tracks: the experience, step and
// interaction as tracking properties.
package insights;

import java.util.LinkedHashMap;
import java.util.Map;

import experience.Experience;

public final class TrackingEvents {
    private TrackingEvents() {
    }

    public static final class StepInteraction {
        public final Experience experience;
        public final int stepIndex;
        public final InteractionType interactionType;
        public final Map<String, Object> interactionProperties;

        public StepInteraction(Experience experience, int stepIndex, InteractionType interactionType, Map<String, Object> interactionProperties) {
            this.experience = experience;
            this.stepIndex = stepIndex;
            this.interactionType = interactionType;
            this.interactionProperties = interactionProperties;
        }

        public Map<String, Object> toProperties() {
            Map<String, Object> properties = new LinkedHashMap<>();
            properties.put("experienceId", this.experience.id);
            properties.put("stepIndex", this.stepIndex);
            properties.put("interactionType", this.interactionType.label);
            properties.put("interactionData", this.interactionProperties);
            return properties;
        }

        public enum InteractionType {
            FORM_SUBMITTED("Form Submitted");

            public final String label;

            InteractionType(String label) {
                this.label = label;
            }
        }
    }
}
