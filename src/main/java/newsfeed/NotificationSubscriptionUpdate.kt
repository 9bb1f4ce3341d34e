/*
 * Passes a notification setting specification to the view model's settings for updating; nothing
 * is returned or published afterwards.
 */
package newsfeed

import app.notifications.NotificationSettingSpecification
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisContainerViewModel

/**
 * Sends the updated notification subscription setting.
 */
suspend fun notificationSubscriptionUpdate(viewModel: OsirisContainerViewModel, specification: NotificationSettingSpecification) {
    viewModel.settings.updateNotificationSetting(specification)
}
