package app.ui.binding;

import android.view.View;

import com.valbemex.client.osiris.uicomponents.UserStatCell;

import androidx.viewbinding.ViewBinding;

/**
 * Класс-обертка для двух ячеек {@link UserStatCell}.
 */
public final class UserStatCellsBinding implements ViewBinding {

  /**
   * Первая ячейка {@link UserStatCell}.
   */
  public final UserStatCell firstCell;
  /**
   * Вторая ячейка {@link UserStatCell}.
   */
  public final UserStatCell secondCell;

  public UserStatCellsBinding(UserStatCell firstCell, UserStatCell secondCell) {
    this.firstCell = firstCell;
    this.secondCell = secondCell;
  }

  /**
   * Returns only the first cell as root, whatever the second is. Neither cell is checked for null.
   */
  @Override
  public View getRoot() {
    return firstCell;
  }

}
