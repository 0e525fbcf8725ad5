/*
 * Single injection entry point that fills a MainActivity's dependencies.
 */
package app.inject;

import com.brariro.beelingvo.presentation.MainActivity;

public interface MainActivityComponent {

    void inject(MainActivity activity);
}
