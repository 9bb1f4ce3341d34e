/*
 * Suspending function that only calls a() on the given f4_2.
 */
package app.shop.pendingpoints

import androidx.compose.material3.f4_2

internal suspend fun showPendingPointsSheet(sheet: f4_2) {
    sheet.a()
}
