/*
 * Hilt component contract that HiltBaseFragment casts its component to for member injection.
 */
package app.classes;

public
interface ClassesFragmentInjector {

    void injectClassesFragment(ClassesFragment fragment);
}
