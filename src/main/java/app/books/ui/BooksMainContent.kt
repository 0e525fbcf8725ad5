/*
 * Builds the books screen: a fixed header with the page title above a lazily built list of
 * sections read from the view model, recomposing whenever the sections state changes. Events from
 * the view model call openSellingScreen, but only while the lifecycle is at least started.
 */
package app.books.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.theme.AppColors
import app.theme.AppDimens
import com.jalnenex.books.R
import com.jalnenex.books.presentation.main.BooksMainViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun BooksMainContent(
    viewModel: BooksMainViewModel,
    openSellingScreen: () -> Unit
) {
    // No initial value is passed, which collectAsState only allows for a StateFlow, so the current
    // sections show on first composition.
    val sections by viewModel.sections.collectAsState()

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, the effect starts once when this content enters composition.
    // repeatOnLifecycle then runs the block on each move into STARTED and cancels it on dropping
    // below, and launchIn(this) ties the collector to that block's scope so it stops with it.
    LaunchedEffect(Unit) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Open the selling screen for every event emitted while started
            viewModel.openSellingScreenEvents
                .onEach { openSellingScreen() }
                .launchIn(this)
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.screenBackground)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.surface)
        ) {
            // The header band has a fixed 83 dp height; the title is centred vertically and inset
            // from the start edge.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(83.dp)
                    .background(AppColors.headerBackground)
            ) {
                Text(
                    text = stringResource(id = R.string.page_name_books),
                    style = MaterialTheme.typography.h6.copy(
                        color = AppColors.titleColor,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold
                    ),
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = AppDimens.titleStart)
                )
            }

            LazyColumn(
                modifier = Modifier
                    .background(AppColors.surface)
            ) {
                val itemSections = sections.toList()
                // There is one row per section, so an empty list yields no rows; the value
                // returned by BooksSectionItem is invoked with the item scope and the row index.
                items(itemSections.size) { index ->
                    BooksSectionItem(
                        itemSections,
                        viewModel
                    )(this, index)
                }
            }
        }
    }
}
