/*
 * Declares one suspending fetch of the active program theme, returning an Outcome that wraps the
 * query's data.
 */
package app.newsfeed2;

import com.valbemex.client.graphql.GetActiveProgramThemeQuery;
import app.core.Outcome;
import kotlin.coroutines.Continuation;

public interface ActiveProgramThemeRepository {

    Object fetchActiveProgramTheme(Continuation<? super Outcome<GetActiveProgramThemeQuery.Data>> continuation);
}
