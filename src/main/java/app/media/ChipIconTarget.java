package app.media;

import android.graphics.drawable.Drawable;

import ci.a_2;

import com.google.android.material.chip.Chip;

import ei.r_2;

import ti.g_2;

import ui.j_2;

/**
 * When a drawable loads, the chip icon is replaced; on failure, the current icon stays unchanged.
 */
public final class ChipIconTarget implements g_2<Drawable> {
  public final Chip chip;

  @Override
  public final boolean i(Object obj, Object model, j_2 target, a_2 dataSource) {
    Drawable resource = (Drawable) obj;
    this.chip.setChipIcon(resource);
    return true;
  }

  @Override
  public final boolean d(r_2 glideException, Object model, j_2 target) {
    return true;
  }

  public ChipIconTarget(Chip chip) {
    this.chip = chip;
  }
}
