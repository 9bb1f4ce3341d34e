package app.update;

/** The value class AppUpdateOptions.create makes: the update type and whether asset packs may be deleted. */
public final class AppUpdateOptionsImpl extends AppUpdateOptions {
    public final int updateType;
    public final boolean assetPackDeletionAllowed;

    public AppUpdateOptionsImpl(int updateType, boolean assetPackDeletionAllowed) {
        this.updateType = updateType;
        this.assetPackDeletionAllowed = assetPackDeletionAllowed;
    }

    @Override
    public boolean isAssetPackDeletionAllowed() {
        return this.assetPackDeletionAllowed;
    }

    @Override
    public int getUpdateType() {
        return this.updateType;
    }
}
