package app.prefs;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Repository of values looked up by key.
 */

public interface ResultRepository {

    /** Refreshes the repository's values. */
    Object refresh(Continuation<? super Unit> continuation);

    /** Fetches a string value by key. */
    Result<String> fetchString(String key);

    /** Fetches a boolean value by key. */
    Result<Boolean> fetchFlag(String key);

    /** Result of a lookup: either {@link Success} with a value or {@link Loading}. */
    abstract class Result<T> {
        /**
         * Equality and hash use only the value. A null value is allowed and hashes to 0.
         */
        public static final class Success<RT> extends Result<RT> {
            public final RT value;

            public Success(RT value) {
                super(null);
                this.value = value;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) return true;
                if (!(obj instanceof Success)) return false;
                Success success = (Success) obj;
                if (!Intrinsics.areEqual(this.value, success.value)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                return value == null ? 0 : value.hashCode();
            }

            @Override
            public String toString() {
                return new StringBuilder("Success(value=").append(this.value).append(')').toString();
            }
        }

        /**
         * The marker argument is unused, and both subclasses here pass null.
         */
        public Result(DefaultConstructorMarker marker) {}
        public static final class Loading extends Result {

            /**
             * Loading keeps identity equality, so compare against INSTANCE rather than creating
             * new instances.
             */
            public static final ResultRepository.Result.Loading INSTANCE =
                    new ResultRepository.Result.Loading();

            public Loading() {
                super(null);
            }
        }
    }
}
