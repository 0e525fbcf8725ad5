package dialogs;

/**
 * Hilt base of LevelLanguageDialogFragment: the same as BaseHiltDialogFragment, injecting through
 * ResultCallback.
 */
public abstract class BaseHiltLevelDialogFragment extends BaseHiltDialogFragment {

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((ResultCallback) generatedComponent()).onResult((LevelLanguageDialogFragment) this);
        }
    }
}
