package app.api;

import java.util.ArrayList;
import java.util.List;

import app.criteria.Module;
import app.member2.UserProfile;

/**
 * Which chosen recipients a recognition module is open to; ServiceLocator keeps one instance.
 */
public final class ModuleCriteria extends PromoProduct {

    /**
     * The members the module is not open to (who share none of its groups), in the order given.
     * An empty or null list gives an empty list.
     */
    public List<UserProfile> filterOut(List<UserProfile> members, Module module) {
        ArrayList<UserProfile> ineligible = new ArrayList<>();
        if (members == null) {
            return ineligible;
        }
        for (UserProfile member : members) {
            if (!member.isEligibleFor(module)) {
                ineligible.add(member);
            }
        }
        return ineligible;
    }
}
