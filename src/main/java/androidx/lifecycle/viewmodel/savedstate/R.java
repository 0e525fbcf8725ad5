package androidx.lifecycle.viewmodel.savedstate;

public final class R {
    public static final class id {

        public static final int view_tree_saved_state_registry_owner = 2131362561;

        public static final int view_tree_view_model_store_owner = 2131362562;

        private id() {
        }
    }

    private R() {
    }
}
