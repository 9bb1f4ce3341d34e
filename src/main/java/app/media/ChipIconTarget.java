/*
 * Glide request listener that puts a loaded drawable on a Material chip as its icon, so the
 * request's own target is not used.
 */
package app.media;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

import com.google.android.material.chip.Chip;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

public final class ChipIconTarget implements RequestListener<Drawable> {
  public final Chip chip;

  @Override
  public final boolean onResourceReady(Drawable obj, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
    Drawable resource = (Drawable) obj;
    this.chip.setChipIcon(resource);
    // Returning true tells Glide the resource is handled, so the request's target does not also
    // receive it.
    return true;
  }

  @Override
  public final boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
    // A failed load is swallowed, and the chip keeps whatever icon it had.
    return true;
  }

  public ChipIconTarget(Chip chip) {
    this.chip = chip;
  }
}
