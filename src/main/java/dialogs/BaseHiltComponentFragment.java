package dialogs;

/**
 * Hilt base of TimeDialog: the same as BaseHiltDialogFragment, injecting through TimeDialogListener.
 */
public abstract class BaseHiltComponentFragment extends BaseHiltDialogFragment {

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((TimeDialogListener) generatedComponent()).onTimeDialog((TimeDialog) this);
        }
    }
}
