/*
 * Holds two AggregatedStatCell views supplied by the caller and presents them as one ViewBinding.
 * Nothing is inflated or looked up here, and the first cell serves as the root.
 */
package app.ui.binding;

import android.view.View;

import com.valbemex.client.osiris.uicomponents.AggregatedStatCell;

import androidx.viewbinding.ViewBinding;

/**
 * Класс-обертка для двух ячеек {@link AggregatedStatCell}.
 */
public final class AggregatedStatCellsBinding implements ViewBinding {

  /**
   * Первая ячейка {@link AggregatedStatCell}.
   */
  public final AggregatedStatCell firstStatCell;
  /**
   * Вторая ячейка {@link AggregatedStatCell}.
   */
  public final AggregatedStatCell secondStatCell;

  public AggregatedStatCellsBinding(AggregatedStatCell firstStatCell,
                                    AggregatedStatCell secondStatCell) {
    this.firstStatCell = firstStatCell;
    this.secondStatCell = secondStatCell;
  }

  @Override
  public View getRoot() {
    // Only the first cell is returned, so code that adds getRoot() to a parent adds that cell
    // alone; the second cell must be placed some other way.
    return firstStatCell;
  }

}
