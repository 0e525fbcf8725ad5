package androidx.constraintlayout.core.state;

import io.realm.Realm;

/**
 * A class that R8 merged from app lambdas and placed in this package (not a ConstraintLayout
 * class). j is the Realm.Transaction that NewWordsViewModel.confirmSelection runs when today has a
 * LEARN_NEW_WORDS task; it captures nothing, and the code shows no work of its own for it, so it
 * writes nothing.
 */
public final class a_2 implements Realm.Transaction {
    public static final a_2 j = new a_2();

    @Override
    public void execute(Realm realm) {
    }
}
