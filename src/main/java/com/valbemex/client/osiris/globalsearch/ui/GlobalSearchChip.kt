/*
 * Material chip built from XML attributes that carries a QuickSearchFilter, holding DEFAULT until
 * a caller assigns one.
 */
package com.valbemex.client.osiris.globalsearch.ui

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.Chip
import app.newsfeed5.QuickSearchFilter

data class GlobalSearchChip(
  private val context: Context,
  val attributeSet: AttributeSet
) : Chip(context, attributeSet) {
  var data: QuickSearchFilter = QuickSearchFilter.DEFAULT
}
