/*
 * Loads profile field attributes from repository.refreshFeed and republishes them as
 * ProfileFieldAttributes. On Success it clears the view model's shared fieldVisibilities list,
 * converts each usable GraphQL FieldAttribute and refills the list before emitting Success with
 * it. On GenericFailure it emits a new GenericFailure carrying the same details.
 * ProfileFieldAttributesObservableLambda is the liveData block that casts its scope and forwards
 * here.
 */
package com.valbemex.client.osiris.profile.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.GenericFailure
import app.core.Loading
import app.core.Outcome
import app.core.Success
import app.profile.ProfileFieldAttributes
import com.valbemex.client.graphql.MemberProfileFieldAttributesQuery
import kotlin.coroutines.Continuation

internal suspend fun com.valbemex.client.osiris.profile.viewmodel.ProfileViewModel.profileFieldAttributesObservableLambda(collector: LiveDataScope<Any>): kotlin.Unit {
        collector.emit(Loading);
        val dataResult = repository.refreshFeed();
        if (dataResult is Success<*>) {
            // The list is cleared before the refill so repeat loads don't pile up entries. A
            // response with no attributes still clears it, leaving it empty.
            fieldVisibilities.clear();
            val memberVisibilities: MemberProfileFieldAttributesQuery.Data = dataResult.data as MemberProfileFieldAttributesQuery.Data;
            val fieldVisibilitiesList: MutableList<ProfileFieldAttributes> = fieldVisibilities;
            // Entries are collected in a separate list and appended in a single addAll after the
            // loop.
            val mapData: MutableList<ProfileFieldAttributes> = ArrayList<ProfileFieldAttributes>();
            val tempData: MutableList<ProfileFieldAttributes> = mapData;
            val tempVisibilities: MemberProfileFieldAttributesQuery.MemberProfileFieldAttributes? = memberVisibilities.memberProfileFieldAttributes;
            val tempAttributes: List<MemberProfileFieldAttributesQuery.FieldAttribute?>? = tempVisibilities?.fieldAttributes;
            if (tempAttributes != null) {
                for (fieldAttribute in tempAttributes) {
                    val fieldName: String? = fieldAttribute?.fieldName;
                    // An entry is skipped if it is null, its fieldName is null or empty, or its
                    // isEditable is null. For example, [("a", true), ("", false), null] yields one
                    // entry.
                    if ((fieldAttribute != null) && (!fieldName.isNullOrEmpty())) {
                        val editable: Boolean? = fieldAttribute.isEditable;
                        if (editable != null) {
                            val profileFieldAttributes: ProfileFieldAttributes = ProfileFieldAttributes(fieldName, editable);
                            tempData.add(profileFieldAttributes);
                        }
                    };
                };
            };
            fieldVisibilitiesList.addAll(mapData);
            collector.emit(Success(fieldVisibilities));
        }
        else {
            // Any other outcome emits nothing after Loading.
            if (dataResult is GenericFailure<*>) {
                collector.emit(GenericFailure<Any>(dataResult.details));
            }
        }
    }

/** The block that the view model hands to liveData: the compiled lambda, handing on to the function above. */
class ProfileFieldAttributesObservableLambda(private val viewModel: ProfileViewModel, completion: Continuation<Unit>?) : suspend (LiveDataScope<Outcome<*>>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: LiveDataScope<Outcome<*>>) =
        viewModel.profileFieldAttributesObservableLambda(scope as LiveDataScope<Any>)
}
