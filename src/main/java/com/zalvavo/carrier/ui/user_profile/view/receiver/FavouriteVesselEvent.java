package com.zalvavo.carrier.ui.user_profile.view.receiver;

/**
 * EventBus event posted when a favourite was added or removed, so the favourites list reloads.
 */
public class FavouriteVesselEvent {
    public final boolean isUpdated;

    public FavouriteVesselEvent(boolean isUpdated) {
        this.isUpdated = isUpdated;
    }
}
