/*
 * Turns two transports into Outcome results for notification and privacy settings. fetchSettings
 * and savePreferences call UserApi with the global MainApplication.dataStore and suspend inside
 * suspendCancellableCoroutine until the listener from profileListener or the handler from
 * failureHandler resumes the continuation. updateNotificationSetting instead builds a subscription
 * input and runs the mutation through GraphQLClient.executeRequest.
 */
package app.notifications

import app.api.UserApi
import app.core.GenericFailure
import app.core.Outcome
import app.core.Success
import app.di2.MainApplication
import app.member2.ProfileFeatures
import app.network.ErrorHandler
import app.network.GraphQLClient
import com.android.volley.VolleyError
import com.valbemex.client.graphql.UpdateNotificationSubscriptionSettingMutation
import com.valbemex.client.graphql.type.NotificationSubscriptionActionType
import com.valbemex.client.graphql.type.UpdateNotificationSubscriptionSettingInput
import kotlinx.coroutines.suspendCancellableCoroutine
import net.sydalor.ApiResponse
import com.apollographql.apollo3.api.Optional as c0_2
import kotlin.coroutines.resume
import com.android.volley.Response

/**
 * Privacy settings go through the member's privacy endpoint; a notification subscription goes
 * through GraphQL.
 */
class NotificationsSource(private val graphQL: GraphQLClient) : NotificationSettingsRepository {

    /**
     * Only userPk is sent; the coroutine stays suspended until one of the two callbacks resumes
     * it.
     */
    override suspend fun fetchSettings(settingSpecification: SettingSpecification): Outcome<ProfileFeatures> =
        suspendCancellableCoroutine { continuation ->
            UserApi.fetchPrivacy(MainApplication.dataStore, profileListener(continuation), failureHandler(continuation), settingSpecification.userPk)
        }

    override suspend fun savePreferences(settingSpecification: SettingSpecification): Outcome<ProfileFeatures> =
        suspendCancellableCoroutine { continuation ->
            UserApi.updatePrivacy(MainApplication.dataStore, profileListener(continuation), failureHandler(continuation),
                settingSpecification.userPk, settingSpecification.key, settingSpecification.isEnable)
        }

    override suspend fun updateNotificationSetting(notificationSettingSpecification: NotificationSettingSpecification): Outcome<*> {
        // isEnable true subscribes and false unsubscribes; the notificationId goes into the input
        // unchanged.
        val action = if (notificationSettingSpecification.isEnable) NotificationSubscriptionActionType.SUBSCRIBE else NotificationSubscriptionActionType.UNSUBSCRIBE
        val input = UpdateNotificationSubscriptionSettingInput(action = action, notificationId = notificationSettingSpecification.notificationId)

        return graphQL.executeRequest {
            // The input is wrapped in Optional.Present, imported as c0_2, because the mutation's
            // input argument takes an Optional.
            val response = it.mutation(UpdateNotificationSubscriptionSettingMutation(input = c0_2.Present(input))).execute()
            val error = response.errors?.firstOrNull()
            // Only the first error's message is kept; a reply with no errors succeeds even when
            // its data is null.
            if (error != null) {
                GenericFailure(error.message)
            } else {
                Success(response.data)
            }
        }
    }

    private fun profileListener(continuation: kotlinx.coroutines.CancellableContinuation<Outcome<ProfileFeatures>>) =
        object : Response.Listener<Any?> {
            override fun onResponse(response: Any?) {
                // Any response that is not an ApiResponse, null included, makes this cast throw
                // inside the callback.
                val apiResponse = response as ApiResponse
                // An empty errorMessage marks success and wraps the whole reply in
                // ProfileFeatures; any text becomes the failure's message.
                if (apiResponse.errorMessage.isEmpty()) {
                    continuation.resume(Success(ProfileFeatures(apiResponse)))
                } else {
                    continuation.resume(GenericFailure(apiResponse.errorMessage))
                }
            }
        }

    private fun failureHandler(continuation: kotlinx.coroutines.CancellableContinuation<Outcome<ProfileFeatures>>) =
        object : ErrorHandler() {
            override fun onError(error: VolleyError?) {
                // The error body is decoded with the platform default charset; a null error,
                // network response or body leaves an empty message.
                val body = error?.networkResponse?.data?.let { String(it) } ?: ""
                continuation.resume(GenericFailure(body))
            }
        }
}
