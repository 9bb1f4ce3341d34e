package app.shop2

import androidx.compose.material3.f4_2

private suspend fun RemoveButtonsSecondary(sheetState: f4_2) {
    // The caller resumes only after this call returns or throws.
    sheetState.a()
}
