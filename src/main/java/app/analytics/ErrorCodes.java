/*
 * Fixed Integer message identifiers, one per notification kind named by each constant. The values
 * are boxed Integer objects, so comparing them with other Integer values needs equals rather than
 * ==. They are listed in neither numeric order nor grouped by number.
 */
package app.analytics;

public final class ErrorCodes {
    public static final Integer ITERABLE_MESSAGE_ID_ANNOUNCEMENT_COMMENTS = 40048;
    public static final Integer ITERABLE_MESSAGE_ID_CELEBRATIONS = 46128;
    public static final Integer ITERABLE_MESSAGE_ID_MENTION_COMMENTS = 46585;
    public static final Integer ITERABLE_MESSAGE_ID_ABONDONED_CART_NOTIFICATION = 57236;
    public static final Integer ITERABLE_MESSAGE_ID_TRENDING_RECOGNITION = 59556;
    public static final Integer ITERABLE_MESSAGE_ID_RECOGNITION_RECEIVED = 115937;
    public static final Integer ITERABLE_MESSAGE_ID_BOOST = 115938;
    public static final Integer ITERABLE_MESSAGE_ID_SURVEY = 115941;
    public static final Integer ITERABLE_MESSAGE_ID_RECOGNITION_COMMENT = 115939;
    public static final Integer ITERABLE_MESSAGE_ID_LISTEN = 116633;
    public static final Integer ITERABLE_MESSAGE_ID_ANNOUNCEMENT = 40756;
}
