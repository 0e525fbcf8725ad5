/*
 * Handles taps on settings rows, with one listener per row whose integer action selects a branch.
 * The branches navigate, open fragments or dialogs, or start mail and browser intents. Action 7
 * checks connectivity before it launches a purchase restore in the view model scope. On each click
 * the listener reads the fragment's view model, fragment manager, binding and context, so it
 * should fire only while the fragment is attached.
 */
package settings

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.lifecycle.viewModelScope
import com.brariro.beelingvo.navigation.`Screens$MainInnerScreens`
import dialogs.LevelLanguageDialogFragment
import dialogs.TimeDialog
import kotlinx.coroutines.launch
import app.navigation.screens.InnerScreenScreen
import selling.SellingFragment

/**
 * The action is fixed at construction. Values 0 through 7 have their own branches, and any other
 * value falls through to the reminder branch.
 */
internal class SettingsClickListener(val fragment: SettingsFragment, val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.viewModel.router.navigateTo(
                InnerScreenScreen(`Screens$MainInnerScreens`.STATISTIC)
            )
            // The fragment is added without a tag, so unlike the dialogs below there is no check
            // for an existing instance.
            1 -> fragment.parentFragmentManager.beginTransaction()
                .add(SellingFragment(), null)
                .commitAllowingStateLoss()
            2 -> {
                with(fragment.parentFragmentManager) {
                    // Checking the tag first stops repeated taps from stacking a second dialog.
                    // The synchronous commit makes the dialog findable before the next tap.
                    if (findFragmentByTag("LevelLanguagesDialog") == null) {
                        beginTransaction()
                            .add(LevelLanguageDialogFragment(), "LevelLanguagesDialog")
                            .commitNowAllowingStateLoss()
                    }
                }
            }
            3 -> {
                val addrs = arrayOf("support@company.example")
                val subject = "beelingvo_android"
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse("mailto:")
                intent.putExtra(Intent.EXTRA_EMAIL, addrs)
                intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                var text = ""
                try {
                    // Builds the manufacturer, model, release and the name of the VERSION_CODES
                    // field at index SDK_INT. Any reflection failure, including an index past the
                    // end of the field array, is swallowed and leaves the text empty.
                    text = android.os.Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.RELEASE + " " +
                            Build.VERSION_CODES::class.java.fields[Build.VERSION.SDK_INT].name +"\n"
                }catch (e:Exception){}
                intent.putExtra(Intent.EXTRA_TEXT, text)
                // Starting the intent only when an activity resolves avoids a crash on devices
                // with no mail handler.
                if (intent.resolveActivity(fragment.requireContext().packageManager) != null) {
                    fragment.startActivity(intent)
                }
            }
            4 -> fragment.viewModel.timeScheduler.showRatePrompt(false)
            5 -> {
                val browserIntent = Intent(Intent.ACTION_VIEW)
                browserIntent.data =
                    Uri.parse("https://company.example/docs/terms_of_use")
                try {
                    fragment.startActivity(browserIntent)
                } catch (e: ActivityNotFoundException) {
                    // Unable to start this Intent
                }
            }
            6 -> {
                val browserIntent = Intent(Intent.ACTION_VIEW)
                browserIntent.data =
                    Uri.parse("https://company.example/docs/privacy_policy")
                try {
                    fragment.startActivity(browserIntent)
                } catch (e: ActivityNotFoundException) {
                    // Unable to start this Intent
                }
            }
            7 -> {
                val viewModel = fragment.viewModel

                val connectivityManager = viewModel.networkManager.let { hasInternetConnection ->
                    hasInternetConnection.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                }
                // Before API 23 this uses the active network's connected flag. From API 23 on it
                // requires a cellular or Wi-Fi transport, so other transports and a null network
                // or null capabilities all count as offline.
                fun hasInternetConnection(): Boolean = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    connectivityManager
                        .activeNetworkInfo?.run {
                            isConnected
                        } ?: false
                } else {
                    connectivityManager
                        .getNetworkCapabilities(connectivityManager.activeNetwork)
                        ?.run {
                            hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        } ?: false
                }

                if (hasInternetConnection()) {
                    // The restore runs in the view model scope, so it outlives this click and is
                    // cancelled when the view model is cleared.
                    viewModel.viewModelScope.launch {
                        restorePurchases(viewModel)
                    }
                } else {
                    // When offline, only a null message event is set and no restore is attempted.
                    viewModel.messageEvents.value = null
                }
            }
            else ->
                if (fragment.binding.btnPracticeReminder.isChecked) {
                    with(fragment.parentFragmentManager) {
                        if (findFragmentByTag("TimeDialog") == null) {
                            beginTransaction()
                                .add(TimeDialog(), "TimeDialog")
                                .commitNowAllowingStateLoss()
                        }
                    }
                }
        }
    }
}
