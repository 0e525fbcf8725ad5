/*
 * Models the outcome of a billing operation as an abstract base with one nested subclass per
 * outcome. The outcomes that carry no data expose a shared INSTANCE. BillingFailure is the only
 * one holding a value, the billing response code, and it defines equality, hashing and text over
 * that code.
 */
package billing2;

public abstract class BillingResult {

    public BillingResult() {
    }

    public static final class Connected extends BillingResult {
        /**
         * Data-free outcomes like this keep Object's identity equals and have public constructors,
         * so new Connected() is not equals to INSTANCE; an instanceof test matches both.
         */
        public static final Connected INSTANCE = new Connected();

        public Connected() {
            super();
        }
    }

    public static final class Disconnected extends BillingResult {
        public static final Disconnected INSTANCE = new Disconnected();

        public Disconnected() {
            super();
        }
    }

    /**
     * Two failures are equal exactly when their response codes match, and the hash is the code
     * itself, which keeps hashCode consistent with equals.
     */
    public static final class BillingFailure extends BillingResult {
        public final int billingResponse;

        public BillingFailure(int billingResponse) {
            super();
            this.billingResponse = billingResponse;
        }

        @Override
        public String toString() {
            // For a response code of 7 this yields BillingFailure(billingResponse=7).
            return new StringBuilder("BillingFailure(billingResponse=").append(billingResponse).append(')').toString();
        }

        @Override
        public int hashCode() {
            return billingResponse;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false.
            if (!(other instanceof BillingFailure)) {
                return false;
            }
            return billingResponse == ((BillingFailure) other).billingResponse;
        }
    }

    public static final class Pending extends BillingResult {
        public static final Pending INSTANCE = new Pending();

        public Pending() {
            super();
        }
    }

    public static final class Purchased extends BillingResult {
        public static final Purchased INSTANCE = new Purchased();

        public Purchased() {
            super();
        }
    }

    public static final class Restored extends BillingResult {
        public static final Restored INSTANCE = new Restored();

        public Restored() {
            super();
        }
    }

    public static final class Unavailable extends BillingResult {
        public static final Unavailable INSTANCE = new Unavailable();

        public Unavailable() {
            super();
        }
    }

    public static final class Cancelled extends BillingResult {
        public static final Cancelled INSTANCE = new Cancelled();

        public Cancelled() {
            super();
        }
    }

    public static final class UserCancelled extends BillingResult {
        public static final UserCancelled INSTANCE = new UserCancelled();

        public UserCancelled() {
            super();
        }
    }

    public static final class ProductNotFound extends BillingResult {
        public static final ProductNotFound INSTANCE = new ProductNotFound();

        public ProductNotFound() {
            super();
        }
    }

    public static final class UnknownError extends BillingResult {
        public static final UnknownError INSTANCE = new UnknownError();

        public UnknownError() {
            super();
        }
    }
}
