package feed.comment;

import android.view.View;
import android.widget.LinearLayout;

import com.valbemex.client.view.EntityPill;

import app.model2.ContentItem;

import java.util.List;

/** A utility class to show a number of entity pills within a container */
public final class EntityPillRow {
  /**
   * Children are matched to entities by position. Child i shows entity i.
   */
  public final LinearLayout container;
  public List<? extends ContentItem> entities;
  /** Number of pills shown at most; the remaining pills are hidden. */
  public int maxVisible;
  /** Whether the last visible pill shows ('+number') for the remaining entities. */
  public boolean showOverflowCount = false;

  public EntityPillRow(LinearLayout container) {
    this.container = container;
  }

  /**
   * Shows child i only when i is below both the entity count and maxVisible. All other children
   * are hidden.
   */
  public final void refreshPills() {
    // A null or empty list counts as zero entities, so every child is hidden.
    final int entityCount = entities != null && entities.size() != 0 ? entities.size() : 0;

    for (int index = 0, count = container.getChildCount(); index < count; index++) {
      final View view = container.getChildAt(index);

      if (index >= entityCount || index >= maxVisible) {
        view.setVisibility(View.GONE);
      } else {
        view.setVisibility(View.VISIBLE);
        // Children that are not EntityPill are made visible but are never given content.
        if (!(view instanceof EntityPill)) {
          continue;
        }

        final EntityPill pill = (EntityPill) view;
        final int remaining = entityCount - index;
        final boolean isNotFirst = index > 0;
        // This checks the last child in the container, not the last visible one. If maxVisible
        // hides that child, no overflow count is shown.
        final boolean isLastPill = count - index == 1;
        final boolean atLeastOneEntityRemaining = remaining > 1;
        // Example: 5 entities and 3 pills give entity 0, entity 1, then "3", which also counts the
        // slot the last pill takes.
        if (showOverflowCount && isNotFirst && isLastPill && atLeastOneEntityRemaining) {
          pill.setPlaceholderText("" + remaining);
          pill.setEntity(null);
        } else {
          pill.setEntity(entities.get(index));
        }
      }
    }
  }
}
