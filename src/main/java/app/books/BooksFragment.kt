package app.books

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.books.ui.BooksMainContent
import app.theme.AppTheme
import com.jalnenex.books.presentation.main.BooksMainViewModel
import selling.SellingFragment

/**
 * The books tab of the main screen. A locked book opens the selling dialog, the way the other
 * tabs open it.
 */
class BooksFragment : HiltBooksFragment() {

    private val viewModel by viewModels<BooksMainViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            AppTheme.Themed(false) {
                BooksMainContent(viewModel) {
                    parentFragmentManager.beginTransaction().add(SellingFragment(), null)
                        .commitAllowingStateLoss()
                }
            }
        }
    }
}
