package app.di;

/**
 * Declares no members; it only joins its two listed interfaces.
 */
public abstract class ViewModelComponentBase implements pb.b_2.b_3, rb.a_2 {}
