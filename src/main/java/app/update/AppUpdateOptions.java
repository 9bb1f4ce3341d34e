/*
 * Factory and accessors for update options. create always builds an AppUpdateOptionsImpl with the
 * given type and with asset pack deletion disallowed.
 */
package app.update;

public abstract class AppUpdateOptions {
    public static AppUpdateOptionsImpl create(int appUpdateType) {
        // Bit 1 marks appUpdateType as set, bit 2 marks allowAssetPackDeletion as set.
        byte setProperties = (byte) ((byte) 1 | 2);
        // Both bits are set above, so the value is 3 and the check passes. If a bit were cleared,
        // the message would name each missing property.
        if (setProperties != 3) {
            StringBuilder sb = new StringBuilder();
            if ((setProperties & 1) == 0) {
                sb.append(" appUpdateType");
            }
            if ((setProperties & 2) == 0) {
                sb.append(" allowAssetPackDeletion");
            }
            throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
        }
        return new AppUpdateOptionsImpl(appUpdateType, false);
    }

    public abstract boolean isAssetPackDeletionAllowed();

    public abstract int getUpdateType();
}
