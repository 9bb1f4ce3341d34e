package marketplace.sort.coroutines

import androidx.compose.material3.f4_2

/** First sheet effect of the shop sort bottom sheet. */
suspend fun shopSortSheetFirstEffect(sheetState: f4_2) {
    // Does nothing but this one call on the sheet state.
    sheetState.a()
}
