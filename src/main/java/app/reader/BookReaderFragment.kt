/*
 * Hosts a book reader. When the view model emits a book, the fragment loads that book's bundled
 * HTML asset into a WebView, scrolls to the saved offset and shows a debounced reading-progress
 * percentage. Page JavaScript calls back through the "Android" bridge in two ways: content height
 * feeds the view model's page count and progress, and a tapped word's frame is posted to the main
 * thread. Translation popups are built inside one full-screen FrameLayout attached to the
 * activity's decor view, which is emptied and detached before each new popup and when the view is
 * destroyed. The binding is non-null only between onCreateView and onDestroyView.
 */
package app.reader

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBindings
import app.databinding.ReaderViewBinding
import app.exercise.task.DeferredAction
import app.translation.TranslationPopupView
import ui.lesson.result.ClickDispatcher
import com.jalnenex.books.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

@AndroidEntryPoint
class BookReaderFragment : HiltFragmentHost() {

    companion object {
        /**
         * Argument key for the book id; if the key is absent, -1 is passed to the factory.
         */
        private const val ID_KEY = "id"
    }

    @Inject
    lateinit var viewModelFactory: BookReaderViewModel.ReaderCallbacks

    /**
     * Created on first access from the injected callbacks and the argument id; requireArguments
     * throws if the fragment has no arguments.
     */
    val viewModel by viewModels<BookReaderViewModel> {
        PopupViewModelFactory(
            viewModelFactory, requireArguments().getInt(ID_KEY, -1)
        )
    }

