package prefs;

/**
 * Fills the app realm once, after onboarding has stored the native language and goals.
 */
public interface DatabaseSeeder {
    void seedDatabase();
}
