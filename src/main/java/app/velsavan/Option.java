/*
 * Holds a fixed label and code with value equality: two instances are equal when both strings
 * match, and the hash combines both with the factor 31, so equal pairs hash alike.
 */
package app.velsavan;

import java.util.Objects;

public final class Option {
    public final String label;

    public final String code;

    public Option(final String label, final String code) {
        this.label = label;
        this.code = code;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof Option)) {
            return false;
        }
        final Option option = (Option)o;
        return Objects.equals(label, option.label) && Objects.equals(code, option.code);
    }

    @Override
    public final int hashCode() {
        return label.hashCode() * 31 + code.hashCode();
    }

    @Override
    public final String toString() {
        return "Option(label=" + label + ", code=" + code + ')';
    }
}
