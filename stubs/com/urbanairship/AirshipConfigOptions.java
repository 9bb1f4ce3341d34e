// Stand-in for Airship's configuration (com.urbanairship.AirshipConfigOptions); no registry serves
// the Airship SDK. Push is not rebuilt: the settings are only kept.
package com.urbanairship;

public final class AirshipConfigOptions {
    public final String appKey;
    public final String appSecret;
    public final boolean inProduction;
    public final String notificationChannel;
    public final int notificationIcon;
    public final int notificationAccentColor;

    private AirshipConfigOptions(Builder builder) {
        inProduction = builder.inProduction;
        // Keys come only from the production or development pair, since this builder has no
        // setAppKey or setAppSecret, unlike Airship's.
        appKey = inProduction ? builder.productionAppKey : builder.developmentAppKey;
        appSecret = inProduction ? builder.productionAppSecret : builder.developmentAppSecret;
        notificationChannel = builder.notificationChannel;
        notificationIcon = builder.notificationIcon;
        notificationAccentColor = builder.notificationAccentColor;
    }

    public static final class Builder {
        private String productionAppKey;
        private String productionAppSecret;
        private String developmentAppKey;
        private String developmentAppSecret;
        private boolean inProduction;
        private String notificationChannel;
        private int notificationIcon;
        private int notificationAccentColor;

        public Builder setProductionAppKey(String key) {
            productionAppKey = key;
            return this;
        }

        public Builder setProductionAppSecret(String secret) {
            productionAppSecret = secret;
            return this;
        }

        public Builder setDevelopmentAppKey(String key) {
            developmentAppKey = key;
            return this;
        }

        public Builder setDevelopmentAppSecret(String secret) {
            developmentAppSecret = secret;
            return this;
        }

        public Builder setInProduction(boolean production) {
            inProduction = production;
            return this;
        }

        public Builder setNotificationChannel(String channel) {
            notificationChannel = channel;
            return this;
        }

        public Builder setNotificationIcon(int icon) {
            notificationIcon = icon;
            return this;
        }

        public Builder setNotificationAccentColor(int color) {
            notificationAccentColor = color;
            return this;
        }

        public AirshipConfigOptions build() {
            return new AirshipConfigOptions(this);
        }
    }
}