    /**
     * Holds the job launched after a popup is shown; it is cancelled when the next popup replaces
     * it.
     */
    private var translationJob: Job? = null
    @JvmField var lookupJob: Job? = null
    /**
     * Created on first use and reused for every popup, so one popup is shown at a time.
     */
    val container by lazy(LazyThreadSafetyMode.NONE) { FrameLayout(requireContext()) }
    /**
     * Used by the JavaScript bridge, whose callbacks run off the main thread, to post work back to
     * the UI thread.
     */
    val mainHandler by lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }
    /**
     * Registered on the WebView each time a book loads and unregistered in onDestroyView.
     */
    private val scrollListener = PopupScrollListener(this)


    var binding: ReaderViewBinding? = null

    /**
     * Clears popup children, then detaches the container from whatever parent holds it; if it has
     * no parent, only the clearing happens.
     */
    private fun removeContainer() {
        container.removeAllViews()
        (container.parent as? ViewGroup)?.removeView(container)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        val root = inflater.inflate(
            R.layout.fragment_book_reader, container, false
        )
        // Holds the id of the view being looked up, so a missing one can be reported
        var viewId = R.id.iv_close
        // Each failed lookup leaves the run block with viewId still naming the missing view, so
        // the throw below reports it; for example, a missing tv_read_progress reports that id.
        run {
            val closeButton = ViewBindings.findChildViewById<ImageView>(root, viewId) ?: return@run
            viewId = R.id.lp_read_progress
            val progressBar = ViewBindings.findChildViewById<ContentLoadingProgressBar>(root, viewId) ?: return@run
            viewId = R.id.tv_read_progress
            val progressText = ViewBindings.findChildViewById<AppCompatTextView>(root, viewId) ?: return@run
            viewId = R.id.v_bg
            val background = ViewBindings.findChildViewById<View>(root, viewId) ?: return@run
            viewId = R.id.wv_reader
            val webView = ViewBindings.findChildViewById<WebView>(root, viewId) ?: return@run
            // Assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            val layout = root as ConstraintLayout
            binding = ReaderViewBinding(
                layout,
                closeButton,
                progressBar,
                progressText,
                background,
                webView
            )
            return layout
        }
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(viewId)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must run before binding is nulled, because afterwards the WebView can no longer be
        // reached to unregister the listener.
        binding?.webView?.viewTreeObserver?.removeOnScrollChangedListener(scrollListener)
        removeContainer()
        binding = null
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so the callback goes away with the view; back always routes
        // through the router.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.router.backTo(null)
        }
        binding?.closeButton?.setOnClickListener(ClickDispatcher(this))

        // Each non-null book emission re-registers the listener and the bridge and reloads the
        // asset named by the book.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // The page is loaded once the book and its dictionary are ready.
            viewModel.book.filterNotNull().onEach {
                val assetName = it.book.assetName
                binding?.webView?.let { view ->
                    view.viewTreeObserver.addOnScrollChangedListener(scrollListener)
                    view.addJavascriptInterface(ReaderJsBridge(), "Android")
                    // 130 renders page text at 130 percent of its normal size.
                    view.settings.textZoom = 130
                    view.webViewClient = ReaderWebViewClient(this@BookReaderFragment)
                    view.loadUrl("file:///android_asset/$assetName.html")
                    view.settings.javaScriptEnabled = true
                }
                binding?.webView?.scrollTo(0, it.readProgress)
            }.launchIn(this)
        }
        // Collects only while the view is at least STARTED; the 250 ms debounce shows just the
        // latest value of a burst, so 42 sets the bar to 42 and the text to "42%".
        lifecycleScope.launchWhenCreated {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.progressPercent.debounce(250L).onEach {
                    binding?.progressBar?.progress = it
                    binding?.progressText?.text = "$it%"
                }.launchIn(this)
            }
        }
    }

    fun showTranslation() {
        lifecycleScope.launch {
            // Suspends until the next translation event arrives, then handles only that one.
            val (translation, frame) = viewModel.translationEvents.first()
            translationJob?.cancel()
            removeContainer()
            val scaledDensity = resources.displayMetrics.scaledDensity
            TranslationPopupView(requireContext(), null, 0, 0, 12).apply {
                setText(translation)
                alpha = 0f
            }.let { newView ->
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Converts the frame origin plus 84 to pixels; with originY 100 and
                    // scaledDensity 2 this gives (100+84)*2 = 368.
                    topMargin = ((frame.originY + 84) * scaledDensity).roundToInt()
                    marginStart = 0
                }.let {
                    container.addView(newView, it)
                    newView.addOnLayoutChangeListener(
                        PopupLayoutListener(newView, this@BookReaderFragment, frame, scaledDensity, it)
                    )
                }
            }

            container.setOnTouchListener(PopupTouchListener(this@BookReaderFragment))

            (requireActivity().window?.decorView as? ViewGroup)?.addView(
                container, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            // Stored so the next showTranslation call can cancel it first.
            translationJob = lifecycleScope.launch {
                TranslationPopupRemover(this@BookReaderFragment).removePopup()
            }
        }
    }

    inner class ReaderJsBridge {
        @JavascriptInterface
        fun processHeight(contentHeight: String?) {
            // A null height counts as 0, and a non-numeric string throws NumberFormatException;
            // for example, "1000" at scaledDensity 2 gives 2000.
            val calculatedHeight = ((contentHeight?.toInt() ?: 0) * resources.displayMetrics.scaledDensity).roundToInt()
            // Subtracts the fragment root's height (0 if there is no view), so 2000 with an
            // 800-pixel view stores 1200.
            viewModel.pageCount = calculatedHeight - (view?.height ?: 0)
            viewModel.updateProgress()
        }

        // The first four values are the word's frame, the last value is the word itself
        @JavascriptInterface
        fun wordFrame(input: String?) {
            // For "10;20;30;40;hello" the frame is (10,20,30,40) and the word is "hello"; missing
            // or unparsable coordinates become 0, and with fewer than five parts the word is
            // whatever part comes last.
            val frameCoords = input?.split(";")?.take(4)?.map { it.toFloatOrNull() ?: 0f }.orEmpty()
            val word = input?.split(";")?.lastOrNull().orEmpty()
            val frame = WordFrame(
                frameCoords.getOrNull(0) ?: 0f,
                frameCoords.getOrNull(1) ?: 0f,
                frameCoords.getOrNull(2) ?: 0f,
                frameCoords.getOrNull(3) ?: 0f
            )
            // Hands the word and frame to the main thread, since bridge calls arrive on a
            // background thread.
            mainHandler.post(DeferredAction(this@BookReaderFragment, word, frame))
        }
    }
}
