/*
 * Throws a NullPointerException with the given message when a reference is null, via
 * Objects.requireNonNull; instances are blocked.
 */
package app.observable.util;

import androidx.annotation.RestrictTo;

import java.util.Objects;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class Preconditions {
    private Preconditions() {
        throw new AssertionError("No instances.");
    }

    public static void checkNotNull(Object reference, String errorMessage) {
        Objects.requireNonNull(reference, errorMessage);
    }
}
