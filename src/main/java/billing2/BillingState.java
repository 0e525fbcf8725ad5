/*
 * Describes the current billing state as Idle, Loading, Ready or a Failure holding a response
 * code. The three data-free states expose a shared INSTANCE and compare by identity, whereas
 * Failure compares and hashes by its code.
 */
package billing2;

public abstract class BillingState {
    public BillingState() {
    }

    /**
     * Separate from BillingResult.BillingFailure: the instanceof check means a Failure and a
     * BillingFailure with the same code are never equal.
     */
    public static final class Failure extends BillingState {
        public final int billingResponse;

        public Failure(int billingResponse) {
            super();
            this.billingResponse = billingResponse;
        }

        @Override
        public String toString() {
            return new StringBuilder("Failure(billingResponse=").append(this.billingResponse).append(')').toString();
        }

        @Override
        public int hashCode() {
            // The hash is the raw code, so two Failures with equal codes share a hash as equals
            // requires.
            return this.billingResponse;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Failure)) return false;
            return billingResponse == ((Failure) other).billingResponse;
        }
    }

    public static final class Idle extends BillingState {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super();
        }
    }

    public static final class Loading extends BillingState {
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super();
        }
    }

    public static final class Ready extends BillingState {
        public static final Ready INSTANCE = new Ready();

        public Ready() {
            super();
        }
    }
}
