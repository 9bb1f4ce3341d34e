/*
 * Holds the state of one recognition being composed: nominated members and groups, module,
 * criterion, cost, message and sending status. Nominees are split by type, with member profiles in
 * memberNominees and group items in groupNominees. addNominee and removeMemberNominee clear the
 * cost. After that, calculatePoints falls back to the criterion value times the member count, and
 * isValid checks a threshold of 1. calculatePoints and isValid both fill the cost's costDetail on
 * first use.
 */
package app.criteria;

import app.api.FeedFilter;
import app.api.ServiceLocator;
import app.budget.model.Account;
import app.celebration.ui.CelebrationLogger;
import app.member2.UserProfile;
import app.model2.ContentItem;
import app.model2.JsonContentItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Recognition {
    /**
     * Holds the JsonContentItem nominees that addNominee routes here.
     */
    public final ArrayList groupNominees;
    public Cost cost;
    public Criterion criterion;
    public String message;
    public final List<UserProfile> memberNominees;
    public Module module;
    public boolean submitted;
    public boolean submitting = false;
    public File photoFile;
    public String note;
    public Account criterionHolder;
    public List<ContentItem> allNominees;
    public ContentItem baseNominee;
    public String photoPath;
    public int retryCount;
    public int sendingState = 0;
    public int sendingImageState = 3;
    /** Points typed by the giver (kept in retryCount) rather than taken from a criterion. */
    public boolean hasCustomPoints;

    /**
     * Both nominee lists are final and created here, so they are never null.
     */
    public Recognition() {
        ArrayList arrayList = new ArrayList();
        this.groupNominees = new ArrayList();
        this.memberNominees = arrayList;
        this.criterion = null;
        this.message = null;
    }

    public final void addNominee(ContentItem contentItem) {
        // The cost is cleared before the duplicate check, so even a repeated or group nominee
        // drops it. Items that are neither type are ignored.
        this.cost = null;
        if (containsNominee(contentItem)) {
            return;
        }
        if (contentItem instanceof UserProfile) {
            this.memberNominees.add((UserProfile) contentItem);
        } else {
            if (contentItem instanceof JsonContentItem) {
                this.groupNominees.add((JsonContentItem) contentItem);
            }
        }
    }

    /**
     * Returns 0 unless both module and criterion are set. For example, a formatted_value of 25
     * with 4 members gives 100, and a cost whose points are 0 or missing falls back to that
     * product.
     */
    public final int calculatePoints() {
        Module module = this.module;
        if (module != null && this.criterion != null) {
            // A non-zero cost overrides the per-member criterion value
            Cost cost = this.cost;
            if (cost != null) {
                if (cost.costDetail == null) {
                    // Cached on the cost, so later calls and isValid reuse the parsed detail.
                    cost.costDetail = cost.getAJSONObject(Cost.CostDetail.class, "cost", true);
                }
                if (cost.costDetail.optInt("points") != 0) {
                    return cost.costDetail.optInt("points");
                }
            }
            return this.criterion.getCriterionPointValue().optInt("formatted_value", 0) * this.memberNominees.size();
        }
        return 0;
    }

    /** Takes a member off the nominees (the recognition screen's pill removal). */
    public final void removeMemberNominee(ContentItem contentItem) {
        // Clears the cost like addNominee, so the points fall back to the per-member value.
        this.cost = null;
        this.memberNominees.remove(contentItem);
    }

    /** Takes a group off the nominees. */
    public final void removeGroupNominee(ContentItem contentItem) {
        // Unlike member removal, this leaves the cost in place.
        this.groupNominees.remove(contentItem);
    }

    /**
     * Membership uses the lists' equality checks. Any other item type counts as absent.
     */
    public final boolean containsNominee(ContentItem contentItem) {
        if (contentItem instanceof UserProfile) {
            return this.memberNominees.contains(contentItem);
        }
        if (contentItem instanceof JsonContentItem) {
            return this.groupNominees.contains(contentItem);
        }
        return false;
    }

    /**
     * Valid only when every check holds: at least one member, a message of 3 or more characters, a
     * module whose threshold passes, no members returned by FeedFilter for the module, and no
     * group nominees. For example, 2 members with the message "Hi" fail on length.
     */
    public final boolean isValid() {
        boolean z;
        List<UserProfile> list = this.memberNominees;
        boolean z2 = false;
        if (list.size() >= 1) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            String str = this.message;
            if (str != null && str.length() >= 3) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                Module module = this.module;
                boolean meetsPointThreshold = false;
                if (module != null) {
                    Cost cost = this.cost;
                    if (cost != null) {
                        if (cost.costDetail == null) {
                            cost.costDetail = cost.getAJSONObject(Cost.CostDetail.class, "cost", true);
                        }
                        // A cost whose points are 0 or missing checks a threshold of 0, which
                        // still needs a positive balance or an unlimited account.
                        meetsPointThreshold = module.meetsPointThreshold(cost.costDetail.optInt("points"));
                    } else {
                        meetsPointThreshold = module.meetsPointThreshold(1);
                    }
                }
                if (meetsPointThreshold) {
                    if (list.size() >= 1) {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (z) {
                        ServiceLocator.getService(FeedFilter.class);
                        // Any member the filter returns makes the recognition invalid.
                        if (ServiceLocator.getService(FeedFilter.class).filterOut(list, module).size() != 0) {
                            z = false;
                        } else {
                            z = true;
                        }
                    } else {
                        z = false;
                    }
                    if (z && this.groupNominees.isEmpty()) {
                        z2 = true;
                    }
                }
            }
        }
        return z2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Recognition: \n");
        sb.append("{\n");
        sb.append("    nominee_members: \n");
        sb.append("    [");
        for (UserProfile userProfile : this.memberNominees) {
            // Member keys are appended back to back with no separator, and the same holds for
            // group keys.
            sb.append(userProfile.getUserPk());
        }
        sb.append("],\n");
        sb.append("    nominee_groups: \n");
        sb.append("    [");
        Iterator it = this.groupNominees.iterator();
        while (it.hasNext()) {
            sb.append(((JsonContentItem) it.next()).getPk());
        }
        sb.append("]\n");
        if (this.module != null) {
            sb.append("    module: ");
            sb.append(this.module.getModulePk());
            sb.append(", \n");
        } else {
            sb.append("    module: null, \n");
        }
        if (this.criterion != null) {
            sb.append("    criterion: ");
            sb.append(this.criterion.getCriterionPk());
            sb.append(", \n");
        } else {
            sb.append("    criterion: null, \n");
        }
        sb.append("    msg: \"");
        sb.append(this.message);
        sb.append("\"\n");
        sb.append("    sendingState: \"");
        sb.append(this.sendingState);
        sb.append("\"\n");
        sb.append("    sendingImageState: \"");
        return CelebrationLogger.appendValue(sb, this.sendingImageState, "\"\n}\n");
    }

    // Accessors the recognition screens use.
    public final List<UserProfile> getMemberNominees() {
        // Returns the list itself, so members added to it directly do not clear the cost.
        return memberNominees;
    }

    public final ArrayList getGroupNominees() {
        return groupNominees;
    }

    public final List<ContentItem> getAllNominees() {
        return allNominees;
    }

    public final void setAllNominees(List<ContentItem> allNominees) {
        this.allNominees = allNominees;
    }

    public final ContentItem getBaseNominee() {
        return baseNominee;
    }

    public final void setBaseNominee(ContentItem baseNominee) {
        this.baseNominee = baseNominee;
    }

    public final String getMessage() {
        return message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setNote(String note) {
        this.note = note;
    }

    public final void setCost(Cost cost) {
        this.cost = cost;
    }

    public final Module getModule() {
        return module;
    }

    public final void setSubmitted(boolean submitted) {
        this.submitted = submitted;
    }

    public final void setSubmitting(boolean submitting) {
        this.submitting = submitting;
    }

    public final File getPhotoFile() {
        return photoFile;
    }

    public final void setPhotoFile(File photoFile) {
        this.photoFile = photoFile;
    }

    public final void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public final void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public final int getSendingState() {
        return sendingState;
    }

    public final void setSendingState(int sendingState) {
        this.sendingState = sendingState;
    }

    public final void setSendingImageState(int sendingImageState) {
        this.sendingImageState = sendingImageState;
    }
}
