/*
 * Immutable description of one address form field: its id, label, placeholder, language key,
 * validation, options, excluded ids, section, and two enum-like int codes. The constructor checks
 * the required strings and validates both codes with Preconditions.checkEnumValue. It also sets
 * kind to "VIRTUAL", which no parameter can change. equals, hashCode and toString cover the twelve
 * constructor fields but leave kind out, which is consistent because kind never varies. toString
 * prints fieldType through ExecutorProvider.fieldTypeName, so for example code 4 appears as
 * SELECT.
 */
package app.shop.model;

import androidx.activity.b_2;
import androidx.activity.n_2;
import androidx.lifecycle.y0_2;

import java.util.ArrayList;
import java.util.List;

import r1.Preconditions;
import kotlin.jvm.internal.Intrinsics;

public final class AddressFields {
    public final List<String> excludes;
    public final int fieldType;
    public final String id;
    public final int inputType;
    public final Boolean isInputReentry;
    public final String kind;
    public final String label;
    public final String langKey;
    public final String placeHolder;
    public final List<Option> options;
    public final String displayParameters;
    public final String sectionName;
    public final Validation validation;

    /**
     * The parameter order differs from the field declaration order (fieldType and inputType come
     * after validation), so callers must follow this signature and not the field list.
     */
    public AddressFields(String id, String label, String placeHolder, Boolean isInputReentry, String langKey, Validation validation,
                         int fieldType, int inputType, List options, String displayParameters, ArrayList excludes, String sectionName) {
        // Only id, label and langKey are checked for null. placeHolder, isInputReentry, excludes
        // and sectionName are treated as nullable in hashCode.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(langKey, "langKey");
        // Both codes are checked before any field is set, so an invalid code fails construction
        // instead of leaving a half-built object.
        Preconditions.checkEnumValue(fieldType, "fieldType");
        Preconditions.checkEnumValue(inputType, "inputType");
        // Every instance gets the same kind, because no constructor argument feeds it.
        this.kind = "VIRTUAL";
        this.id = id;
        this.label = label;
        this.placeHolder = placeHolder;
        this.isInputReentry = isInputReentry;
        this.langKey = langKey;
        this.validation = validation;
        this.fieldType = fieldType;
        this.inputType = inputType;
        this.options = options;
        this.displayParameters = displayParameters;
        this.excludes = excludes;
        this.sectionName = sectionName;
    }

    @Override
    public int hashCode() {
        // The fields are folded in declaration order, adding each field's hash to the running
        // value and multiplying by 31. A null nullable field adds 0; for example, a missing
        // placeHolder leaves the running value simply multiplied by 31.
        int hashCode = this.id.hashCode() * 0x1F;
        int combineString = y0_2.a(this.label, hashCode, 0x1F);
        String placeHolder = this.placeHolder;
        int hashCode9 = (combineString + (placeHolder == null ? 0 : placeHolder.hashCode())) * 0x1F;
        Boolean isInputReentry = this.isInputReentry;
        int hashCode10 = (hashCode9 + (isInputReentry == null ? 0 : isInputReentry.hashCode())) * 0x1F;
        int combineLangKey = y0_2.a(this.langKey, hashCode10, 0x1F);
        int validationHash = (this.validation.hashCode() + combineLangKey) * 0x1F;
        // The two int codes are hashed through EventTypes.hashCodeOf rather than used raw, with
        // fieldType folded before inputType.
        int fieldTypeHash = (animation.EventTypes.hashCodeOf(this.fieldType) + validationHash) * 0x1F;
        int inputTypeHash = (animation.EventTypes.hashCodeOf(this.inputType) + fieldTypeHash) * 0x1F;
        int optionsHash = n_2.a(this.options, inputTypeHash, 0x1F);
        int combineString2 = y0_2.a(this.displayParameters, optionsHash, 0x1F);
        List<String> excludes = this.excludes;
        int excludesHash = (combineString2 + (excludes == null ? 0 : excludes.hashCode())) * 0x1F;
        String sectionName = this.sectionName;
        // sectionName is added last with no trailing multiply, so a null sectionName leaves the
        // result equal to the excludes step.
        return excludesHash + (sectionName != null ? sectionName.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AddressFields(id=");
        sb.append(id).append(", label=").append(label).append(", placeHolder=").append(this.placeHolder).append(", isInputReentry=");
        sb.append(this.isInputReentry).append(", langKey=").append(this.langKey).append(", validation=").append(this.validation).append(", fieldType=");
        // fieldTypeName maps codes 1 to 5 to TEXT, CHECKBOX, PHONE, SELECT and UNKNOWN, and prints
        // "null" for any other code.
        sb.append(ExecutorProvider.fieldTypeName(this.fieldType)).append(", inputType=");
        sb.append(b_2.h(this.inputType)).append(", options=").append(this.options).append(", displayParameters=")
                .append(this.displayParameters).append(", excludes=").append(this.excludes).append(", sectionName=");
        return n_2.b(sb, this.sectionName, ")");
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof AddressFields)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.id, ((AddressFields)object).id)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.label, ((AddressFields)object).label)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.placeHolder, ((AddressFields)object).placeHolder)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.isInputReentry, ((AddressFields)object).isInputReentry)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.langKey, ((AddressFields)object).langKey)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.validation, ((AddressFields)object).validation)) {
            return false;
        }
        if(this.fieldType != ((AddressFields)object).fieldType) {
            return false;
        }
        if(this.inputType != ((AddressFields)object).inputType) {
            return false;
        }
        if(!Intrinsics.areEqual(this.options, ((AddressFields)object).options)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.displayParameters, ((AddressFields)object).displayParameters)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.excludes, ((AddressFields)object).excludes)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.sectionName, ((AddressFields)object).sectionName)) {
            return false;
        }
        return true;
    }
}
