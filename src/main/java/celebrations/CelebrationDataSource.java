package celebrations;

import app.core.Outcome;

import app.model3.Celebration2;

import app.newsfeed2.CardDetailsSpecification;

import collection.CompactMap;

import com.valbemex.client.dto.newsfeed.Celebration;

import java.util.List;

import kotlin.coroutines.Continuation;

import pool.NameEntry;

/**
 * Each method is a suspending call seen from Java: it returns either its value or a suspension
 * marker, and delivers an Outcome through the continuation.
 */
public interface CelebrationDataSource {

    /** Get upcoming celebration counts (celebrationType -> count) */
    Object getCelebrationCounts(Continuation<? super Outcome<? extends CompactMap<String, Integer>>> $completion);

    /** Get a single celebration card */
    Object getCelebration(CardDetailsSpecification spec, Continuation<? super Outcome<? extends Celebration>> $completion);

    /** Get upcoming celebrations for the given specification */
    Object getCelebrationModules(CelebrationsSpecification spec, Continuation<? super Outcome<? extends List<? extends Celebration2>>> $completion);

    /** Get available celebration filters */
    Object getCelebrationFilters(Continuation<? super Outcome<? extends List<? extends NameEntry<String, String>>>> $completion);

    /** Get the upcoming service anniversaries of every visibility: the modules of the awards type */
    default Object getAnniversaryDates(Continuation<? super Outcome<? extends List<? extends Celebration2>>> $completion) {
        return getCelebrationModules(CelebrationsSpecification.of("Service Awards", "All", 1, 50), $completion);
    }

}
