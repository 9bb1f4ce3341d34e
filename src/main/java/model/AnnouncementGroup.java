package model;

import jsonmodel.JsonModel;

/**
 * The announcements row of the old newsfeed list: a JSON object whose "items" array holds the
 * announcements NewsfeedAdapter shows in it (NewsfeedPresenter.setAnnouncement hands it over).
 */
public final class AnnouncementGroup extends JsonModel {
}
