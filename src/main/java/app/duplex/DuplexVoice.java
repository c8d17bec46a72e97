/*
 * Immutable value record for one selectable voice: id, display name, description and gender, with
 * field-by-field equals, hashCode and toString.
 */
package app.duplex;

import kotlin.jvm.internal.Intrinsics;

/**
 * 一个可用音色。
 */
public final class DuplexVoice {

    public final String id;

    public final String displayName;

    public final String description;

    public final VoiceGender gender;

    public DuplexVoice(                 // constructor
                       String id,
                       String displayName,
                       String description,
                       VoiceGender gender) {
        this.id = id;
        this.displayName = displayName;
        this.description = description;
        this.gender = gender;
    }

    @Override             // toString
    public final String toString() {
        return "DuplexVoice(id=" + id + ", displayName=" + displayName + ", description=" + description + ", gender=" + gender + ")";
    }

    @Override             // hashCode
    public final int hashCode() {
        // Combines all four field hashes with multiplier 31 in wrapping int arithmetic and calls
        // hashCode on each field. Any null field therefore throws here, even though equals
        // tolerates null strings.
        return ((id.hashCode() * 31
                + displayName.hashCode()) * 31
                + description.hashCode()) * 31
                + gender.hashCode();
    }

    @Override             // equals
    public final boolean equals(Object obj) {
        // The same reference returns true at once. Otherwise the strings are compared by value in
        // id, name, description order, and gender by reference with !=, so only the identical
        // gender instance matches.
        if (this != obj) {
            if (!(obj instanceof DuplexVoice)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.id, ((DuplexVoice) obj).id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.displayName, ((DuplexVoice) obj).displayName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.description, ((DuplexVoice) obj).description)) {
                return false;
            }
            if (this.gender != ((DuplexVoice) obj).gender) {
                return false;
            }
        }
        return true;
    }
}
