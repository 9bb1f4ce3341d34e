package kpi;

/**
 * A feed screen whose sub-header opens its filter: RecognitionNewsfeedActivity puts itself in its
 * LabelTable's listener, and NewsfeedActivity.bindSubHeader makes the sub-header clickable only when
 * a listener is set (the click reaches the activity's showFilterDialog through ViewClickRouter).
 * Nothing is called through the interface itself.
 */
public interface NewsfeedFilterView {
}
