package app.experience;

import insights.AnalyticsTracker;

/** The in-app guide SDK's analytics tracker (insights.AnalyticsTracker) under the name its Koin scope resolves it by for the processor and form actions (the form action tracks with it). */
public class ExperienceHandler extends AnalyticsTracker {
}
