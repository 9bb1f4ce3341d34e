package app.celebrations.state;

/**
 * The action a celebration row offers: sign the card (ApplyFiltersAction), view today's card
 * (ResetFiltersAction) or none (ClearFiltersAction). Each is a single INSTANCE.
 */
public abstract class CelebrationIcon {
}
