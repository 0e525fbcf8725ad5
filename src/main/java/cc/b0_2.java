package cc;

/** Kotlin's MapsKt under a short name; see collections.Maps. */
public class b0_2 extends collections.Maps {
}
