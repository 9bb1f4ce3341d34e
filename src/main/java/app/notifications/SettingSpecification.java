/*
 * Value object for one setting: a user key, a setting key and an on/off flag, compared field by
 * field in equals. Every constructor ends in the three-argument one, which rejects a null userPk
 * or key.
 */
package app.notifications;

import app.recognition.spec.RecognitionBase;

import androidx.lifecycle.y0_2;

import g.e_2;

import kotlin.jvm.internal.Intrinsics;

public final class SettingSpecification extends RecognitionBase {
    public final boolean isEnable;
    public final String userPk;
    public final String key;

    public SettingSpecification(String userPk, String key, boolean isEnable) {
        super();
        // Intrinsics.checkNotNullParameter throws if either string is null. So any instance that
        // gets built holds two non-null strings.
        Intrinsics.checkNotNullParameter(userPk, "userPk");
        Intrinsics.checkNotNullParameter(key, "key");
        this.userPk = userPk;
        this.key = key;
        this.isEnable = isEnable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingSpecification)) {
            return false;
        }
        SettingSpecification settingSpecification = (SettingSpecification) other;
        if (!Intrinsics.areEqual(this.userPk, settingSpecification.userPk)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, settingSpecification.key)) {
            return false;
        }
        if (this.isEnable != settingSpecification.isEnable) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Seeds the hash with userPk's hash times 31, passes it with key and 31 to y0_2.a, and
        // then adds 1 when enabled.
        int hashCode = this.userPk.hashCode() * 31;
        int combined = y0_2.a(this.key, hashCode, 31);
        int enable = this.isEnable ? 1 : 0;
        return combined + enable;
    }

    @Override
    public String toString() {
        return e_2.a(new StringBuilder("SettingSpecification(userPk=").append(this.userPk).append(", key=").append(this.key)
                .append(", isEnable="), this.isEnable, ")");
    }

    // Bit 1 of defaults replaces userPk with an empty string; bit 2 sets the key to an empty string, otherwise it is null.
    public SettingSpecification(String userPk, int defaults) {
        // This path always sets isEnable to false.
        this((defaults & 1) != 0 ? "" : userPk, (defaults & 2) == 0 ? null : "", false);
    }

    public SettingSpecification() {
        // defaults 7 has bits 1 and 2 set, so both userPk and key become empty strings and
        // isEnable is false.
        this(null, 7);
    }
}
