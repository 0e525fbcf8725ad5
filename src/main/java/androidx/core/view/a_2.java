package androidx.core.view;

/**
 * A class that R8 merged from synthetic lambdas (not an AndroidX class): SoundPlayer builds it as
 * an ExoPlayer DataSource.Factory and ClassesFragment as a Realm.Transaction; CoreHelper's
 * (Context, listener) constructor takes it as its listener type. Only the type is here so far;
 * the constructors and interfaces of the SoundPlayer and ClassesFragment uses belong beside it.
 */
public final class a_2 {
}
