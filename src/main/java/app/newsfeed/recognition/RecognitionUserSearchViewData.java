/*
 * Describes one user-search view: its name and position among progress views, the chosen members,
 * a criterion id, a recognition value, the number of progress views and a share flag. As a
 * Diffable item, its id and its content check both use only recognitionProgressViewName. equals
 * and hashCode compare all seven fields in one fixed order. The masked constructor swaps in
 * defaults bit by bit, null-checks the object fields and only then assigns them.
 */
package app.newsfeed.recognition;

import androidx.lifecycle.StringHashUtils;

import androidx.activity.ActivityStringUtils;

import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;

import adapter.Diffable;

import text.BuilderUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RecognitionUserSearchViewData implements Diffable {
    @Override
    public boolean isContentSame(Object item) {
        Intrinsics.checkNotNullParameter(item, "item");

        // Only the name is compared, so items that differ in members, position or any other field
        // still count as the same content. item must not be null.
        return (item instanceof RecognitionUserSearchViewData)
                && Intrinsics.areEqual(
                recognitionProgressViewName,
                ((RecognitionUserSearchViewData) item).recognitionProgressViewName
        );
    }

    @Override
    public String getId() {
        // The name doubles as the id, so two items with the same name are treated as the same
        // item.
        return recognitionProgressViewName;
    }

    public final String recognitionProgressViewName;

    public final int recognitionProgressViewPosition;
    public final List<OsirisMember> memberList;

    public final String criterionId;

    public final String recognitionValue;

    public final int recognitionProgressViewsSize;

    public final boolean isShareWithOtherEnable;

    public RecognitionUserSearchViewData() {
        // 127 is 0x7F, all seven bits, so every default applies: name "", position 1, a new empty
        // member list, criterionId and recognitionValue "", seven views and sharing off. The null
        // and zero arguments are all replaced.
        this(null, 0, null, 0, false, 127);
    }

    // Each bit of mask replaces one argument by its default; criterionId and
    // recognitionValue are "" only when their bits (8, 0x10) are set.
    public RecognitionUserSearchViewData(String recognitionProgressViewName, int recognitionProgressViewPosition, List memberList, int recognitionProgressViewsSize, boolean isShareWithOtherEnable, int mask) {
        // Starts as "" and is set to null below unless bit 0x10 is set.
        String recognitionValue = "";
        if ((mask & 1) != 0) {
            recognitionProgressViewName = "";
        }
        if ((mask & 2) != 0) {
            recognitionProgressViewPosition = 1;
        }
        if ((mask & 4) != 0) {
            // A new list per instance, so default-built objects never share one member list.
            memberList = new ArrayList<OsirisMember>();
        }
        String criterionId;
        if ((mask & 8) != 0) {
            criterionId = "";
        } else {
            criterionId = null;
        }
        if ((mask & 0x10) == 0) {
            recognitionValue = null;
        }
        // The null checks run after the defaults are filled in, so a null argument is accepted
        // when its bit replaces it. For example, mask 1 allows a null name.
        Intrinsics.checkNotNullParameter(recognitionProgressViewName, "recognitionProgressViewName");
        Intrinsics.checkNotNullParameter(memberList, "memberList");
        Intrinsics.checkNotNullParameter(criterionId, "criterionId");
        Intrinsics.checkNotNullParameter(recognitionValue, "recognitionValue");
        // The int and boolean defaults need no null check. For example, mask 0x20 with a size of 3
        // stores 7, while mask 0 stores 3.
        int viewsSize = (mask & 0x20) != 0 ? 7 : recognitionProgressViewsSize;
        boolean shareWithOtherEnable = (mask & 0x40) != 0 ? false : isShareWithOtherEnable;
        this.recognitionProgressViewName = recognitionProgressViewName;
        this.recognitionProgressViewPosition = recognitionProgressViewPosition;
        this.memberList = memberList;
        this.criterionId = criterionId;
        this.recognitionValue = recognitionValue;
        this.recognitionProgressViewsSize = viewsSize;
        this.isShareWithOtherEnable = shareWithOtherEnable;
    }

    @Override
    public int hashCode() {
        int result;
        // Fields are folded in the order equals checks them, multiplying by 31 between steps. For
        // example, name hash N and position 2 give (N*31 + 2)*31 before the member list is added.
        result = ((this.recognitionProgressViewName.hashCode() * 31) + this.recognitionProgressViewPosition) * 31;
        result = ActivityStringUtils.computeListHash(
                this.memberList,
                result,
                31
        );
        result = StringHashUtils.combine(this.criterionId, result, 31);
        result = StringHashUtils.combine(this.recognitionValue, result, 31);
        result = (result + this.recognitionProgressViewsSize) * 31;
        return result + ((this.isShareWithOtherEnable ? 1 : 0));
    }

    @Override
    public boolean equals(Object o) {
        boolean areEqual;
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecognitionUserSearchViewData)) {
            return false;
        }
        RecognitionUserSearchViewData that = (RecognitionUserSearchViewData) o;
        areEqual = Intrinsics.areEqual(this.recognitionProgressViewName, that.recognitionProgressViewName);
        if (!areEqual) {
            return false;
        }
        if (this.recognitionProgressViewPosition != that.recognitionProgressViewPosition) {
            return false;
        }
        // Lists are compared by their equals, so the elements and their order matter, not which
        // list object is held.
        areEqual = Intrinsics.areEqual(this.memberList, that.memberList);
        if (!areEqual) {
            return false;
        }
        areEqual = Intrinsics.areEqual(this.criterionId, that.criterionId);
        if (!areEqual) {
            return false;
        }
        areEqual = Intrinsics.areEqual(this.recognitionValue, that.recognitionValue);
        if (!areEqual) {
            return false;
        }
        if (this.recognitionProgressViewsSize != that.recognitionProgressViewsSize) {
            return false;
        }
        if (this.isShareWithOtherEnable != that.isShareWithOtherEnable) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RecognitionUserSearchViewData(");
        sb.append("recognitionProgressViewName=").append(this.recognitionProgressViewName);
        sb.append(", recognitionProgressViewPosition=").append(this.recognitionProgressViewPosition);
        sb.append(", memberList=").append(this.memberList);
        sb.append(", criterionId=").append(this.criterionId);
        sb.append(", recognitionValue=").append(this.recognitionValue);
        sb.append(", recognitionProgressViewsSize=").append(this.recognitionProgressViewsSize);
        sb.append(", isShareWithOtherEnable=");
        return BuilderUtils.appendAndBuild(sb, this.isShareWithOtherEnable, ")");
    }
}
